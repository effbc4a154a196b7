package net.minecraft.world.level.levelgen.feature;

/** Stand-in for Minecraft's ConfiguredFeature. */
public record ConfiguredFeature<FC, F extends Feature<FC>>(F feature, FC config) {
}
