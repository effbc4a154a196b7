package net.minecraft.world.level.biome;

/** Stand-in for Minecraft's Biome: only looked up here. */
public final class Biome {
}
