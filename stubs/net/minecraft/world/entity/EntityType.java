// Stand-in for Minecraft's EntityType: a kind of entity, with its name and eye height.
package net.minecraft.world.entity;

import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;

public record EntityType<T extends Entity>(String name, float eyeHeight) {
    public static final EntityType<Player> PLAYER = new EntityType<>("Player", 1.62F);
    public static final EntityType<ItemEntity> ITEM = new EntityType<>("Item", 0.2125F);
}
