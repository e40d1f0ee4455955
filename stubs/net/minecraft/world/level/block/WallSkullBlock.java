// Stand-in for Minecraft's WallSkullBlock.
package net.minecraft.world.level.block;

public class WallSkullBlock extends Block {
}
