// Stand-in for Minecraft's Entity.
package net.minecraft.world.entity;

import java.util.HashSet;

public class Entity {
    private double x, y, z;
    private float yRot;
    private Entity vehicle;
    private final HashSet<String> tags = new HashSet<>();

    public double getX() { return x; }
    public double getY() { return y; }
    public double getZ() { return z; }
    public float getYRot() { return yRot; }
    public Entity getVehicle() { return vehicle; }
    public boolean isPassenger() { return vehicle != null; }
    public void setPos(double x, double y, double z) { this.x = x; this.y = y; this.z = z; }
    public void setYRot(float yRot) { this.yRot = yRot; }
    /**
     * Minecraft refuses new tags once an entity holds its maximum, but this set has no limit.
     */
    public boolean addTag(String tag) { return tags.add(tag); }
    /**
     * Sets the vehicle with no checks and never adds this entity to the vehicle's passengers,
     * while Minecraft's startRiding can refuse, returning false, and links both sides.
     */
    public boolean startRiding(Entity vehicle) { this.vehicle = vehicle; return true; }
}
