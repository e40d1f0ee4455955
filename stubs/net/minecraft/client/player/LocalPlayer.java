// Stand-in for Minecraft's LocalPlayer: the client's copy of the player it plays as.
package net.minecraft.client.player;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;

public class LocalPlayer extends Player {
    public LocalPlayer(ClientLevel level, ServerPlayer serverPlayer) {
        super(level, serverPlayer.getScoreboardName());
        setPos(serverPlayer.getX(), serverPlayer.getY(), serverPlayer.getZ());
    }
}
