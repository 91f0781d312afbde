/*
 * Holds the mod's spawn chances, mounted horse health and patrol settings as public fields, stored
 * as pretty-printed JSON in the config folder. loadOrCreate parses an existing file into an
 * instance. On a first run it saves a default instance to that path and returns it.
 */
package cavalry.modid.config;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;

public class ModConfig {
    // Relative to the working folder, the game's folder.
    private static final Path PATH = Path.of("config", "cavalry-mod.json");
    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();

    public double horseSpawnChance = 0.4D;
    public double ravagerSpawnChance = 0.2D;
    public double captainMountChanceMultiplier = 2.0D;
    public double mountedHorseHealth = 30.0D;
    public int patrolBaseDelayTicks = 12000;
    public int patrolExtraDelayTicks = 1200;
    public int patrolRollDenominator = 5;
    public boolean patrolAllowNearVillages = false;

    public static ModConfig loadOrCreate() {
        try {
            if (Files.exists(PATH)) {
                // Gson starts from the defaults above, so a key left out keeps its default.
                return GSON.fromJson(Files.readString(PATH), ModConfig.class);
            }
            ModConfig config = new ModConfig();
            // Creates the config folder first, because writeString fails when the parent folder is
            // missing; createDirectories does nothing if the folder already exists.
            Files.createDirectories(PATH.getParent());
            Files.writeString(PATH, GSON.toJson(config));
            return config;
        } catch (IOException e) {
            // Any read, parse-free I/O or write failure is rethrown unchecked, so callers need no
            // throws clause.
            throw new UncheckedIOException(e);
        }
    }
}
