// Stand-in for Minecraft's Fluid: a still or flowing fluid.
package net.minecraft.world.level.material;

import net.minecraft.tags.TagKey;
import net.minecraft.world.level.LevelReader;
import net.neoforged.neoforge.fluids.FluidType;

public class Fluid {
    private final TagKey<Fluid> tag;
    private final int tickDelay;
    private final FluidType fluidType;

    public Fluid(TagKey<Fluid> tag, int tickDelay, FluidType fluidType) {
        this.tag = tag;
        this.tickDelay = tickDelay;
        this.fluidType = fluidType;
    }

    public int getTickDelay(LevelReader level) {
        return tickDelay;
    }

    public FluidType getFluidType() {
        return fluidType;
    }

    public FluidState defaultFluidState() {
        return new FluidState(this);
    }

    boolean is(TagKey<Fluid> tag) {
        // One tag per fluid, compared by identity, unlike Minecraft, which reads a fluid's tags
        // from its registry.
        return this.tag == tag;
    }
}
