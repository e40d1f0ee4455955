/*
 * Makes each block class listed in the Mixin annotation implement Minecraft's
 * SimpleWaterloggedBlock interface, so these blocks gain its default methods for taking in and
 * giving up water. The interface adds no members of its own; the mixin only merges the
 * superinterface into the targets. Those default methods act on the WATERLOGGED block state
 * property, which the door and tripwire hook mixins keep in step with the fluid at the block's
 * position during shape updates and placement.
 */
package dev.caltato.feature_fill.mixins;

import net.minecraft.world.level.block.AnvilBlock;
import net.minecraft.world.level.block.BannerBlock;
import net.minecraft.world.level.block.BeaconBlock;
import net.minecraft.world.level.block.BedBlock;
import net.minecraft.world.level.block.BellBlock;
import net.minecraft.world.level.block.BrewingStandBlock;
import net.minecraft.world.level.block.ButtonBlock;
import net.minecraft.world.level.block.DaylightDetectorBlock;
import net.minecraft.world.level.block.DiodeBlock;
import net.minecraft.world.level.block.DoorBlock;
import net.minecraft.world.level.block.DragonEggBlock;
import net.minecraft.world.level.block.EnchantingTableBlock;
import net.minecraft.world.level.block.EndPortalBlock;
import net.minecraft.world.level.block.EndPortalFrameBlock;
import net.minecraft.world.level.block.EndRodBlock;
import net.minecraft.world.level.block.FenceGateBlock;
import net.minecraft.world.level.block.FlowerPotBlock;
import net.minecraft.world.level.block.GrindstoneBlock;
import net.minecraft.world.level.block.HopperBlock;
import net.minecraft.world.level.block.LecternBlock;
import net.minecraft.world.level.block.LeverBlock;
import net.minecraft.world.level.block.PressurePlateBlock;
import net.minecraft.world.level.block.ShulkerBoxBlock;
import net.minecraft.world.level.block.SimpleWaterloggedBlock;
import net.minecraft.world.level.block.SkullBlock;
import net.minecraft.world.level.block.SnifferEggBlock;
import net.minecraft.world.level.block.SpawnerBlock;
import net.minecraft.world.level.block.StonecutterBlock;
import net.minecraft.world.level.block.TrialSpawnerBlock;
import net.minecraft.world.level.block.TripWireBlock;
import net.minecraft.world.level.block.TripWireHookBlock;
import net.minecraft.world.level.block.TurtleEggBlock;
import net.minecraft.world.level.block.VaultBlock;
import net.minecraft.world.level.block.VineBlock;
import net.minecraft.world.level.block.WallBannerBlock;
import net.minecraft.world.level.block.WallSkullBlock;
import net.minecraft.world.level.block.WeightedPressurePlateBlock;
import net.minecraft.world.level.block.piston.MovingPistonBlock;
import net.minecraft.world.level.block.piston.PistonBaseBlock;
import net.minecraft.world.level.block.piston.PistonHeadBlock;

import org.spongepowered.asm.mixin.Mixin;

/**
 * Because this mixin is an interface whose only content is its parent, Mixin adds
 * SimpleWaterloggedBlock to the interface list of every target class here. Adding a block class to
 * this array, or removing one, is the whole change needed to include or drop it. This code adds no
 * WATERLOGGED property to any block's state definition; it only supplies the interface.
 */
@Mixin({BeaconBlock.class, FlowerPotBlock.class, SkullBlock.class, WallSkullBlock.class, TripWireBlock.class, TripWireHookBlock.class, TurtleEggBlock.class, VineBlock.class, MovingPistonBlock.class, PistonHeadBlock.class, PistonBaseBlock.class, DragonEggBlock.class, DoorBlock.class, BedBlock.class, PressurePlateBlock.class, WeightedPressurePlateBlock.class, ButtonBlock.class, DiodeBlock.class, GrindstoneBlock.class, AnvilBlock.class, EndRodBlock.class, LeverBlock.class, BrewingStandBlock.class, BellBlock.class, LecternBlock.class, EndPortalBlock.class, EndPortalFrameBlock.class, FenceGateBlock.class, StonecutterBlock.class, EnchantingTableBlock.class, DaylightDetectorBlock.class, HopperBlock.class, BannerBlock.class, WallBannerBlock.class, ShulkerBoxBlock.class, SnifferEggBlock.class, SpawnerBlock.class, TrialSpawnerBlock.class, VaultBlock.class})
public interface WaterloggableBlocks extends SimpleWaterloggedBlock {
}
