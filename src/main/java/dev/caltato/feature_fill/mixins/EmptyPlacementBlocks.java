/*
 * Declares an empty marker interface that mixin applies to the listed block classes and their
 * subclasses, so other mixins can test membership with instanceof.
 */
package dev.caltato.feature_fill.mixins;

import net.minecraft.world.level.block.BaseTorchBlock;
import net.minecraft.world.level.block.CaveVinesBlock;
import net.minecraft.world.level.block.CaveVinesPlantBlock;
import net.minecraft.world.level.block.MushroomBlock;
import net.minecraft.world.level.block.RedStoneWireBlock;
import net.minecraft.world.level.block.SnowLayerBlock;
import net.minecraft.world.level.block.SugarCaneBlock;
import net.minecraft.world.level.block.TwistingVinesBlock;
import net.minecraft.world.level.block.TwistingVinesPlantBlock;
import net.minecraft.world.level.block.VegetationBlock;
import net.minecraft.world.level.block.WeepingVinesBlock;
import net.minecraft.world.level.block.WeepingVinesPlantBlock;

import org.spongepowered.asm.mixin.Mixin;

/**
 * CanSurviveFix checks this interface to decide which of its targets need a fluid-free position.
 * Adding or removing a class here changes that set without touching the injection.
 */
@Mixin(value = {
        BaseTorchBlock.class,
        SnowLayerBlock.class,
        MushroomBlock.class,
        RedStoneWireBlock.class,
        VegetationBlock.class,
        SugarCaneBlock.class,

        TwistingVinesBlock.class,
        TwistingVinesPlantBlock.class,
        WeepingVinesBlock.class,
        WeepingVinesPlantBlock.class,
        CaveVinesBlock.class,
        CaveVinesPlantBlock.class
})
public interface EmptyPlacementBlocks {

}
