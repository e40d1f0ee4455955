// Stand-in for Minecraft's HopperBlock.
package net.minecraft.world.level.block;

public class HopperBlock extends Block {
}
