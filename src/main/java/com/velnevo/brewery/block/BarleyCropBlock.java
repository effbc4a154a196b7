/*
 * A standard crop block whose only change is the seed item it reports, the barley seed, in place
 * of the vanilla default.
 */
package com.velnevo.brewery.block;

import com.velnevo.brewery.registry.BreweryItems;

import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.CropBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class BarleyCropBlock extends CropBlock {
    public BarleyCropBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }

    @Override
    protected ItemLike getBaseSeedId() {
        return BreweryItems.BARLEY_SEED.get();
    }
}
