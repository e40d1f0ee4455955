/*
 * Adds camera shake by moving the camera twice per setup call, once before vanilla setup runs and
 * once after. Each time the offset comes from CameraShakingHandler, which receives the camera and
 * the same arguments setup received.
 */
package dev.caltato.feature_fill.mixins.client;

import dev.caltato.feature_fill.client.CameraShakingHandler;

import net.minecraft.client.Camera;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.phys.Vec3;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(Camera.class)
public abstract class CameraMixin {

    /**
     * Shadow of Camera's move, which shifts the camera by offsets along its own forward, vertical
     * and horizontal axes.
     */
    @Shadow
    protected abstract void move(float forwardsOffset, float verticalOffset, float horizontalOffset);

    @Inject(
            method = "setup",
            at = @At("HEAD")
    )
    public void setupPre(BlockGetter level, Entity entity, boolean detached, boolean thirdPersonReverse, float partialTick, CallbackInfo ci) {
        Vec3 offset = CameraShakingHandler.setupPre((Camera) (Object) this, level, entity, detached, thirdPersonReverse, partialTick);
        // The offset's x, y and z feed the forwards, vertical and horizontal arguments in that
        // order, narrowed from double to float.
        move((float) offset.x, (float) offset.y, (float) offset.z);
    }

    @Inject(
            method = "setup",
            at = @At("TAIL")
    )
    public void setupPost(BlockGetter level, Entity entity, boolean detached, boolean thirdPersonReverse, float partialTick, CallbackInfo ci) {
        Vec3 offset = CameraShakingHandler.setupPost((Camera) (Object) this, level, entity, detached, thirdPersonReverse, partialTick);
        move((float) offset.x, (float) offset.y, (float) offset.z);
    }
}
