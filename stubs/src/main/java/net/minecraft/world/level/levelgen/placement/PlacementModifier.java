package net.minecraft.world.level.levelgen.placement;

/** Stand-in for Minecraft's PlacementModifier: a step of placing a feature, by type, with its chance if it has one. */
public record PlacementModifier(String type, Integer chance) {
}
