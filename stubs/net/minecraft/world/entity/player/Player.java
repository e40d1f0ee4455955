// Stand-in for Minecraft's Player: a named player.
package net.minecraft.world.entity.player;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

public abstract class Player extends LivingEntity {
    private final String name;

    protected Player(Level level, String name) {
        super(EntityType.PLAYER, level);
        this.name = name;
    }

    public String getScoreboardName() {
        return name;
    }

    @Override
    protected Component getTypeName() {
        return Component.literal(name);
    }

    public boolean isSpectator() {
        // Always false in this stub; Minecraft's answer follows the player's game mode.
        return false;
    }
}
