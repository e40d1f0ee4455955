// Stand-in for Minecraft's Component and MutableComponent: chat text.
package net.minecraft.network.chat;

/**
 * Appending copies text now; the game keeps sibling components.
 */
public class Component {
    private final StringBuilder text;

    private Component(String text) {
        this.text = new StringBuilder(text);
    }

    public static Component literal(String text) {
        return new Component(text);
    }

    public Component append(Component sibling) {
        text.append(sibling.getString());
        return this;
    }

    public String getString() {
        return text.toString();
    }
}
