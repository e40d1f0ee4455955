// Stand-in for Brigadier's CommandSyntaxException: a command error, with where in the input it was found.
package com.mojang.brigadier.exceptions;

import com.mojang.brigadier.LiteralMessage;

public class CommandSyntaxException extends Exception {
    private final String input;
    private final int cursor;

    public CommandSyntaxException(LiteralMessage message) {
        this(message, null, -1);
    }

    public CommandSyntaxException(LiteralMessage message, String input, int cursor) {
        super(message.getString(), null, false, false);
        this.input = input;
        this.cursor = cursor;
    }

    @Override
    public String getMessage() {
        return input == null ? super.getMessage() : super.getMessage() + " at position " + cursor + ": " + input.substring(0, cursor) + "<--[HERE]";
    }
}
