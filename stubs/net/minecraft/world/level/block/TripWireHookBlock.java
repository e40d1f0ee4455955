// Stand-in for Minecraft's TripWireHookBlock: a hook, joined by a wire to the hook at the wire's other end.
package net.minecraft.world.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.util.RandomSource;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.ScheduledTickAccess;
import net.minecraft.world.level.block.state.BlockState;

public class TripWireHookBlock extends Block {
    @Override
    public BlockState getStateForPlacement(BlockPlaceContext context) {
        return defaultBlockState();
    }

    @Override
    protected BlockState updateShape(BlockState state, LevelReader level, ScheduledTickAccess scheduledTickAccess, BlockPos pos, Direction direction, BlockPos neighborPos, BlockState neighborState, RandomSource random) {
        return state;
    }

    // Writes this hook and the hook facing it at the end of a wire running east.
    public static void calculateState(Level level, BlockPos pos, BlockState state, int wireLength) {
        level.setBlock(pos.relative(Direction.EAST, wireLength + 1), state, 3);
        level.setBlock(pos, state, 3);
    }
}
