// Stand-in for NeoForge's PacketDistributor: a payload for the local client's player goes through its codec to its handler.
package net.neoforged.neoforge.network;

import net.minecraft.client.Minecraft;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.server.level.ServerPlayer;
import net.neoforged.neoforge.network.handling.IPayloadContext;
import net.neoforged.neoforge.network.registration.HandlerThread;
import net.neoforged.neoforge.network.registration.PayloadRegistrar;

public class PacketDistributor {
    @SuppressWarnings("unchecked")
    public static void sendToPlayer(ServerPlayer player, CustomPacketPayload payload) {
        Minecraft client = Minecraft.getInstance();
        // NeoForge sends to any player over that player's connection. This stub delivers only when
        // the player is the local client's server player, and drops the payload otherwise.
        if (client == null || client.getConnection() == null || client.getConnection().serverPlayer() != player) return;
        var registration = (PayloadRegistrar.Registration<CustomPacketPayload>) PayloadRegistrar.TO_CLIENT.get(payload.type().id());
        RegistryFriendlyByteBuf buffer = new RegistryFriendlyByteBuf();
        registration.codec().encode(buffer, payload);
        CustomPacketPayload received = registration.codec().decode(buffer);
        IPayloadContext context = client::execute;
        if (registration.thread() == HandlerThread.NETWORK) registration.handler().handle(received, context);
        else client.execute(() -> registration.handler().handle(received, context));
    }
}
