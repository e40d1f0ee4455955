// Stand-in for Brigadier's argument builders and command nodes: a literal word, or an argument when it has a type.
package com.mojang.brigadier.builder;

import com.mojang.brigadier.Command;
import com.mojang.brigadier.LiteralMessage;
import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

public class ArgumentBuilder<S> {
    private final String name;
    private final ArgumentType<?> type;
    private final Map<String, ArgumentBuilder<S>> children = new LinkedHashMap<>();
    private Predicate<S> requirement = source -> true;
    private Command<S> command;

    public ArgumentBuilder(String name, ArgumentType<?> type) {
        this.name = name;
        this.type = type;
    }

    // A child of the same name as one already here is merged into it.
    public ArgumentBuilder<S> then(ArgumentBuilder<S> child) {
        ArgumentBuilder<S> existing = children.putIfAbsent(child.name, child);
        if (existing != null) {
            if (child.command != null) existing.command = child.command;
            child.children.values().forEach(existing::then);
        }
        return this;
    }

    public ArgumentBuilder<S> requires(Predicate<S> requirement) {
        this.requirement = requirement;
        return this;
    }

    public ArgumentBuilder<S> executes(Command<S> command) {
        this.command = command;
        return this;
    }

    // Walks the children the source may use; the first error an argument gives is the one thrown.
    public Command<S> find(StringReader reader, S source, Map<String, Object> arguments) throws CommandSyntaxException {
        int start = reader.getCursor();
        if (!reader.canRead() && command != null) return command;
        CommandSyntaxException error = null;
        // Every permitted child is tried in order. When a literal child matches the next word,
        // Brigadier tries only that child.
        for (ArgumentBuilder<S> child : reader.canRead() ? children.values() : List.<ArgumentBuilder<S>>of()) {
            reader.setCursor(start);
            if (!child.requirement.test(source)) continue;
            try {
                if (child.type == null) {
                    if (!reader.readUnquotedString().equals(child.name)) continue;
                } else {
                    arguments.put(child.name, child.type.parse(reader));
                }
                if (reader.canRead()) {
                    // Brigadier's message for this error goes on with ", but found trailing data".
                    if (reader.peek() != ' ') throw new CommandSyntaxException(new LiteralMessage("Expected whitespace to end one argument"), reader.getString(), reader.getCursor());
                    reader.skip();
                }
                return child.find(reader, source, arguments);
            } catch (CommandSyntaxException e) {
                if (error == null) error = e;
            }
        }
        if (error != null) throw error;
        throw new CommandSyntaxException(new LiteralMessage("Unknown or incomplete command"), reader.getString(), start);
    }
}
