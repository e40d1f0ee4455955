// Stand-in for Minecraft's client: the local player and level, its task queue, ticks and frames.
package net.minecraft.client;

import com.mojang.logging.LogUtils;

import java.util.ArrayDeque;
import java.util.Queue;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.multiplayer.ClientPacketListener;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.server.level.ServerPlayer;
import net.neoforged.neoforge.client.event.ClientTickEvent;
import net.neoforged.neoforge.client.event.RenderGuiEvent;
import net.neoforged.neoforge.client.event.ViewportEvent;
import net.neoforged.neoforge.common.NeoForge;

import org.slf4j.Logger;

/**
 * Sets the shared instance in its constructor, queues tasks and drains them at tick, then render
 * lets ComputeCameraAngles listeners set the camera's rotation. Unlike the game, execute queues
 * even on the client thread, and tick posts no ClientTickEvent.Pre.
 */
public class Minecraft {
    private static final Logger LOGGER = LogUtils.getLogger();
    private static Minecraft instance;
    public LocalPlayer player;
    public ClientLevel level;
    private final Camera camera = new Camera();
    private final Queue<Runnable> tasks = new ArrayDeque<>();
    private ClientPacketListener connection;

    public Minecraft() {
        instance = this;
    }

    public static Minecraft getInstance() {
        return instance;
    }

    public ClientPacketListener getConnection() {
        return connection;
    }

    public Camera getCamera() {
        return camera;
    }

    public void execute(Runnable task) {
        tasks.add(task);
    }

    // Joins the integrated server as the given player.
    public void connect(ServerPlayer serverPlayer) {
        level = new ClientLevel();
        player = new LocalPlayer(level, serverPlayer);
        connection = new ClientPacketListener(serverPlayer);
    }

    public void tick() {
        for (Runnable task; (task = tasks.poll()) != null; ) {
            try {
                task.run();
            } catch (Exception e) {
                LOGGER.error("Error executing task on Client", e);
            }
        }
        NeoForge.EVENT_BUS.post(new ClientTickEvent.Post());
    }

    public void render(float partialTick) {
        camera.setup(level, player, false, false, partialTick);
        ViewportEvent.ComputeCameraAngles angles = NeoForge.EVENT_BUS.post(new ViewportEvent.ComputeCameraAngles(camera.getYRot(), camera.getXRot(), camera.getRoll()));
        camera.setRotation(angles.getYaw(), angles.getPitch(), angles.getRoll());
        NeoForge.EVENT_BUS.post(new RenderGuiEvent.Post(new GuiGraphics()));
    }
}
