// Stand-in for Minecraft's SnifferEggBlock.
package net.minecraft.world.level.block;

public class SnifferEggBlock extends Block {
}
