// Stand-in for Minecraft's WeepingVinesPlantBlock.
package net.minecraft.world.level.block;

public class WeepingVinesPlantBlock extends GrowingPlantBlock {
}
