/*
 * Static fluid-neighbour checks. A position passes when at least two of its side or upper
 * neighbours hold the given fluid and that fluid's type allows source conversion there.
 */
package dev.caltato.feature_fill;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.material.Fluid;

public class Utils {
    public static boolean hasAtLeast2FluidsAndConvertToSource(Level level, BlockPos pos, Fluid fluid) {
        // Short-circuiting means canConvertToSource is only consulted after the neighbour count
        // has passed.
        return hasAtLeast2Fluids(level, pos, fluid) && fluid.getFluidType().canConvertToSource(level.getFluidState(pos), level, pos);
    }

    // counts neighbours holding the fluid, ignoring the one below
    public static boolean hasAtLeast2Fluids(LevelAccessor level, BlockPos pos, Fluid fluid) {
        int count = 0;
        for (Direction dir : Direction.values()) {
            if (dir == Direction.DOWN) continue;
            if (level.getFluidState(pos.relative(dir)).getType() == fluid) {
                count++;
            }
            // Checked on every pass so the loop stops at the second match. UP and the four
            // horizontal directions are examined, and fewer than two matches return false.
            if (count >= 2) {
                return true;
            }
        }

        return false;
    }
}
