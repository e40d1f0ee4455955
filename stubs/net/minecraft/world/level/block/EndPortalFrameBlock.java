// Stand-in for Minecraft's EndPortalFrameBlock.
package net.minecraft.world.level.block;

public class EndPortalFrameBlock extends Block {
}
