/*
 * Runs the nickname and camerashake commands through TestWorld and compares the returned feedback
 * or error text and the players' display names. TestWorld.source varies the permission level and
 * the entity behind a command.
 */
package dev.caltato.feature_fill;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class CommandsTest {
    private final TestWorld world = new TestWorld();

    @Test
    void nicknameSetsAndClearsOnSourceOrTargets() {
        world.run("nickname set Bob");
        // A leading slash is accepted, and the last word picks Alex as the target instead of the
        // source.
        world.run("/nickname set Carl Alex");
        assertEquals("Bob", world.dev.getDisplayName().getString());
        assertEquals("Carl", world.alex.getDisplayName().getString());
        world.run("nickname clear");
        world.run("nickname clear @a");
        assertEquals("Dev", world.dev.getDisplayName().getString());
        assertEquals("Alex", world.alex.getDisplayName().getString());
    }

    @Test
    void nicknameNeedsPermissionAndAnEntity() {
        // At level 0 the command is not offered at all, so parsing fails before any argument is
        // read.
        assertTrue(world.run(world.source(0, world.dev), "nickname set Bob").startsWith("Unknown or incomplete command"));
        assertTrue(world.run(world.source(0, world.dev), "nickname clear").startsWith("Unknown or incomplete command"));
        // Level 4 passes the permission check, but with no entity behind the source there is no
        // one to rename.
        assertEquals("An entity is required to run this command here", world.run(world.source(4, null), "nickname set Bob"));
        assertEquals("An entity is required to run this command here", world.run(world.source(4, null), "nickname clear"));
        assertEquals("Dev", world.dev.getDisplayName().getString());
    }

    @Test
    void limitedStringRefusesBadLengthsAndCharactersAtTheArgumentStart() {
        // Position 13 is where the name starts, right after "nickname set ", so the error points
        // at the start of the argument rather than its end.
        assertEquals("Length must not be less than 3, found 2 at position 13: nickname set <--[HERE]", world.run("nickname set ab"));
        assertTrue(world.run("nickname set abcdefghijklmnopq").startsWith("Length must not be more than 16, found 17 at position 13"));
        assertTrue(world.run("nickname set \"a b\"").startsWith("Invalid Characters: a b at position 13"));
        // The hyphen is refused although an unquoted word may contain one, so the character check
        // runs after the word is read.
        assertTrue(world.run("nickname set a-b").startsWith("Invalid Characters: a-b"));
        world.run("nickname set \"Quoted_1\"");
        assertEquals("Quoted_1", world.dev.getDisplayName().getString());
    }

    @Test
    void cameraShakeFeedbackAndErrors() {
        assertEquals("Added camera shake to Alex", world.run("camerashake add Alex 2 1.5 both_fade"));
        assertEquals("Added camera shake to 2 entities", world.run("camerashake add @a 2 1.5 both_fade"));
        assertEquals("Removed current camera shake from 2 entities", world.run("camerashake remove_current @a"));
        assertEquals("Removed recent camera shake from Alex", world.run("camerashake remove_recent Alex"));
        assertEquals("Cleared camera shaking from Dev", world.run("camerashake clear @s"));
        assertTrue(world.run("camerashake add @a 5 1 both").startsWith("Double must not be more than 4.0, found 5.0"));
        assertTrue(world.run("camerashake add @a 2 1 sideways").startsWith("Enum constant must be one of"));
        assertEquals("No entity was found", world.run("camerashake add Zed 2 1 both"));
        // Level 1 is refused, while the level 2 that run uses is accepted.
        assertTrue(world.run(world.source(1, world.dev), "camerashake add @a 2 1 both").startsWith("Unknown or incomplete command"));
    }
}
