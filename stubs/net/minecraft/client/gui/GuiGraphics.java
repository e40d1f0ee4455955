// Stand-in for Minecraft's GuiGraphics: the HUD being drawn, with its pose stack.
package net.minecraft.client.gui;

import org.joml.Matrix3x2fStack;

public class GuiGraphics {
    private final Matrix3x2fStack pose = new Matrix3x2fStack(16);

    public Matrix3x2fStack pose() {
        return pose;
    }
}
