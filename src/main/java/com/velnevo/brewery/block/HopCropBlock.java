/*
 * Five-stage crop built on CropBlock: AGE takes the place of the inherited age in both
 * getAgeProperty and the state definition, and getMaxAge returns the matching top value, so
 * growth, bone meal and ripeness checks all stop at age 4. A subclass changes only its seed by
 * overriding getBaseSeedId, as the grape crop does.
 */
package com.velnevo.brewery.block;

import com.velnevo.brewery.registry.BreweryItems;

import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.CropBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.IntegerProperty;

/**
 * A crop that grows through ages 0 to 4 instead of wheat's 0 to 7. The loot provider drops hops
 * at age 4.
 */
public class HopCropBlock extends CropBlock {
    /**
     * Shared with subclasses and with loot and state generation, which test the age against this
     * property's values.
     */
    public static final IntegerProperty AGE = BlockStateProperties.AGE_4;

    public HopCropBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }

    @Override
    protected IntegerProperty getAgeProperty() {
        return AGE;
    }

    @Override
    public int getMaxAge() {
        // Must equal the top value of AGE, since setValue rejects any age outside 0 to 4 when the
        // crop grows.
        return 4;
    }

    /**
     * Pick-block on the crop yields hop seed.
     */
    @Override
    protected ItemLike getBaseSeedId() {
        return BreweryItems.HOP_SEED.get();
    }

    /**
     * Replaces the inherited 0 to 7 age with AGE, so the block has a single age property.
     */
    @Override
    protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
        builder.add(AGE);
    }
}
