// Stand-in for Minecraft's WeepingVinesBlock.
package net.minecraft.world.level.block;

public class WeepingVinesBlock extends GrowingPlantBlock {
}
