// Stand-in for Minecraft's VaultBlock.
package net.minecraft.world.level.block;

public class VaultBlock extends Block {
}
