// Stand-in for Minecraft's TurtleEggBlock.
package net.minecraft.world.level.block;

public class TurtleEggBlock extends Block {
}
