// Stand-in for Minecraft's WeightedPressurePlateBlock.
package net.minecraft.world.level.block;

public class WeightedPressurePlateBlock extends Block {
}
