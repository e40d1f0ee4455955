// Stand-in for Minecraft's WallTorchBlock.
package net.minecraft.world.level.block;

public class WallTorchBlock extends BaseTorchBlock {
}
