/*
 * Gives some Pillagers a mount when they load on the server, using settings read once at startup.
 * onInitialize fills the shared static CONFIG before registering onEntityLoad, so the handler
 * never sees it unset. onEntityLoad tags each Pillager so it rolls at most once, picks a ravager,
 * a saddled tamed horse or nothing from a single random roll, and hands any mount to
 * spawnMountAndRide, which places it, adds it to the level and seats the Pillager.
 */
package cavalry.modid;

import cavalry.modid.config.ModConfig;

import java.util.Random;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerEntityEvents;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.animal.equine.Horse;
import net.minecraft.world.entity.monster.Ravager;
import net.minecraft.world.entity.monster.illager.Pillager;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class CavalryMod implements ModInitializer {
    public static final String MOD_ID = "cavalry-mod";
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

    private static final Random RANDOM = new Random();

    /**
     * Shared with the patrol mixin as well; it stays null until onInitialize runs.
     */
    public static ModConfig CONFIG;

    @Override
    public void onInitialize() {
        CONFIG = ModConfig.loadOrCreate();
        LOGGER.info("[CavalryMod] horseSpawnChance={} ravagerSpawnChance={} captainMultiplier={} horseHealth={}",
                CONFIG.horseSpawnChance, CONFIG.ravagerSpawnChance, CONFIG.captainMountChanceMultiplier, CONFIG.mountedHorseHealth);

        ServerEntityEvents.ENTITY_LOAD.register(this::onEntityLoad);
    }

    private void onEntityLoad(Entity entity, ServerLevel level) {
        if (!(entity instanceof Pillager pillager)) return;

        // Skip Pillagers that are already riding something, or that rolled on an earlier load
        if (pillager.isPassenger() || !pillager.addTag(MOD_ID)) {
            return;
        }

        boolean isCaptain = pillager.isPatrolLeader();

        // Captains scale both chances, capped at 1; e.g. horse 0.2, ravager 0.05 and multiplier 2
        // give 0.4 and 0.1.
        double multiplier = isCaptain ? CONFIG.captainMountChanceMultiplier : 1.0D;
        double horseChance = Math.min(1.0D, CONFIG.horseSpawnChance * multiplier);
        double ravagerChance = Math.min(1.0D, CONFIG.ravagerSpawnChance * multiplier);

        double roll = RANDOM.nextDouble();
        Entity mount = null;

        // One roll splits [0,1): below ravagerChance gives a ravager, up to
        // ravagerChance+horseChance a horse, the rest nothing; with 0.1 and 0.4, a roll of 0.3
        // gives a horse and 0.6 gives none, and a ravagerChance of 1 leaves horses no range.
        if (roll < ravagerChance) {
            mount = new Ravager(EntityType.RAVAGER, level);
        } else if (roll < (ravagerChance + horseChance)) {
            Horse horse = new Horse(EntityType.HORSE, level);
            horse.setTamed(true);
            horse.setItemSlot(EquipmentSlot.SADDLE, new ItemStack(Items.SADDLE));

            AttributeInstance speedAttr = horse.getAttribute(Attributes.MOVEMENT_SPEED);
            if (speedAttr != null) {
                speedAttr.setBaseValue(0.30D);
            }

            AttributeInstance maxHealth = horse.getAttribute(Attributes.MAX_HEALTH);
            if (maxHealth != null) {
                maxHealth.setBaseValue(CONFIG.mountedHorseHealth);
            }
            // Set after raising the max health so the new value is not cut down to the old
            // maximum.
            horse.setHealth((float) CONFIG.mountedHorseHealth);

            mount = horse;
        }

        if (mount != null) {
            spawnMountAndRide(pillager, mount, level);
        }
    }

    private void spawnMountAndRide(Pillager pillager, Entity mount, ServerLevel level) {
        mount.setPos(pillager.getX(), pillager.getY(), pillager.getZ());
        mount.setYRot(pillager.getYRot());

        // The mount joins the level before the Pillager starts riding it.
        level.addFreshEntity(mount);
        pillager.startRiding(mount);
    }
}
