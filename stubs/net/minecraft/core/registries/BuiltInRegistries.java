// Stand-in for Minecraft's BuiltInRegistries: the registries the mod adds to.
package net.minecraft.core.registries;

import net.minecraft.commands.synchronization.ArgumentTypeInfo;
import net.minecraft.core.Registry;

public class BuiltInRegistries {
    public static final Registry<ArgumentTypeInfo<?, ?>> COMMAND_ARGUMENT_TYPE = new Registry<>();
}
