// Stand-in for Minecraft's EndPortalBlock.
package net.minecraft.world.level.block;

public class EndPortalBlock extends Block {
}
