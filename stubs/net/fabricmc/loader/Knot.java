// Stand-in for Fabric Loader's server launcher: starts the mod, then spawns N patrols of a
// captain and two pillagers each. It applies no mixins.
package net.fabricmc.loader;

import cavalry.modid.CavalryMod;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.monster.illager.Pillager;

public class Knot {
    public static void main(String[] args) {
        new CavalryMod().onInitialize();
        ServerLevel level = new ServerLevel();
        for (int i = 0; i < 3 * Integer.parseInt(args[0]); i++) {
            Pillager pillager = new Pillager(EntityType.PILLAGER, level);
            pillager.setPatrolLeader(i % 3 == 0);
            level.addFreshEntity(pillager);
            System.out.println((i % 3 == 0 ? "captain" : "pillager") + " riding "
                    + (pillager.isPassenger() ? pillager.getVehicle().getClass().getSimpleName() : "nothing"));
        }
    }
}
