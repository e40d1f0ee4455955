// Stand-in for the game's start: an integrated server level with the local player Dev and a second player Alex, run by Dev's typed commands.
package net.minecraft.client.main;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.stream.Collectors;

import net.minecraft.client.Camera;
import net.minecraft.client.Minecraft;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.phys.Vec3;
import net.neoforged.fml.loading.FMLLoader;

/**
 * Builds a server level with players Dev and Alex, runs each stdin line as Dev's command, then
 * runs twenty ticks and frames, printing camera deviations; the game's Main instead parses launch
 * options and opens the client.
 */
public class Main {
    public static void main(String[] args) throws IOException {
        FMLLoader.load();
        ServerLevel level = new ServerLevel();
        ServerPlayer dev = new ServerPlayer(level, "Dev");
        level.addFreshEntity(dev);
        level.addFreshEntity(new ServerPlayer(level, "Alex"));
        Commands commands = new Commands();
        Minecraft client = new Minecraft();
        client.connect(dev);
        CommandSourceStack source = new CommandSourceStack(message -> System.out.println("  " + message.getString()), dev.position(), level, 2, dev);
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = in.readLine()) != null; ) {
            System.out.println("> " + line);
            commands.performPrefixedCommand(source, line);
            System.out.println("  names: " + level.getAllEntities().stream().map(e -> e.getDisplayName().getString()).collect(Collectors.joining(", ")));
            for (int tick = 1; tick <= 20; tick++) {
                client.tick();
                client.render(1);
                Camera camera = client.getCamera();
                Vec3 offset = camera.getPosition().subtract(client.player.getEyePosition());
                float pitch = camera.getXRot() - client.player.getXRot();
                float yaw = camera.getYRot() - client.player.getYRot();
                if (offset.lengthSqr() + pitch * pitch + yaw * yaw + camera.getRoll() * camera.getRoll() > 0) {
                    System.out.printf("  tick %2d: camera offset (%.4f, %.4f, %.4f), pitch %+.3f, yaw %+.3f, roll %+.3f%n", tick, offset.x, offset.y, offset.z, pitch, yaw, camera.getRoll());
                }
            }
        }
    }
}
