// Stand-in for Minecraft's Pillager.
package net.minecraft.world.entity.monster.illager;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;

public class Pillager extends Entity {
    private boolean patrolLeader;

    /**
     * Both arguments are ignored here, unlike Minecraft, which records the type and level on the
     * new entity.
     */
    public Pillager(EntityType type, ServerLevel level) {
    }

    public boolean isPatrolLeader() { return patrolLeader; }
    public void setPatrolLeader(boolean leader) { patrolLeader = leader; }
}
