/*
 * Changes horse riding in two ways: a ridden horse gains upward speed while deep enough in water,
 * and a constant used when building the base horse attributes is raised.
 */
package dev.caltato.feature_fill.mixins;

import com.llamalad7.mixinextras.injector.ModifyExpressionValue;

import net.minecraft.tags.FluidTags;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.animal.horse.AbstractHorse;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(AbstractHorse.class)
public abstract class AbstractHorseMixin extends Animal {

    protected AbstractHorseMixin(EntityType<? extends Animal> entityType, Level level) {
        super(entityType, level);
    }

    /**
     * Runs after the vanilla tickRidden body, so the lift is added on top of the movement the
     * rider input has already set.
     */
    @Inject(method = "tickRidden", at = @At("TAIL"))
    protected void tickRidden(Player player, Vec3 travelVector, CallbackInfo ci) {
        // Lets a ridden horse rise while submerged in water
        if (this.isInWater() && this.getFluidHeight(FluidTags.WATER) > this.getFluidJumpThreshold()) {
            // Adds 0.08 upward velocity on each tick the condition holds, and only once the water
            // is deeper than the jump threshold.
            setDeltaMovement(getDeltaMovement().add(0.0, 0.08, 0.0));
        }
    }

    /**
     * Replaces every double constant 1.0 in createBaseHorseAttributes with 1.2.
     */
    @ModifyExpressionValue(method = "createBaseHorseAttributes", at = @At(value = "CONSTANT", args = "doubleValue=1.0"))
    private static double modifyStepHeight(double original) {
        return 1.2D;
    }
}
