/*
 * Feeds four typed lines to the client's Main through a replaced System.in and captures
 * System.out, restoring both in finally even if main throws. It then checks that the printout
 * holds each command's feedback, the camera offset, the renamed list of names and both kinds of
 * error.
 */
package dev.caltato.feature_fill;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.PrintStream;

import net.minecraft.client.main.Main;

import org.junit.jupiter.api.Test;

class MainTest {
    @Test
    void startRunsTypedCommandsAndShowsTheirEffects() throws Exception {
        InputStream in = System.in;
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setIn(new ByteArrayInputStream("camerashake add @s 2 1 both_fade\nnickname set Bob\nfoo\nnickname set ab\n".getBytes()));
        System.setOut(new PrintStream(printed, true));
        try {
            Main.main(new String[0]);
        } finally {
            System.setIn(in);
            System.setOut(out);
        }
        String text = printed.toString();
        assertTrue(text.contains("Added camera shake to Dev"), text);
        assertTrue(text.contains("camera offset ("), text);
        // Dev appears first, as Bob, while Alex keeps his name.
        assertTrue(text.contains("names: Bob, Alex"), text);
        assertTrue(text.contains("Unknown or incomplete command"), text);
        assertTrue(text.contains("Length must not be less than 3, found 2"), text);
    }
}
