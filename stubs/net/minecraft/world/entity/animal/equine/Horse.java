// Stand-in for Minecraft's Horse.
package net.minecraft.world.entity.animal.equine;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.ItemStack;

public class Horse extends Entity {
    public boolean tamed;
    public ItemStack saddle;
    public final AttributeInstance speed = new AttributeInstance(), maxHealth = new AttributeInstance();
    public float health;

    /**
     * Type and level are ignored, and speed and max health start at 0 instead of a horse's values.
     */
    public Horse(EntityType type, ServerLevel level) {
    }

    public void setTamed(boolean tamed) { this.tamed = tamed; }
    /**
     * The slot is ignored, so any stack lands in the saddle field.
     */
    public void setItemSlot(EquipmentSlot slot, ItemStack stack) { saddle = stack; }

    public AttributeInstance getAttribute(Attributes attribute) {
        // Every attribute but MAX_HEALTH maps to the speed instance, unlike Minecraft's lookup of
        // each attribute.
        return attribute == Attributes.MAX_HEALTH ? maxHealth : speed;
    }

    /**
     * Clamps only from above, e.g. 40 with max 30 gives 30, while Minecraft also keeps health at 0
     * or more.
     */
    public void setHealth(float health) { this.health = Math.min(health, (float) maxHealth.getBaseValue()); }
}
