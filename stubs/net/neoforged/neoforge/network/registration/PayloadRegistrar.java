// Stand-in for NeoForge's PayloadRegistrar: records each payload's codec, handler and handler thread.
package net.neoforged.neoforge.network.registration;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;
import net.neoforged.neoforge.network.handling.IPayloadHandler;

public class PayloadRegistrar {
    /**
     * NeoForge keeps registrations in its network registry. This stub keeps them in one static map
     * keyed by payload id, where a later registration replaces an earlier one.
     */
    public static final Map<ResourceLocation, Registration<?>> TO_CLIENT = new HashMap<>();
    private final HandlerThread thread;

    public record Registration<T extends CustomPacketPayload>(StreamCodec<? super RegistryFriendlyByteBuf, T> codec, IPayloadHandler<T> handler, HandlerThread thread) {
    }

    public PayloadRegistrar(HandlerThread thread) {
        this.thread = thread;
    }

    public PayloadRegistrar executesOn(HandlerThread thread) {
        return new PayloadRegistrar(thread);
    }

    public <T extends CustomPacketPayload> PayloadRegistrar playToClient(CustomPacketPayload.Type<T> type, StreamCodec<? super RegistryFriendlyByteBuf, T> codec, IPayloadHandler<T> handler) {
        TO_CLIENT.put(type.id(), new Registration<>(codec, handler, thread));
        return this;
    }
}
