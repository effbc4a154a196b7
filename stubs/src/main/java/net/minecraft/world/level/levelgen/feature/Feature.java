package net.minecraft.world.level.levelgen.feature;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.levelgen.feature.configurations.RandomPatchConfiguration;
import net.minecraft.world.level.levelgen.feature.configurations.SimpleBlockConfiguration;

/** Stand-in for Minecraft's Feature: a kind of feature, by id, configured by FC. */
public record Feature<FC>(ResourceLocation id) {
    public static final Feature<RandomPatchConfiguration> RANDOM_PATCH = new Feature<>(ResourceLocation.withDefaultNamespace("random_patch"));
    public static final Feature<SimpleBlockConfiguration> SIMPLE_BLOCK = new Feature<>(ResourceLocation.withDefaultNamespace("simple_block"));
}
