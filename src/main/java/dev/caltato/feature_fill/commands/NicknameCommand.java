/*
 * Registers /nickname with set and clear branches that change entities' custom names. Without a
 * targets argument, each branch acts on the executing entity and returns 1. With targets, it
 * changes every matched entity and returns how many there were. The nickname text is parsed by
 * LimitedStringArgumentType.string(3, 16).
 */
package dev.caltato.feature_fill.commands;

import com.mojang.brigadier.CommandDispatcher;

import dev.caltato.feature_fill.commands.args.LimitedStringArgumentType;

import java.util.Collection;

import net.minecraft.commands.CommandBuildContext;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;

public class NicknameCommand {
    public static void register(CommandDispatcher<CommandSourceStack> dispatcher, CommandBuildContext buildCtx) {

        dispatcher.register(Commands.literal("nickname")
                .then(Commands.literal("set")
                        .then(Commands.argument("nickname", LimitedStringArgumentType.string(3, 16))
                                .requires(s -> s.hasPermission(2))
                                .executes(ctx -> {
                                    String nickname = LimitedStringArgumentType.getString(ctx, "nickname");
                                    // getEntityOrException raises a command error when the source
                                    // has no entity, as with the server console.
                                    ctx.getSource().getEntityOrException().setCustomName(Component.literal(nickname));
                                    return 1;
                                })
                                .then(Commands.argument("targets", EntityArgument.entities())
                                        .executes(ctx -> {
                                            Collection<? extends Entity> targets = EntityArgument.getEntities(ctx, "targets");
                                            String nickname = LimitedStringArgumentType.getString(ctx, "nickname");
                                            for (Entity entity : targets) {
                                                entity.setCustomName(Component.literal(nickname));
                                            }
                                            return targets.size();
                                        })
                                )
                        )
                )
        );

        dispatcher.register(Commands.literal("nickname")
                .then(Commands.literal("clear")
                        .requires(s -> s.hasPermission(2))
                        .executes(ctx -> {
                            // Passing null removes the entity's custom name.
                            ctx.getSource().getEntityOrException().setCustomName(null);
                            return 1;
                        })
                        .then(Commands.argument("targets", EntityArgument.entities())
                                .executes(ctx -> {
                                    Collection<? extends Entity> targets = EntityArgument.getEntities(ctx, "targets");
                                    for (Entity entity : targets) {
                                        entity.setCustomName(null);
                                    }
                                    // Returns the count of entities whose names were cleared.
                                    return targets.size();
                                })
                        )
                )
        );
    }
}
