/*
 * Schedules a water fluid tick at a waterlogged block's position each time a neighbour change
 * calls updateShape on one of the listed block kinds. It acts only on instances that also
 * implement WaterloggableBlocks and whose current state has WATERLOGGED set to true.
 */
package dev.caltato.feature_fill.mixins;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.ScheduledTickAccess;
import net.minecraft.world.level.block.BannerBlock;
import net.minecraft.world.level.block.BedBlock;
import net.minecraft.world.level.block.BellBlock;
import net.minecraft.world.level.block.DoorBlock;
import net.minecraft.world.level.block.FenceGateBlock;
import net.minecraft.world.level.block.FlowerPotBlock;
import net.minecraft.world.level.block.TripWireBlock;
import net.minecraft.world.level.block.TripWireHookBlock;
import net.minecraft.world.level.block.VineBlock;
import net.minecraft.world.level.block.WallBannerBlock;
import net.minecraft.world.level.block.piston.PistonHeadBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.material.Fluids;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(value = {
        BannerBlock.class, WallBannerBlock.class,
        BedBlock.class, DoorBlock.class,
        BellBlock.class, FenceGateBlock.class,
        FlowerPotBlock.class,
        TripWireBlock.class, TripWireHookBlock.class,
        VineBlock.class,
        PistonHeadBlock.class})
public abstract class UpdateShapeFix {
    // Injected at HEAD without cancelling, so the tick is scheduled before the vanilla body runs
    // and the returned state is left untouched.
    @Inject(method = "updateShape", at = @At("HEAD"))
    protected void updateShape(BlockState state, LevelReader level, ScheduledTickAccess scheduledTickAccess, BlockPos pos, Direction direction, BlockPos neighborPos, BlockState neighborState, RandomSource random, CallbackInfoReturnable<BlockState> cir) {
        // The delay comes from Fluids.WATER for this level, so the water updates after its usual
        // fluid tick delay. A state without the property, or with it false, schedules nothing.
        if ((this instanceof WaterloggableBlocks) && state.hasProperty(BlockStateProperties.WATERLOGGED) && state.getValue(BlockStateProperties.WATERLOGGED))
            scheduledTickAccess.scheduleTick(pos, Fluids.WATER, Fluids.WATER.getTickDelay(level));
    }
}
