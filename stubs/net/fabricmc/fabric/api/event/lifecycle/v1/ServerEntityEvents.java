// Stand-in for Fabric API's ServerEntityEvents.
package net.fabricmc.fabric.api.event.lifecycle.v1;

import java.util.ArrayList;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;

public final class ServerEntityEvents {
    public static final Event ENTITY_LOAD = new Event();

    public interface Load {
        void onLoad(Entity entity, ServerLevel level);
    }

    /**
     * Listeners sit in a plain list that ServerLevel walks itself, while Fabric's Event hands out
     * one combined invoker.
     */
    public static class Event extends ArrayList<Load> {
        public void register(Load listener) { add(listener); }
    }
}
