/*
 * Stops certain small blocks from surviving in a position that holds any fluid. The injection is
 * woven into the canSurvive of every listed class, but it only acts on instances that also carry
 * the EmptyPlacementBlocks mixin interface, so a targeted class outside that set keeps its vanilla
 * result.
 */
package dev.caltato.feature_fill.mixins;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.BaseTorchBlock;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.GrowingPlantBlock;
import net.minecraft.world.level.block.LeafLitterBlock;
import net.minecraft.world.level.block.MushroomBlock;
import net.minecraft.world.level.block.RedStoneWireBlock;
import net.minecraft.world.level.block.SnowLayerBlock;
import net.minecraft.world.level.block.SugarCaneBlock;
import net.minecraft.world.level.block.VegetationBlock;
import net.minecraft.world.level.block.WallTorchBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.material.Fluids;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(value = {
        BaseTorchBlock.class, WallTorchBlock.class, SnowLayerBlock.class, MushroomBlock.class,
        RedStoneWireBlock.class, VegetationBlock.class, LeafLitterBlock.class, SugarCaneBlock.class,
        GrowingPlantBlock.class
})
public abstract class CanSurviveFix extends Block {

    public CanSurviveFix(BlockBehaviour.Properties properties) {
        super(properties);
    }

    // Runs at each return of canSurvive and can only turn a true result into false, never the
    // reverse.
    @Inject(method = "canSurvive(Lnet/minecraft/world/level/block/state/BlockState;Lnet/minecraft/world/level/LevelReader;Lnet/minecraft/core/BlockPos;)Z", at = @At("RETURN"), cancellable = true)
    protected void canSurvive(BlockState state, LevelReader reader, BlockPos pos, CallbackInfoReturnable<Boolean> cir) {
        // Blocks that have a waterlogged property, or whose own state already holds source water,
        // keep their vanilla result.
        if ((this instanceof EmptyPlacementBlocks) && !state.hasProperty(BlockStateProperties.WATERLOGGED) && getFluidState(state).getType() != Fluids.WATER) {
            // For example, a torch where lava or flowing water sits fails here, because the fluid
            // at pos is not EMPTY.
            cir.setReturnValue(cir.getReturnValue() && reader.getFluidState(pos).getType() == Fluids.EMPTY);
        }
    }
}
