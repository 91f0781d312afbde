// Stand-in for Minecraft's EntityType.
package net.minecraft.world.entity;

public class EntityType {
    public static final EntityType HORSE = new EntityType(), PILLAGER = new EntityType(), RAVAGER = new EntityType();
}
