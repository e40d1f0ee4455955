// Stand-in for Minecraft's ServerLevel: the integrated server's level and its players.
package net.minecraft.server.level;

import java.util.List;
import java.util.function.Predicate;

import net.minecraft.world.level.Level;

public class ServerLevel extends Level {
    public List<ServerPlayer> players() {
        return getPlayers(player -> true);
    }

    public List<ServerPlayer> getPlayers(Predicate<? super ServerPlayer> predicate) {
        return getAllEntities().stream().filter(e -> e instanceof ServerPlayer p && predicate.test(p)).map(ServerPlayer.class::cast).toList();
    }
}
