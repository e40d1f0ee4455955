// Stand-in for Minecraft's DragonEggBlock.
package net.minecraft.world.level.block;

public class DragonEggBlock extends Block {
}
