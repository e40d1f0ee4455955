// Stand-in for Minecraft's Fluids: no fluid, water and lava, each still (the source) or flowing.
package net.minecraft.world.level.material;

import net.minecraft.tags.FluidTags;
import net.neoforged.neoforge.fluids.FluidType;

public class Fluids {
    private static final FluidType WATER_TYPE = new FluidType(true);
    private static final FluidType LAVA_TYPE = new FluidType(false);
    public static final Fluid EMPTY = new Fluid(null, 0, new FluidType(false));
    public static final Fluid WATER = new Fluid(FluidTags.WATER, 5, WATER_TYPE);
    public static final Fluid FLOWING_WATER = new Fluid(FluidTags.WATER, 5, WATER_TYPE);
    public static final Fluid LAVA = new Fluid(null, 30, LAVA_TYPE);
    public static final Fluid FLOWING_LAVA = new Fluid(null, 30, LAVA_TYPE);
}
