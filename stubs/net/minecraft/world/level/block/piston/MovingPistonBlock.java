// Stand-in for Minecraft's MovingPistonBlock.
package net.minecraft.world.level.block.piston;

import net.minecraft.world.level.block.Block;

public class MovingPistonBlock extends Block {
}
