// Stand-in for Minecraft's TagKey: names a group of registry values.
package net.minecraft.tags;

import net.minecraft.resources.ResourceLocation;

public record TagKey<T>(ResourceLocation location) {
}
