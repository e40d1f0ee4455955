// Stand-in for Minecraft's Font: the client's text renderer.
package net.minecraft.client.gui;

public class Font {
}
