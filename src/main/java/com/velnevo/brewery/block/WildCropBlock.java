/*
 * Wild plant block that never ages; CODEC rebuilds it from block properties alone through
 * simpleCodec, and codec() returns that codec to satisfy BushBlock.
 */
package com.velnevo.brewery.block;

import com.mojang.serialization.MapCodec;

import net.minecraft.world.level.block.BushBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;

/**
 * A wild plant that stays on grass or dirt like a bush. It has no age, so it never grows.
 */
public class WildCropBlock extends BushBlock {
    public static final MapCodec<WildCropBlock> CODEC = simpleCodec(WildCropBlock::new);

    public WildCropBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }

    @Override
    protected MapCodec<? extends BushBlock> codec() {
        return CODEC;
    }
}
