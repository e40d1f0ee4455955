// Stand-in for NeoForge's FluidType: what a kind of fluid does.
package net.neoforged.neoforge.fluids;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.material.FluidState;

public class FluidType {
    private final boolean canConvertToSource;

    /**
     * NeoForge builds a FluidType from FluidType.Properties; this stub takes only this flag.
     */
    public FluidType(boolean canConvertToSource) {
        this.canConvertToSource = canConvertToSource;
    }

    public boolean canConvertToSource(FluidState state, LevelReader reader, BlockPos pos) {
        return canConvertToSource;
    }
}
