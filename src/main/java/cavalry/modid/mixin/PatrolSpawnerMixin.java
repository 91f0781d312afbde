/*
 * Changes the vanilla patrol spawner's tick by swapping its literal timing and chance constants
 * for config values and, when enabled, skipping its near-village check. Each handler reads
 * CavalryMod.CONFIG while tick runs, so it depends on onInitialize having loaded the config first.
 */
package cavalry.modid.mixin;

import cavalry.modid.CavalryMod;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.levelgen.PatrolSpawner;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Constant;
import org.spongepowered.asm.mixin.injection.ModifyConstant;
import org.spongepowered.asm.mixin.injection.Redirect;

@Mixin(PatrolSpawner.class)
public class PatrolSpawnerMixin {

    /**
     * With no ordinal given, every int literal 12000 in tick is replaced, not only the first.
     */
    @ModifyConstant(method = "tick", constant = @Constant(intValue = 12000))
    private int cavalrymod$baseDelay(int original) {
        return CavalryMod.CONFIG.patrolBaseDelayTicks;
    }

    @ModifyConstant(method = "tick", constant = @Constant(intValue = 1200))
    private int cavalrymod$extraDelay(int original) {
        return CavalryMod.CONFIG.patrolExtraDelayTicks;
    }

    /**
     * Each int literal 5 in tick becomes the configured value, whatever that literal is used for.
     */
    @ModifyConstant(method = "tick", constant = @Constant(intValue = 5))
    private int cavalrymod$rollChance(int original) {
        return CavalryMod.CONFIG.patrolRollDenominator;
    }

    // Only the isCloseToVillage(BlockPos, int) check in tick is redirected;
    // when enabled, patrols may spawn near villages.
    @Redirect(method = "tick",
            at = @At(value = "INVOKE",
                    target = "Lnet/minecraft/server/level/ServerLevel;isCloseToVillage(Lnet/minecraft/core/BlockPos;I)Z"))
    private boolean cavalrymod$allowNearVillages(ServerLevel level, BlockPos pos, int range) {
        // Reporting false makes tick treat the position as far from any village; otherwise the
        // original call runs with the same arguments.
        if (CavalryMod.CONFIG.patrolAllowNearVillages) return false;
        return level.isCloseToVillage(pos, range);
    }
}
