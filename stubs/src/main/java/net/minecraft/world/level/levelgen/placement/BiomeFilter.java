package net.minecraft.world.level.levelgen.placement;

/** Stand-in for Minecraft's BiomeFilter: only in biomes that have the feature. */
public final class BiomeFilter {
    public static PlacementModifier biome() {
        return new PlacementModifier("minecraft:biome", null);
    }
}
