// Stand-in for Minecraft's EntityArgument: @a, @e, @s, @p or a player's name, resolved when the command runs.
package net.minecraft.commands.arguments;

import com.mojang.brigadier.LiteralMessage;
import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.util.Collection;
import java.util.Comparator;
import java.util.List;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;

public class EntityArgument implements ArgumentType<String> {
    public static EntityArgument entities() {
        return new EntityArgument();
    }

    /**
     * Returns the raw text up to a space, unchecked; Minecraft parses it into a selector and
     * rejects bad syntax.
     */
    @Override
    public String parse(StringReader reader) {
        int start = reader.getCursor();
        while (reader.canRead() && reader.peek() != ' ') reader.skip();
        return reader.getString().substring(start, reader.getCursor());
    }

    public static Collection<? extends Entity> getEntities(CommandContext<CommandSourceStack> context, String name) throws CommandSyntaxException {
        CommandSourceStack source = context.getSource();
        ServerLevel level = source.getLevel();
        String selector = context.getArgument(name, String.class);
        List<? extends Entity> entities = switch (selector) {
            case "@s" -> source.getEntity() == null ? List.of() : List.of(source.getEntity());
            case "@a" -> level.players();
            case "@e" -> level.getAllEntities();
            case "@p" -> level.players().stream().min(Comparator.comparingDouble(p -> p.position().distanceToSqr(source.getPosition()))).stream().toList();
            // Anything else must be an exact player name; Minecraft also resolves bracketed
            // options and UUIDs.
            default -> level.players().stream().filter(p -> p.getScoreboardName().equals(selector)).toList();
        };
        if (entities.isEmpty()) throw new CommandSyntaxException(new LiteralMessage("No entity was found"));
        return entities;
    }
}
