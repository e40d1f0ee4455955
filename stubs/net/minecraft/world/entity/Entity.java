// Stand-in for Minecraft's Entity: position, motion, rotation, names, riders and the water it stands in.
package net.minecraft.world.entity;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.tags.FluidTags;
import net.minecraft.tags.TagKey;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.material.Fluid;
import net.minecraft.world.phys.Vec3;

/**
 * Keeps state in plain fields; tick only counts ticks, without the game's movement, collision or
 * fluid updates.
 */
public abstract class Entity {
    private static int nextId;
    private final int id = ++nextId;
    private final EntityType<?> type;
    private final Level level;
    private Vec3 position = Vec3.ZERO;
    private Vec3 deltaMovement = Vec3.ZERO;
    private float xRot;
    private float yRot;
    @Nullable
    private Component customName;
    @Nullable
    private Entity passenger;
    public int tickCount;

    public Entity(EntityType<?> type, Level level) {
        this.type = type;
        this.level = level;
    }

    public void tick() {
        tickCount++;
    }

    public int getId() {
        return id;
    }

    public Level level() {
        return level;
    }

    public Vec3 position() {
        return position;
    }

    public double getX() {
        return position.x;
    }

    public double getY() {
        return position.y;
    }

    public double getZ() {
        return position.z;
    }

    public void setPos(double x, double y, double z) {
        position = new Vec3(x, y, z);
    }

    public BlockPos blockPosition() {
        return new BlockPos((int) Math.floor(getX()), (int) Math.floor(getY()), (int) Math.floor(getZ()));
    }

    public float getEyeHeight() {
        return type.eyeHeight();
    }

    public Vec3 getEyePosition() {
        return position.add(0, getEyeHeight(), 0);
    }

    public double distanceToSqr(Entity other) {
        return position.distanceToSqr(other.position);
    }

    public Vec3 getDeltaMovement() {
        return deltaMovement;
    }

    public void setDeltaMovement(Vec3 deltaMovement) {
        this.deltaMovement = deltaMovement;
    }

    public float getXRot() {
        return xRot;
    }

    public float getYRot() {
        return yRot;
    }

    public void setYRot(float yRot) {
        this.yRot = yRot;
    }

    // How far the surface of the fluid stands above the entity's feet.
    public double getFluidHeight(TagKey<Fluid> tag) {
        // Counts whole fluid blocks up from the feet's block, unlike the game, which uses each
        // fluid's level from a per-tick scan.
        BlockPos pos = blockPosition();
        if (!level.getFluidState(pos).is(tag)) return 0;
        while (level.getFluidState(pos.above()).is(tag)) pos = pos.above();
        return pos.getY() + 1 - getY();
    }

    public boolean isInWater() {
        return getFluidHeight(FluidTags.WATER) > 0;
    }

    /**
     * Fixed here; the game gives 0 when eye height is below 0.4.
     */
    public double getFluidJumpThreshold() {
        return 0.4;
    }

    public void startRiding(Entity vehicle) {
        vehicle.passenger = this;
    }

    @Nullable
    public Entity getFirstPassenger() {
        return passenger;
    }

    protected Component getTypeName() {
        return Component.literal(type.name());
    }

    public Component getName() {
        return customName != null ? Component.literal(customName.getString()) : getTypeName();
    }

    public Component getDisplayName() {
        return getName();
    }

    public void setCustomName(@Nullable Component customName) {
        this.customName = customName;
    }
}
