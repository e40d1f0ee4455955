// Stand-in for Brigadier's Dynamic2CommandExceptionType: an error whose message takes two values.
package com.mojang.brigadier.exceptions;

import com.mojang.brigadier.LiteralMessage;
import com.mojang.brigadier.StringReader;

import java.util.function.BiFunction;

public class Dynamic2CommandExceptionType {
    private final BiFunction<Object, Object, LiteralMessage> function;

    /**
     * Brigadier's constructor takes its own nested Function type, not a BiFunction.
     */
    public Dynamic2CommandExceptionType(BiFunction<Object, Object, LiteralMessage> function) {
        this.function = function;
    }

    public CommandSyntaxException createWithContext(StringReader reader, Object a, Object b) {
        return new CommandSyntaxException(function.apply(a, b), reader.getString(), reader.getCursor());
    }
}
