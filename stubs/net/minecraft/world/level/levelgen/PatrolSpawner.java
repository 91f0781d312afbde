// Stand-in for Minecraft's PatrolSpawner, the mixin's target.
package net.minecraft.world.level.levelgen;

public class PatrolSpawner {
}
