// Stand-in for Minecraft's ClientPacketListener: the client's connection, to the integrated server's player it plays as.
package net.minecraft.client.multiplayer;

import net.minecraft.server.level.ServerPlayer;

public record ClientPacketListener(ServerPlayer serverPlayer) {
}
