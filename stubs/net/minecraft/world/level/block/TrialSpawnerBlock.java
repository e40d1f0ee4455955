// Stand-in for Minecraft's TrialSpawnerBlock.
package net.minecraft.world.level.block;

public class TrialSpawnerBlock extends Block {
}
