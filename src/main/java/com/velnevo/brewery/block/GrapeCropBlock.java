/*
 * Grape crop that reuses the hop crop's five-stage growth and single age property, changing only
 * the item returned for pick-block to grape seed.
 */
package com.velnevo.brewery.block;

import com.velnevo.brewery.registry.BreweryItems;

import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.state.BlockBehaviour;

/**
 * Grows like hops, through ages 0 to 4; the loot provider drops grapes at age 4.
 */
public class GrapeCropBlock extends HopCropBlock {
    public GrapeCropBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }

    /**
     * Pick-block on the crop yields grape seed.
     */
    @Override
    protected ItemLike getBaseSeedId() {
        return BreweryItems.GRAPE_SEED.get();
    }
}
