// Stand-in for Minecraft's DiodeBlock.
package net.minecraft.world.level.block;

public abstract class DiodeBlock extends Block {
}
