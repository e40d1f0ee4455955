/*
 * Registers the operator-level /camerashake command. The add branch takes targets, an intensity
 * from 0 to 4, a duration and a shake type, then queues a shake for each target by its entity id
 * through CameraShakeInstance. The other branch takes one of three removal modes and applies it to
 * each target. Every handler names the target when there is exactly one, otherwise reports a
 * count, and returns the target count as the command result.
 */
package dev.caltato.feature_fill.commands;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.DoubleArgumentType;

import dev.caltato.feature_fill.content.CameraShakeInstance;

import java.util.Collection;

import net.minecraft.commands.CommandBuildContext;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.neoforged.neoforge.server.command.EnumArgument;

public class CameraShakeCommand {

    public static void register(CommandDispatcher<CommandSourceStack> dispatcher, CommandBuildContext buildCtx) {
        // Level 2 limits the command to operators. Both register calls use the camerashake
        // literal, which Brigadier merges into one node holding the add and removal branches.
        dispatcher.register(Commands.literal("camerashake").requires(stack -> stack.hasPermission(2))
                .then(Commands.literal("add")
                        .then(Commands.argument("targets", EntityArgument.entities())
                                .then(Commands.argument("intensity", DoubleArgumentType.doubleArg(0, 4))
                                        .then(Commands.argument("duration", DoubleArgumentType.doubleArg(0, 999_999_999))
                                                .then(Commands.argument("type", EnumArgument.enumArgument(CameraShakeInstance.CameraShakeType.class))
                                                        .executes(ctx -> {
                                                            double intensity = DoubleArgumentType.getDouble(ctx, "intensity");
                                                            double duration = DoubleArgumentType.getDouble(ctx, "duration");
                                                            CameraShakeInstance.CameraShakeType type = ctx.getArgument("type", CameraShakeInstance.CameraShakeType.class);
                                                            return add(ctx.getSource(), EntityArgument.getEntities(ctx, "targets"), intensity, duration, type);
                                                        }))))))
        );

        dispatcher.register(Commands.literal("camerashake").requires(stack -> stack.hasPermission(2))
                .then(Commands.argument("removal", EnumArgument.enumArgument(SelectorRemoval.class))
                        .then(Commands.argument("targets", EntityArgument.entities())
                                .executes(ctx -> {
                                    SelectorRemoval removal = ctx.getArgument("removal", SelectorRemoval.class);
                                    Collection<? extends Entity> targets = EntityArgument.getEntities(ctx, "targets");
                                    // A switch expression over the enum must be exhaustive, so
                                    // adding a SelectorRemoval constant without a case here fails
                                    // to compile.
                                    return switch (removal) {
                                        case remove_current -> removeFirst(ctx.getSource(), targets);
                                        case remove_recent -> removeLast(ctx.getSource(), targets);
                                        case clear -> clear(ctx.getSource(), targets);
                                    };
                                })))
        );
    }

    public static int add(CommandSourceStack source, Collection<? extends Entity> targets, double intensity, double duration, CameraShakeInstance.CameraShakeType type) {
        for (Entity entity : targets) {
            // The doubles are narrowed to float. Each shake is addressed by numeric entity id
            // within the command source's level, not by the entity object.
            CameraShakeInstance.add(source.getLevel(), entity.getId(), (float) intensity, (float) duration, type);
        }
        // With one target the message names it. With several it reports a count; for example,
        // three targets give "Added camera shake to 3 entities".
        if(targets.size() == 1){
            source.sendSuccess(() -> Component.literal("Added camera shake to ").append(targets.iterator().next().getDisplayName()), true);
        }else{
            source.sendSuccess(() -> Component.literal("Added camera shake to %d entities".replace("%d", String.valueOf(targets.size()))), true);
        }
        // The number of targets becomes the command's success count.
        return targets.size();
    }

    public static int removeFirst(CommandSourceStack source, Collection<? extends Entity> targets) {
        for (Entity entity : targets) {
            CameraShakeInstance.removeFirst(source.getLevel(), entity.getId());
        }
        if(targets.size() == 1){
            source.sendSuccess(() -> Component.literal("Removed current camera shake from ").append(targets.iterator().next().getDisplayName()), true);
        }else{
            source.sendSuccess(() -> Component.literal("Removed current camera shake from %d entities".replace("%d", String.valueOf(targets.size()))), true);
        }
        return targets.size();
    }

    public static int removeLast(CommandSourceStack source, Collection<? extends Entity> targets) {
        for (Entity entity : targets) {
            // Same flow as removeFirst but calls removeLast, matching the remove_recent option.
            CameraShakeInstance.removeLast(source.getLevel(), entity.getId());
        }
        if(targets.size() == 1){
            source.sendSuccess(() -> Component.literal("Removed recent camera shake from ").append(targets.iterator().next().getDisplayName()), true);
        }else{
            source.sendSuccess(() -> Component.literal("Removed recent camera shake from %d entities".replace("%d", String.valueOf(targets.size()))), true);
        }
        return targets.size();
    }

    public static int clear(CommandSourceStack source, Collection<? extends Entity> targets) {
        for (Entity entity : targets) {
            CameraShakeInstance.clear(source.getLevel(), entity.getId());
        }

        // The message and the returned count do not depend on whether any shake was actually
        // present to clear.
        if(targets.size() == 1){
            source.sendSuccess(() -> Component.literal("Cleared camera shaking from ").append(targets.iterator().next().getDisplayName()), true);
        }else{
            source.sendSuccess(() -> Component.literal("Cleared camera shaking from %d entities".replace("%d", String.valueOf(targets.size()))), true);
        }
        return targets.size();
    }

    /**
     * Constant names are exactly what players type for the removal argument.
     */
    public enum SelectorRemoval{
        remove_current,
        remove_recent,
        clear,
    }
}
