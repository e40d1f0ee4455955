/*
 * Mod entry point. NeoForge runs the constructor with the mod's event bus; it logs a load message,
 * attaches the deferred command-argument-type register to that bus, and hooks network payload
 * registration. The static helpers build resource locations in this mod's namespace, in a given
 * namespace, or in the default namespace.
 */
package dev.caltato.feature_fill;

import com.mojang.logging.LogUtils;

import dev.caltato.feature_fill.commands.args.LimitedStringArgumentType;
import dev.caltato.feature_fill.network.AllNetworks;

import net.minecraft.commands.synchronization.ArgumentTypeInfo;
import net.minecraft.commands.synchronization.ArgumentTypeInfos;
import net.minecraft.commands.synchronization.SingletonArgumentInfo;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

import org.slf4j.Logger;

@Mod(FeatureFill.MOD_ID)
public class FeatureFill {
    public static final String MOD_ID = "feature_fill";
    private static final Logger LOGGER = LogUtils.getLogger();

    public FeatureFill(IEventBus modEventBus, ModContainer modContainer) {
        LOGGER.info("Feature Fill is loading");
        // The register must be attached to the mod bus during construction so that its deferred
        // entries are added when the registry fills.
        COMMAND_ARGUMENT_TYPES.register(modEventBus);
        modEventBus.addListener(AllNetworks::onRegisterPayloadHandlers);
    }

    public static ResourceLocation loc(String loc) {
        return ResourceLocation.fromNamespaceAndPath(MOD_ID, loc);
    }

    public static ResourceLocation loc(String modID, String loc) {
        return ResourceLocation.fromNamespaceAndPath(modID, loc);
    }

    public static ResourceLocation locMC(String loc) {
        return ResourceLocation.withDefaultNamespace(loc);
    }

    //an empty resource location
    public static ResourceLocation empty() {
        // Returns feature_fill:empty, a fixed placeholder id in this mod's namespace.
        return ResourceLocation.fromNamespaceAndPath(MOD_ID, "empty");
    }

    private static final DeferredRegister<ArgumentTypeInfo<?, ?>> COMMAND_ARGUMENT_TYPES = DeferredRegister.create(BuiltInRegistries.COMMAND_ARGUMENT_TYPE, MOD_ID);
    /**
     * Maps LimitedStringArgumentType to its argument info by class, so commands using it can be
     * serialized. contextFree creates each instance through LimitedStringArgumentType::string.
     */
    public static final DeferredHolder<ArgumentTypeInfo<?, ?>, SingletonArgumentInfo<LimitedStringArgumentType>> LIMITED_STRING_ARGUMENT_TYPE = COMMAND_ARGUMENT_TYPES.register("limited_string", () -> ArgumentTypeInfos.registerByClass(LimitedStringArgumentType.class, SingletonArgumentInfo.contextFree(LimitedStringArgumentType::string)));

}
