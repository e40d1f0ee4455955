/*
 * Applies the door mixin's water syncing to tripwire hooks: WATERLOGGED follows whether source
 * water sits at the position after each shape update and on each state written by setBlock inside
 * calculateState.
 */
package dev.caltato.feature_fill.mixins.blocks;

import com.llamalad7.mixinextras.injector.wrapoperation.Operation;
import com.llamalad7.mixinextras.injector.wrapoperation.WrapOperation;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.ScheduledTickAccess;
import net.minecraft.world.level.block.TripWireHookBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.material.Fluids;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(TripWireHookBlock.class)
public class TripWireHookBlockMixin {
    /**
     * At return, the state computed by vanilla updateShape gets WATERLOGGED overwritten from the
     * level's fluid at pos; a null result or a state lacking the property is left as is.
     */
    @Inject(method = "updateShape", at = @At("RETURN"), cancellable = true)
    protected void updateShape(BlockState state, LevelReader level, ScheduledTickAccess scheduledTickAccess, BlockPos pos, Direction direction, BlockPos neighborPos, BlockState neighborState, RandomSource random, CallbackInfoReturnable<BlockState> cir) {
        BlockState returnValue = cir.getReturnValue();
        if (returnValue != null && returnValue.hasProperty(BlockStateProperties.WATERLOGGED)){
            cir.setReturnValue(returnValue.setValue(BlockStateProperties.WATERLOGGED, level.getFluidState(pos).getType() == Fluids.WATER));
        }
    }

    /**
     * calculateState is static, so this wrapper must be static too. Each setBlock call in that
     * method that matches the target is routed here, and each one checks water at the pos passed
     * to that call. States without WATERLOGGED go through unchanged.
     */
    @WrapOperation(method = "calculateState", at = @At(value = "INVOKE", target = "Lnet/minecraft/world/level/Level;setBlock(Lnet/minecraft/core/BlockPos;Lnet/minecraft/world/level/block/state/BlockState;I)Z"))
    private static boolean calculateState(Level instance, BlockPos pos, BlockState newState, int flags, Operation<Boolean> original) {
        if (newState.hasProperty(BlockStateProperties.WATERLOGGED)){
            return original.call(instance, pos, newState.setValue(BlockStateProperties.WATERLOGGED, instance.getFluidState(pos).getType() == Fluids.WATER), flags);
        }
        return original.call(instance, pos, newState, flags);
    }
}
