// Stand-in for Minecraft's Ravager.
package net.minecraft.world.entity.monster;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;

public class Ravager extends Entity {
    /**
     * Both arguments are ignored here, while Minecraft's constructor uses them to set up the
     * entity.
     */
    public Ravager(EntityType type, ServerLevel level) {
    }
}
