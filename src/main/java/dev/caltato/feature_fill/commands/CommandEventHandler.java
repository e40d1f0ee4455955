/*
 * Handles command registration on the game event bus, handing the dispatcher and build context to
 * the camera shake and nickname commands whenever NeoForge fires RegisterCommandsEvent.
 */
package dev.caltato.feature_fill.commands;

import com.mojang.brigadier.CommandDispatcher;

import dev.caltato.feature_fill.FeatureFill;

import net.minecraft.commands.CommandBuildContext;
import net.minecraft.commands.CommandSourceStack;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.RegisterCommandsEvent;

@EventBusSubscriber(modid = FeatureFill.MOD_ID)
public class CommandEventHandler {
    @SubscribeEvent
    public static void onRegisterCommands(RegisterCommandsEvent event) {
        CommandDispatcher<CommandSourceStack> dispatcher = event.getDispatcher();
        CommandBuildContext buildCtx = event.getBuildContext();

        CameraShakeCommand.register(dispatcher, buildCtx);
        NicknameCommand.register(dispatcher, buildCtx);

    }
}
