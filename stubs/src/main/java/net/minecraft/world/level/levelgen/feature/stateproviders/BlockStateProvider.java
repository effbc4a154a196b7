package net.minecraft.world.level.levelgen.feature.stateproviders;

import net.minecraft.world.level.block.Block;

/** Stand-in for Minecraft's BlockStateProvider: a block's default state. */
public record BlockStateProvider(Block state) {
    public static BlockStateProvider simple(Block block) {
        return new BlockStateProvider(block);
    }
}
