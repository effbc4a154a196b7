/*
 * Placed mug block whose only state property is a horizontal FACING, chosen at placement so the
 * mug's front turns toward the placing player.
 */
package com.velnevo.brewery.block;

import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.DirectionProperty;

/**
 * A placed mug, empty or filled. The block state provider rotates its model by FACING.
 */
public class MugBlock extends Block {
    public static final DirectionProperty FACING = BlockStateProperties.HORIZONTAL_FACING;

    public MugBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }

    /**
     * The mug's front faces the player who places it.
     */
    @Override
    public BlockState getStateForPlacement(BlockPlaceContext context) {
        // The horizontal direction is where the player looks, so its opposite points back at them:
        // a player looking south places a mug facing north.
        return defaultBlockState().setValue(FACING, context.getHorizontalDirection().getOpposite());
    }

    @Override
    protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
        // FACING has to be declared here, or the setValue in getStateForPlacement would fail on a
        // state that lacks it.
        builder.add(FACING);
    }
}
