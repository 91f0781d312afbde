/*
 * Writes a config file, starts the mod through the launcher, and then adds pillagers to a level to
 * check four things: a mount is rolled only once per pillager, a horse comes tamed and saddled
 * with the configured health, a captain's chance is multiplied, and a rider keeps its mount.
 */
package cavalry.modid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;

import net.fabricmc.loader.Knot;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.animal.equine.Horse;
import net.minecraft.world.entity.monster.Ravager;
import net.minecraft.world.entity.monster.illager.Pillager;

import org.junit.Test;

public class CavalryModTest {
    @Test
    public void startReadsConfigAndMountsPillagers() throws Exception {
        Files.createDirectories(Path.of("config"));
        Files.writeString(Path.of("config/cavalry-mod.json"),
                "{\"horseSpawnChance\": 0, \"ravagerSpawnChance\": 0, \"mountedHorseHealth\": 40}");
        // The argument "0" asks for zero patrols, so the loop spawns nothing and this only runs
        // the mod's initializer, which reads the file written above.
        Knot.main(new String[] {"0"});

        // One that rolled no mount rolls no more when it loads again.
        ServerLevel level = new ServerLevel();
        Pillager walker = new Pillager(EntityType.PILLAGER, level);
        level.addFreshEntity(walker);
        // With a chance of 1 any fresh roll would mount it, so staying unmounted shows the second
        // load did not roll.
        CavalryMod.CONFIG.horseSpawnChance = 1;
        level.addFreshEntity(walker);
        assertTrue(!walker.isPassenger());

        Pillager pillager = new Pillager(EntityType.PILLAGER, level);
        level.addFreshEntity(pillager);
        Horse horse = (Horse) pillager.getVehicle();
        assertTrue(horse.tamed && horse.saddle != null);
        assertEquals(0.30D, horse.speed.getBaseValue(), 0);
        // The horse stub clamps health to its max health, so 40 here also shows the max was raised
        // from the default 30 before the health was set.
        assertEquals(40.0F, horse.health, 0);

        // The multiplier keeps its default 2: the captain's 0.5 becomes 1.0.
        CavalryMod.CONFIG.ravagerSpawnChance = 0.5D;
        Pillager captain = new Pillager(EntityType.PILLAGER, level);
        captain.setPatrolLeader(true);
        level.addFreshEntity(captain);
        // horseSpawnChance is still 1 here, so the test expects the ravager to be chosen over a
        // horse.
        assertTrue(captain.getVehicle() instanceof Ravager);

        // One that already rides keeps its mount.
        Pillager rider = new Pillager(EntityType.PILLAGER, level);
        // Riding begins before the load event fires, so the listener already sees a passenger.
        rider.startRiding(horse);
        level.addFreshEntity(rider);
        assertEquals(horse, rider.getVehicle());
    }
}
