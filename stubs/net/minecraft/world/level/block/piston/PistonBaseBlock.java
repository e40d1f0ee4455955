// Stand-in for Minecraft's PistonBaseBlock.
package net.minecraft.world.level.block.piston;

import net.minecraft.world.level.block.Block;

public class PistonBaseBlock extends Block {
}
