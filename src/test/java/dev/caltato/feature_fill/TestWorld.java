/*
 * Sets up a level holding both players before the server's Commands is built, and connects the
 * client as Dev. run sends one command and returns its feedback, and frames advances the client.
 */
package dev.caltato.feature_fill;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;

// A server level with the local player Dev, whose client is connected, a second player Alex, and the server's commands.
class TestWorld {
    final ServerLevel level = new ServerLevel();
    final ServerPlayer dev = new ServerPlayer(level, "Dev");
    final ServerPlayer alex = new ServerPlayer(level, "Alex");
    final Commands commands;
    final Minecraft client = new Minecraft();
    /**
     * Filled by every source made here. run clears it first, so a return holds one command's
     * messages joined by newlines, or is empty.
     */
    final List<String> feedback = new ArrayList<>();

    TestWorld() {
        level.addFreshEntity(dev);
        level.addFreshEntity(alex);
        commands = new Commands();
        client.connect(dev);
    }

    CommandSourceStack source(int permissionLevel, Entity entity) {
        // The position is always Dev's, even for a source whose entity is null or another player.
        return new CommandSourceStack(message -> feedback.add(message.getString()), dev.position(), level, permissionLevel, entity);
    }

    String run(CommandSourceStack source, String command) {
        feedback.clear();
        commands.performPrefixedCommand(source, command);
        return String.join("\n", feedback);
    }

    // Runs the command as Dev, at permission level 2.
    String run(String command) {
        return run(source(2, dev), command);
    }

    void frames(int count) {
        for (int i = 0; i < count; i++) {
            client.tick();
            // Each frame is one client tick followed by one render at partial tick 1.
            client.render(1);
        }
    }
}
