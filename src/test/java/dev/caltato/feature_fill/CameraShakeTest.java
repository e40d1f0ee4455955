/*
 * Drives camera shakes from command to rendered camera. Commands run on the server through
 * TestWorld, and only client frames move a shake into CameraShakingHandler's static queue and onto
 * the camera. That queue and the handler's fields are shared by every test, so settle clears them
 * before each one. offset and turn measure how far the camera strays from the player's eyes.
 */
package dev.caltato.feature_fill;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import dev.caltato.feature_fill.client.CameraShakingHandler;
import dev.caltato.feature_fill.content.CameraShakeInstance;
import dev.caltato.feature_fill.content.CameraShakeInstance.CameraShakeType;
import dev.caltato.feature_fill.network.packet.CameraShakeS2C;

import java.util.List;

import net.minecraft.client.Camera;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.server.level.ServerLevel;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class CameraShakeTest {
    private final TestWorld world = new TestWorld();
    /**
     * Holds the handler's own static list, not a copy, so every assertion sees its current
     * contents.
     */
    private final List<CameraShakeInstance> queue = CameraShakingHandler.cameraShakeInstances;

    // Empties the queue and lets any earlier shake die out.
    @BeforeEach
    void settle() {
        world.run("camerashake clear @s");
        world.frames(300);
    }

    private double offset() {
        return Math.sqrt(world.client.getCamera().getPosition().distanceToSqr(world.client.player.getEyePosition()));
    }

    private double turn() {
        Camera camera = world.client.getCamera();
        // Sums the absolute pitch and yaw differences and the absolute roll, so the result is 0
        // only when all three match the player's.
        return Math.abs(camera.getXRot() - world.client.player.getXRot()) + Math.abs(camera.getYRot() - world.client.player.getYRot()) + Math.abs(camera.getRoll());
    }

    @Test
    void addReachesTheClientQueueThroughTheCodec() {
        world.run("camerashake add @s 2 1.5 positional_fade");
        // The command alone leaves the queue empty; the shake arrives only with the next client
        // frame.
        assertTrue(queue.isEmpty());
        world.frames(1);
        assertEquals(List.of(new CameraShakeInstance(2, 1.5f, CameraShakeType.positional_fade)), queue);
    }

    @Test
    void removalsChangeTheQueue() {
        world.run("camerashake add @s 1 1 both");
        world.run("camerashake add @s 2 1 positional");
        world.run("camerashake add @s 3 1 rotational");
        world.run("camerashake remove_recent @s");
        world.frames(3);
        // remove_recent ran before any frame and dropped the last shake added, the one with
        // intensity 3.
        assertEquals(List.of(1f, 2f), queue.stream().map(CameraShakeInstance::intensity).toList());
        world.run("camerashake remove_current @s");
        world.frames(1);
        assertEquals(2f, queue.getFirst().intensity());
        assertEquals(CameraShakeType.positional, CameraShakingHandler.shakeType);
        // 19 shows the intensity-2 shake was loaded fresh one frame ago rather than carrying on
        // the removed shake's countdown.
        assertEquals(19, CameraShakingHandler.shakeDuration);
        world.run("camerashake clear @s");
        world.frames(1);
        assertTrue(queue.isEmpty());
        world.run("camerashake remove_current @s");
        world.run("camerashake add @s 1 1 both");
        world.frames(2);
        assertEquals(1, queue.size());
        world.run("camerashake remove_recent @s");
        world.run("camerashake remove_current @s");
        world.run("camerashake add @s 2 1 rotational");
        world.frames(1);
        assertEquals(CameraShakeType.rotational, CameraShakingHandler.shakeType);
    }

    @Test
    void shakePlaysFadesEndsAndLoadsTheNext() {
        world.run("camerashake add @s 2 1 both_fade");
        world.run("camerashake add @s 1 0.5 rotational");
        world.frames(5);
        assertTrue(offset() > 1e-4);
        assertTrue(turn() > 1e-3);
        // The durations asserted fit 20 frames per unit of duration, counted down once per frame
        // from the loading frame: 1 gives 20 - 5 = 15 here, and 0.5 later gives 10 - 1 = 9.
        assertEquals(15, CameraShakingHandler.shakeDuration);
        // The pitch offset is the raw rotation scaled by 0.75, which matches the 15 of 20 frames
        // left, so the fade shrinks the shake as it runs out.
        assertEquals(CameraShakingHandler.cameraRotation.x * 0.75f, world.client.getCamera().getXRot() - world.client.player.getXRot(), 1e-5);
        world.frames(14);
        assertEquals(2, queue.size());
        world.frames(1);
        assertEquals(List.of(new CameraShakeInstance(1, 0.5f, CameraShakeType.rotational)), queue);
        world.frames(1);
        assertEquals(CameraShakeType.rotational, CameraShakingHandler.shakeType);
        assertEquals(9, CameraShakingHandler.shakeDuration);
        world.run("camerashake add @s 2 0 both_fade");
        world.frames(11);
        // Eleven frames outlast the 9 frames left of the rotational shake, so the angles now come
        // only from the zero-duration shake, which must not turn the camera.
        assertEquals(0, turn());
    }

    @Test
    void positionalMovesOnlyThePositionAndRotationalOnlyTheAngles() {
        world.run("camerashake add @s 4 1 positional");
        world.frames(5);
        assertTrue(offset() > 1e-3);
        assertTrue(turn() < 1e-6);
        settle();
        world.run("camerashake add @s 4 1 rotational");
        world.frames(5);
        assertTrue(offset() < 1e-6);
        assertTrue(turn() > 1e-2);
    }

    @Test
    void syncSendsOnlyToListedPlayersOfTheLevel() {
        // Only Dev's client is connected, so a shake sent to Alex alone must not show up in the
        // queue.
        CameraShakeInstance.add(world.level, List.of(world.alex.getId()), 1, 1, CameraShakeType.both);
        // An id given together with another level must not reach Dev's client, even though it is
        // Dev's id.
        CameraShakeInstance.add(new ServerLevel(), world.dev.getId(), 1, 1, CameraShakeType.both);
        world.frames(1);
        assertTrue(queue.isEmpty());
        CameraShakeInstance.add(world.level, List.of(world.alex.getId(), world.dev.getId()), new CameraShakeInstance(3, 2, CameraShakeType.rotational_fade));
        world.frames(1);
        assertEquals(List.of(new CameraShakeInstance(3, 2, CameraShakeType.rotational_fade)), queue);
    }

    @Test
    void codecWritesIntensityDurationTypeAndWrapsTypeIds() {
        RegistryFriendlyByteBuf buffer = new RegistryFriendlyByteBuf();
        CameraShakeS2C packet = new CameraShakeS2C(2, new CameraShakeInstance(1.5f, 3, CameraShakeType.positional));
        CameraShakeS2C.CODEC.encode(buffer, packet);
        assertEquals(packet, CameraShakeS2C.CODEC.decode(buffer));
        buffer.readerIndex(0);
        assertEquals(2, buffer.readByte());
        assertEquals(1.5f, buffer.readFloat());
        assertEquals(3f, buffer.readFloat());
        assertEquals(CameraShakeType.positional.ordinal(), buffer.readByte());
        buffer.clear().writeByte(7);
        // An id past the listed types still decodes to a type instead of failing; 7 gives both.
        assertEquals(CameraShakeType.both, CameraShakeType.STREAM_CODEC.decode(buffer));
    }
}
