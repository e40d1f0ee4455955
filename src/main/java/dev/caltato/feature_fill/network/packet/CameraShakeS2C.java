/*
 * Server-to-client packet that carries a selector and a CameraShakeInstance and edits the client's
 * queue of shakes in CameraShakingHandler. The codec writes the selector as a VarInt followed by
 * the instance. handle moves the work onto the client's main thread before touching the handler's
 * shared deque and shakeDuration. Selector 0 appends the instance and 3 clears the queue; for
 * selectors 1 to 3 the instance is still encoded but unused.
 */
package dev.caltato.feature_fill.network.packet;

import dev.caltato.feature_fill.FeatureFill;
import dev.caltato.feature_fill.client.CameraShakingHandler;
import dev.caltato.feature_fill.content.CameraShakeInstance;

import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.ByteBufCodecs;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.neoforged.neoforge.network.handling.IPayloadContext;

import org.jetbrains.annotations.NotNull;

public record CameraShakeS2C(int selector, CameraShakeInstance instance) implements CustomPacketPayload {

    public static final Type<CameraShakeS2C> TYPE = new Type<>(FeatureFill.loc("camera_shake"));

    /**
     * Field order in composite fixes the wire order: selector first, then instance. Decoding
     * passes them to the record constructor in that same order.
     */
    public static final StreamCodec<RegistryFriendlyByteBuf, CameraShakeS2C> CODEC = StreamCodec.composite(
            ByteBufCodecs.VAR_INT, CameraShakeS2C::selector,
            CameraShakeInstance.STREAM_CODEC, CameraShakeS2C::instance,
            CameraShakeS2C::new
    );

    @Override
    public @NotNull Type<? extends CustomPacketPayload> type() {
        return TYPE;
    }

    public static void handle(CameraShakeS2C packet, IPayloadContext ctx) {
        // enqueueWork runs the switch on the client's main thread, because the handler itself is
        // called on the network thread.
        ctx.enqueueWork(() -> {
            // Selectors other than 0 to 3 match no case and change nothing.
            switch (packet.selector()) {
                case 0: {
                    CameraShakingHandler.cameraShakeInstances.addLast(packet.instance());
                    break;
                }
                // Selectors 1 and 2 drop nothing from an empty queue. Dropping the oldest also
                // resets shakeDuration to 0, while dropping the newest does not.
                case 1: {
                    if (!CameraShakingHandler.cameraShakeInstances.isEmpty())
                        CameraShakingHandler.cameraShakeInstances.removeFirst();
                    CameraShakingHandler.shakeDuration = 0;
                    break;
                }
                case 2: {
                    if (!CameraShakingHandler.cameraShakeInstances.isEmpty())
                        CameraShakingHandler.cameraShakeInstances.removeLast();
                    break;
                }
                case 3: {
                    CameraShakingHandler.cameraShakeInstances.clear();
                    CameraShakingHandler.shakeDuration = 0;
                    break;
                }
            }
        });
    }
}
