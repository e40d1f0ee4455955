// Stand-in for Minecraft's Blocks: the blocks the stand-in world needs.
package net.minecraft.world.level.block;

public class Blocks {
    public static final Block AIR = new Block();
}
