// Stand-in for Minecraft's ArgumentTypeInfos: the info of each argument type class.
package net.minecraft.commands.synchronization;

import com.mojang.brigadier.arguments.ArgumentType;

import java.util.HashMap;
import java.util.Map;

/**
 * byClass gives null for an unregistered class here; the game throws.
 */
public class ArgumentTypeInfos {
    private static final Map<Class<?>, ArgumentTypeInfo<?, ?>> BY_CLASS = new HashMap<>();

    public static <A extends ArgumentType<?>, T, I extends ArgumentTypeInfo<A, T>> I registerByClass(Class<A> type, I info) {
        BY_CLASS.put(type, info);
        return info;
    }

    public static ArgumentTypeInfo<?, ?> byClass(ArgumentType<?> type) {
        return BY_CLASS.get(type.getClass());
    }
}
