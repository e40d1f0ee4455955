// Stand-in for Brigadier's StringReader: reads words, strings and numbers of a command line.
package com.mojang.brigadier;

import com.mojang.brigadier.exceptions.CommandSyntaxException;

public class StringReader {
    private final String string;
    private int cursor;

    public StringReader(String string) {
        this.string = string;
    }

    public String getString() {
        return string;
    }

    public int getCursor() {
        return cursor;
    }

    public void setCursor(int cursor) {
        this.cursor = cursor;
    }

    public boolean canRead() {
        return cursor < string.length();
    }

    public char peek() {
        return string.charAt(cursor);
    }

    public void skip() {
        cursor++;
    }

    private String readWhile(String pattern) {
        int start = cursor;
        while (canRead() && String.valueOf(peek()).matches(pattern)) skip();
        return string.substring(start, cursor);
    }

    public String readUnquotedString() {
        return readWhile("[0-9A-Za-z_.+-]");
    }

    public double readDouble() throws CommandSyntaxException {
        int start = cursor;
        String number = readWhile("[0-9.-]");
        try {
            return Double.parseDouble(number);
        } catch (NumberFormatException e) {
            cursor = start;
            throw new CommandSyntaxException(new LiteralMessage(number.isEmpty() ? "Expected double" : "Invalid double '" + number + "'"), string, start);
        }
    }

    // A string in double or single quotes, where a backslash escapes the next character; else one unquoted word.
    public String readString() throws CommandSyntaxException {
        if (!canRead() || (peek() != '"' && peek() != '\'')) return readUnquotedString();
        int start = cursor;
        char quote = string.charAt(cursor++);
        StringBuilder result = new StringBuilder();
        while (canRead()) {
            char c = string.charAt(cursor++);
            if (c == quote) return result.toString();
            // Any character may follow a backslash here; Brigadier accepts only the quote or
            // another backslash and throws an invalid-escape error otherwise.
            if (c == '\\' && canRead()) c = string.charAt(cursor++);
            result.append(c);
        }
        throw new CommandSyntaxException(new LiteralMessage("Unclosed quoted string"), string, start);
    }
}
