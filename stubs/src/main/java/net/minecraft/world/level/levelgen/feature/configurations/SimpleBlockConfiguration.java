package net.minecraft.world.level.levelgen.feature.configurations;

import net.minecraft.world.level.levelgen.feature.stateproviders.BlockStateProvider;

/** Stand-in for Minecraft's SimpleBlockConfiguration. */
public record SimpleBlockConfiguration(BlockStateProvider toPlace) {
}
