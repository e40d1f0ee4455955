// Stand-in for NeoForge's EnumArgument: one of an enum's constants, by name.
package net.neoforged.neoforge.server.command;

import com.mojang.brigadier.LiteralMessage;
import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.util.Arrays;

public class EnumArgument<T extends Enum<T>> implements ArgumentType<T> {
    private final Class<T> enumClass;

    private EnumArgument(Class<T> enumClass) {
        this.enumClass = enumClass;
    }

    public static <R extends Enum<R>> EnumArgument<R> enumArgument(Class<R> enumClass) {
        return new EnumArgument<>(enumClass);
    }

    /**
     * There is no listSuggestions override, so Brigadier's default offers no completions.
     * NeoForge's EnumArgument suggests the constant names.
     */
    @Override
    public T parse(StringReader reader) throws CommandSyntaxException {
        int start = reader.getCursor();
        String name = reader.readUnquotedString();
        try {
            return Enum.valueOf(enumClass, name);
        } catch (IllegalArgumentException e) {
            throw new CommandSyntaxException(new LiteralMessage("Enum constant must be one of " + Arrays.toString(enumClass.getEnumConstants()) + ", found " + name), reader.getString(), start);
        }
    }
}
