/*
 * Checks what loading the mod registered. The limited_string argument info is the same object
 * whether found by id, by argument class or through FeatureFill's holder. It also checks the
 * client-bound camera_shake payload and the interfaces the mixins add to vanilla block classes.
 */
package dev.caltato.feature_fill;

import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import dev.caltato.feature_fill.commands.args.LimitedStringArgumentType;
import dev.caltato.feature_fill.mixins.EmptyPlacementBlocks;
import dev.caltato.feature_fill.mixins.WaterloggableBlocks;

import net.minecraft.commands.synchronization.ArgumentTypeInfos;
import net.minecraft.commands.synchronization.SingletonArgumentInfo;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.level.block.DoorBlock;
import net.minecraft.world.level.block.SimpleWaterloggedBlock;
import net.minecraft.world.level.block.SnowLayerBlock;
import net.neoforged.neoforge.network.registration.PayloadRegistrar;

import org.junit.jupiter.api.Test;

class ModLoadTest {
    @Test
    void loaderRegistersArgumentTypePayloadAndMixins() {
        var info = BuiltInRegistries.COMMAND_ARGUMENT_TYPE.getValue(FeatureFill.loc("limited_string"));
        assertInstanceOf(SingletonArgumentInfo.class, info);
        // The bounds 3 and 16 play no part in the lookup, because it goes by the argument's class.
        assertSame(info, ArgumentTypeInfos.byClass(LimitedStringArgumentType.string(3, 16)));
        assertSame(info, FeatureFill.LIMITED_STRING_ARGUMENT_TYPE.get());
        assertTrue(PayloadRegistrar.TO_CLIENT.containsKey(FeatureFill.loc("camera_shake")));
        // Plain vanilla constructors suffice, since the mixins were applied when GameBoot loaded
        // the mod before these classes.
        assertInstanceOf(WaterloggableBlocks.class, new DoorBlock());
        assertInstanceOf(SimpleWaterloggedBlock.class, new DoorBlock());
        assertInstanceOf(EmptyPlacementBlocks.class, new SnowLayerBlock());
    }
}
