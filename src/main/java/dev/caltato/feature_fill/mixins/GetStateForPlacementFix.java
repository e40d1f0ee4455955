/*
 * Recomputes the waterlogged flag of a block's placement state from the fluid at the placement
 * position. The injection is woven into getStateForPlacement of every listed class, but it only
 * changes the result for instances that also implement WaterloggableBlocks and whose returned
 * state has a WATERLOGGED property.
 */
package dev.caltato.feature_fill.mixins;

import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.block.AnvilBlock;
import net.minecraft.world.level.block.BannerBlock;
import net.minecraft.world.level.block.BedBlock;
import net.minecraft.world.level.block.BellBlock;
import net.minecraft.world.level.block.DiodeBlock;
import net.minecraft.world.level.block.DoorBlock;
import net.minecraft.world.level.block.EndPortalFrameBlock;
import net.minecraft.world.level.block.EndRodBlock;
import net.minecraft.world.level.block.FaceAttachedHorizontalDirectionalBlock;
import net.minecraft.world.level.block.FenceGateBlock;
import net.minecraft.world.level.block.HopperBlock;
import net.minecraft.world.level.block.LecternBlock;
import net.minecraft.world.level.block.ShulkerBoxBlock;
import net.minecraft.world.level.block.SkullBlock;
import net.minecraft.world.level.block.StonecutterBlock;
import net.minecraft.world.level.block.TripWireBlock;
import net.minecraft.world.level.block.TripWireHookBlock;
import net.minecraft.world.level.block.TurtleEggBlock;
import net.minecraft.world.level.block.VaultBlock;
import net.minecraft.world.level.block.VineBlock;
import net.minecraft.world.level.block.WallBannerBlock;
import net.minecraft.world.level.block.WallSkullBlock;
import net.minecraft.world.level.block.piston.PistonBaseBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.material.Fluids;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * Targets include parent types such as FaceAttachedHorizontalDirectionalBlock and DiodeBlock, so
 * the injection also reaches their subclasses that inherit getStateForPlacement without overriding
 * it.
 */
@Mixin(value = {
        FaceAttachedHorizontalDirectionalBlock.class, // Buttons, Grindstone
        SkullBlock.class, WallSkullBlock.class,
        TripWireBlock.class, TripWireHookBlock.class,
        TurtleEggBlock.class,
        VineBlock.class,
        PistonBaseBlock.class,
        DoorBlock.class,
        BedBlock.class,
        DiodeBlock.class,
        AnvilBlock.class,
        EndRodBlock.class,
        BellBlock.class,
        LecternBlock.class,
        EndPortalFrameBlock.class,
        FenceGateBlock.class,
        StonecutterBlock.class,
        HopperBlock.class,
        BannerBlock.class, WallBannerBlock.class,
        ShulkerBoxBlock.class,
        VaultBlock.class
})
public abstract class GetStateForPlacementFix {

    // Runs at each return, after the vanilla method has chosen facing and the other properties,
    // and overwrites only the waterlogged value.
    @Inject(method = "getStateForPlacement", at = @At("RETURN"), cancellable = true)
    public void getStateForPlacement(BlockPlaceContext ctx, CallbackInfoReturnable<BlockState> cir) {
        // A null result means placement was refused, so it passes through unchanged.
        BlockState returnValue = cir.getReturnValue();
        if ((this instanceof WaterloggableBlocks) && returnValue != null && returnValue.hasProperty(BlockStateProperties.WATERLOGGED)) {
            // Only a source of Fluids.WATER counts. Placing into flowing water, lava or air sets
            // WATERLOGGED to false, even if the vanilla state had it true.
            cir.setReturnValue(returnValue.setValue(BlockStateProperties.WATERLOGGED, ctx.getLevel().getFluidState(ctx.getClickedPos()).getType() == Fluids.WATER));
        }
    }

}
