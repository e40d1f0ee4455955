// Stand-in for Minecraft's AbstractHorse: steered by the player riding it; its step height comes from its base attributes.
package net.minecraft.world.entity.animal.horse;

import java.util.Map;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public abstract class AbstractHorse extends Animal {
    private final Map<String, Double> attributes = createBaseHorseAttributes();

    protected AbstractHorse(EntityType<? extends AbstractHorse> type, Level level) {
        super(type, level);
    }

    public static Map<String, Double> createBaseHorseAttributes() {
        return Map.of("jump_strength", 0.7, "max_health", 53.0, "step_height", 1.0);
    }

    public float maxUpStep() {
        return attributes.get("step_height").floatValue();
    }

    @Override
    public void tick() {
        super.tick();
        if (getFirstPassenger() instanceof Player player) tickRidden(player, Vec3.ZERO);
    }

    // The horse turns to where its rider looks.
    protected void tickRidden(Player player, Vec3 travelVector) {
        setYRot(player.getYRot());
    }
}
