// Stand-in for Minecraft's ItemStack: a count of an item.
package net.minecraft.world.item;

import net.minecraft.world.entity.item.ItemEntity;

public class ItemStack {
    public static final ItemStack EMPTY = new ItemStack(0);
    private final int count;

    public ItemStack(int count) {
        this.count = count;
    }

    public boolean isEmpty() {
        return count <= 0;
    }

    // NeoForge's hook for items that tick their own entity; plain items do not.
    public boolean onEntityItemUpdate(ItemEntity entity) {
        return false;
    }
}
