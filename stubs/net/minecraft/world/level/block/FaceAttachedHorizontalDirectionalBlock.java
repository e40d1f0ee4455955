// Stand-in for Minecraft's FaceAttachedHorizontalDirectionalBlock.
package net.minecraft.world.level.block;

public abstract class FaceAttachedHorizontalDirectionalBlock extends Block {
}
