/*
 * Client-side camera shake driven by a static queue of shake instances that play one at a time.
 * Each client tick loads the head of the queue into the shake fields, counts its duration down,
 * and removes it at zero. The tick then integrates random velocity kicks into a position offset
 * and a rotation, both damped and decayed every tick. onCameraSetup adds the rotation to the view
 * angles and setupPost returns the offset; both are scaled by the remaining-time ratio when the
 * type fades. All state is static and shared between these handlers.
 */
package dev.caltato.feature_fill.client;

import dev.caltato.feature_fill.FeatureFill;
import dev.caltato.feature_fill.content.CameraShakeInstance;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.client.Camera;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.phys.Vec3;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.ClientTickEvent;
import net.neoforged.neoforge.client.event.RenderGuiEvent;
import net.neoforged.neoforge.client.event.ViewportEvent;

import org.joml.Vector3f;

@EventBusSubscriber(modid = FeatureFill.MOD_ID, value = Dist.CLIENT)
public class CameraShakingHandler {
    /**
     * The head is the shake currently playing. It stays in the list until its countdown reaches
     * zero.
     */
    public static List<CameraShakeInstance> cameraShakeInstances = new ArrayList<>();

    @Nullable
    private static Minecraft mc = Minecraft.getInstance();

    public static Vector3f cameraOffset = new Vector3f(0,0,0);
    public static Vector3f cameraRotation = new Vector3f(0,0,0);
    /**
     * Velocities are added to the offset and rotation each tick and then cut to a quarter, so each
     * random kick dies out within a few ticks.
     */
    private static Vector3f offsetVelocity = new Vector3f(0,0,0);
    private static Vector3f rotationVelocity = new Vector3f(0,0,0);
    public static float shakeChance = 0.25f;
    public static float shakeIntensity = 0;
    /**
     * Offset and rotation are multiplied by this every tick, pulling the camera back to rest. For
     * example, 0.75^4 ≈ 0.32 of an offset remains after four ticks with no new kicks.
     */
    public static float shakeFallOff = 0.75f;
    public static int shakeDuration = 0;
    public static int shakeFade = 0;
    public static CameraShakeInstance.CameraShakeType shakeType = CameraShakeInstance.CameraShakeType.positional_fade;
    public static boolean shakeFading = false;
    private static final float VELOCITY_DAMPING = 0.25f;

    @SubscribeEvent
    public static void onRenderGuiOverlay(RenderGuiEvent.Post event) {
        if (mc == null)
            mc = Minecraft.getInstance();
        else {
            LocalPlayer player = mc.player;
            ClientLevel level = mc.level;
            if(player != null && level != null && mc.getConnection() != null) {
                GuiGraphics gui = event.getGuiGraphics();

                gui.pose().pushMatrix();

                gui.pose().popMatrix();
            }
        }
    }

    @SuppressWarnings("IntegerDivisionInFloatingPointContext")
    @SubscribeEvent
    public static void onClientTick(ClientTickEvent.Post event) {
        if (mc == null) {
            mc = Minecraft.getInstance();
            return;
        }

        // Captured once at the start of the tick, so the load and removal checks both see the
        // queue as it was before this tick changed anything.
        boolean empty = cameraShakeInstances.isEmpty();
        // Loads the next queued shake once the current one is done. Duration is multiplied by 20
        // to get ticks, e.g. 1.5 gives 30 ticks. shakeFade keeps that starting total, at least 1,
        // for the fade ratio.
        if(shakeDuration <= 0 && !empty) {
            CameraShakeInstance shakeInstance = cameraShakeInstances.getFirst();
            shakeIntensity = shakeInstance.intensity();
            shakeDuration = Math.round(shakeInstance.duration() * 20);
            shakeFade = Math.max(Math.round(shakeInstance.duration() * 20), 1);
            shakeFading = shakeInstance.type().isFade();
            shakeType = shakeInstance.type();
            // 100 exceeds any nextFloat result, so while a queued shake plays, every axis gets a
            // kick on every tick.
            shakeChance = 100f;
        }
        shakeDuration--;
        // The clamp keeps an idle countdown at 0 rather than letting it go negative. This keeps
        // the <= 0 load check and the fade ratio non-negative.
        shakeDuration = Math.max(shakeDuration, 0);

        // A duration that rounds to one tick, such as 0.05, is loaded, counted down and removed
        // all in the same tick. A duration of 0 is loaded with shakeFade 1 and removed
        // immediately.
        if(shakeDuration == 0 && !empty) {
            cameraShakeInstances.removeFirst();
        }

        LocalPlayer player = mc.player;
        ClientLevel level = mc.level;
        // The countdown above runs even without a player or level; the decay and kicks below do
        // not.
        if (player == null || level == null) return;

        // The order is: apply the current velocity, damp it, then decay the accumulated offset and
        // rotation toward zero.
        cameraOffset.add(offsetVelocity);
        cameraRotation.add(rotationVelocity);
        offsetVelocity.mul(VELOCITY_DAMPING);
        rotationVelocity.mul(VELOCITY_DAMPING);
        cameraOffset.mul(shakeFallOff);
        cameraRotation.mul(shakeFallOff);


        if (!cameraShakeInstances.isEmpty() && shakeDuration > 0) {
            if (shakeType.isPositional()) {
                // Each kick is uniform in ±maxOffset × intensity. At intensity 4, one axis can
                // gain up to 0.125 blocks of velocity in a single tick.
                float maxOffset = 1 / 32f;
                if (level.random.nextFloat() <= shakeChance)
                    offsetVelocity.x += (level.random.nextFloat() - 0.5f) * 2 * maxOffset * shakeIntensity;
                if (level.random.nextFloat() <= shakeChance)
                    offsetVelocity.y += (level.random.nextFloat() - 0.5f) * 2 * maxOffset * shakeIntensity;
                if (level.random.nextFloat() <= shakeChance)
                    offsetVelocity.z += (level.random.nextFloat() - 0.5f) * 2 * maxOffset * shakeIntensity;
            }

            if (shakeType.isRotational()) {
                // Rotation kicks feed the pitch, yaw and roll angles in onCameraSetup. At
                // intensity 2, each axis can gain up to ±1 per tick.
                float maxAngle = 0.5f;
                if (level.random.nextFloat() <= shakeChance)
                    rotationVelocity.x += (level.random.nextFloat() - 0.5f) * 2 * maxAngle * shakeIntensity;
                if (level.random.nextFloat() <= shakeChance)
                    rotationVelocity.y += (level.random.nextFloat() - 0.5f) * 2 * maxAngle * shakeIntensity;
                if (level.random.nextFloat() <= shakeChance)
                    rotationVelocity.z += (level.random.nextFloat() - 0.5f) * 2 * maxAngle * shakeIntensity;
            }
        }
    }

    @SuppressWarnings("IntegerDivisionInFloatingPointContext")
    @SubscribeEvent
    public static void onCameraSetup(ViewportEvent.ComputeCameraAngles event){
        // The ratio falls from 1 at the start of a shake toward 0 as it ends; 15 of 30 ticks left
        // gives 0.5. shakeFading is false until a shake loads, and loading sets shakeFade to at
        // least 1, so the division never sees zero.
        float fade = shakeFading ? (float) shakeDuration / shakeFade : 1f;
        event.setPitch(event.getPitch() + cameraRotation.x * fade);
        event.setYaw(event.getYaw() + cameraRotation.y * fade);
        event.setRoll(event.getRoll() + cameraRotation.z * fade);
    }

    public static Vec3 setupPre(Camera instance, BlockGetter getter, Entity entity, boolean detached, boolean thirdPersonReverse, float partialTick) {
        // Always contributes no offset.
        return Vec3.ZERO;
    }

    @SuppressWarnings("IntegerDivisionInFloatingPointContext")
    public static Vec3 setupPost(Camera instance, BlockGetter getter, Entity entity, boolean detached, boolean thirdPersonReverse, float partialTick) {
        // Applies the same fade ratio as onCameraSetup to the positional offset.
        return new Vec3(cameraOffset).scale(shakeFading ? (float) shakeDuration / shakeFade : 1f);
    }
}
