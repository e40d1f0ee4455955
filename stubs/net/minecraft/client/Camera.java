// Stand-in for Minecraft's Camera: placed at the entity's eyes with its rotation, moved along its own axes.
package net.minecraft.client;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.phys.Vec3;

import org.joml.Vector3f;

public class Camera {
    private Vec3 position = Vec3.ZERO;
    private float xRot;
    private float yRot;
    private float roll;

    public void setup(BlockGetter level, Entity entity, boolean detached, boolean thirdPersonReverse, float partialTick) {
        setRotation(entity.getYRot(), entity.getXRot(), 0);
        position = entity.getEyePosition();
    }

    protected void setRotation(float yRot, float xRot, float roll) {
        this.yRot = yRot;
        this.xRot = xRot;
        this.roll = roll;
    }

    // Forwards is where the camera looks (yaw 0 faces +z, pitch 90 looks down), vertical its up and horizontal its left.
    protected void move(float forwardsOffset, float verticalOffset, float horizontalOffset) {
        Vector3f offset = new Vector3f(horizontalOffset, verticalOffset, forwardsOffset).rotateX((float) Math.toRadians(xRot)).rotateY((float) Math.toRadians(-yRot));
        position = position.add(offset.x, offset.y, offset.z);
    }

    public Vec3 getPosition() {
        return position;
    }

    public float getXRot() {
        return xRot;
    }

    public float getYRot() {
        return yRot;
    }

    public float getRoll() {
        return roll;
    }
}
