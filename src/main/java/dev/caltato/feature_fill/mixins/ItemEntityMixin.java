package dev.caltato.feature_fill.mixins;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.TraceableEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(ItemEntity.class)
public abstract class ItemEntityMixin extends Entity implements TraceableEntity {

    @Shadow
    public abstract ItemStack getItem();

    public ItemEntityMixin(EntityType<?> entityType, Level level) {
        super(entityType, level);
    }

    @Unique private Player ff$followingPlayer;


    /**
     * Runs at the end of the vanilla tick, which ends early for items whose own update handler
     * returns true, so they skip the pull entirely, as do empty stacks.
     */
    @Inject(method = "tick", at = @At("TAIL"))
    public void tick(CallbackInfo ci) {
        if (getItem().isEmpty())
            return;

        // The nearest-player search runs once every 20 ticks, on ticks 1, 21, 41 and so on, not
        // every tick.
        if (tickCount % 20 == 1)
            ff$scanForEntities();

        // Checked every tick, so a spectating or dying player stops pulling the item at once, even
        // between scans.
        if (ff$followingPlayer != null && (ff$followingPlayer.isSpectator() || ff$followingPlayer.isDeadOrDying()))
            ff$followingPlayer = null;

        // Drift gently towards the nearest player within 8 blocks
        if (ff$followingPlayer != null) {
            // Aims at half the player's eye height above their feet, not at their eyes.
            Vec3 toPlayer = new Vec3(ff$followingPlayer.getX() - this.getX(), ff$followingPlayer.getY() + ff$followingPlayer.getEyeHeight() / 2.0D - this.getY(), ff$followingPlayer.getZ() - this.getZ());

            double distanceSqr = toPlayer.lengthSqr();
            if (distanceSqr < 8 * 8) {
                // The pull falls off quadratically with distance. At 4 blocks closeness is 0.5,
                // which adds 0.25 × 0.0087 ≈ 0.0022 per tick, and at 8 blocks the pull is zero.
                double closeness = 1.0D - Math.sqrt(distanceSqr) / 8.0D;
                this.setDeltaMovement(this.getDeltaMovement().add(toPlayer.normalize().scale(closeness * closeness * 0.0087)));
            }
        }
    }

    @Unique
    private void ff$scanForEntities() {
        // The current target is kept until it is more than 8 blocks away, and only then is the
        // nearest player looked up again.
        if(ff$followingPlayer == null || ff$followingPlayer.distanceToSqr(this) > 8 * 8) {
            ff$followingPlayer = this.level().getNearestPlayer(this, 8);
        }
    }
}
