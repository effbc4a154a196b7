package net.minecraft.world.item;

import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

/** Stand-in for Minecraft's BlockItem: named after its block; placing only computes the block's state. */
public class BlockItem extends Item {
    private final Block block;

    public BlockItem(Block block, Properties properties) {
        super(properties);
        this.block = block;
    }

    @Override
    public String getDescriptionId() {
        return block.getDescriptionId();
    }

    /** The state the block would be placed in; there is no world to put it in. */
    public BlockState getPlacementState(BlockPlaceContext context) {
        // Skips Minecraft's canPlace check, which gives null for unplaceable states.
        return block.getStateForPlacement(context);
    }
}
