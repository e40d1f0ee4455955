// Stand-in for Brigadier's DynamicCommandExceptionType: an error whose message takes one value.
package com.mojang.brigadier.exceptions;

import com.mojang.brigadier.LiteralMessage;
import com.mojang.brigadier.StringReader;

import java.util.function.Function;

public class DynamicCommandExceptionType {
    private final Function<Object, LiteralMessage> function;

    /**
     * Brigadier's constructor takes its own nested Function type returning Message.
     */
    public DynamicCommandExceptionType(Function<Object, LiteralMessage> function) {
        this.function = function;
    }

    public CommandSyntaxException createWithContext(StringReader reader, Object arg) {
        return new CommandSyntaxException(function.apply(arg), reader.getString(), reader.getCursor());
    }
}
