// Stand-in for Minecraft's ServerLevel.
package net.minecraft.server.level;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerEntityEvents;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;

public class ServerLevel {
    /**
     * Only fires the load listeners and always returns true, unlike Minecraft, which stores the
     * entity and returns false when its UUID is already present.
     */
    public boolean addFreshEntity(Entity entity) {
        ServerEntityEvents.ENTITY_LOAD.forEach(listener -> listener.onLoad(entity, this));
        return true;
    }

    // This world has no villages.
    public boolean isCloseToVillage(BlockPos pos, int range) { return false; }
}
