// Stand-in for Minecraft's ByIdMap: values looked up by their id.
package net.minecraft.util;

import java.util.function.IntFunction;
import java.util.function.ToIntFunction;

public class ByIdMap {
    public enum OutOfBoundsStrategy {
        WRAP
    }

    // Ids must run from 0 without gaps; an id outside them wraps around.
    @SuppressWarnings("unchecked")
    public static <T> IntFunction<T> continuous(ToIntFunction<T> keyExtractor, T[] values, OutOfBoundsStrategy strategy) {
        Object[] byId = new Object[values.length];
        for (T value : values) byId[keyExtractor.applyAsInt(value)] = value;
        return id -> (T) byId[Math.floorMod(id, byId.length)];
    }
}
