package net.minecraft.world.item.context;

import net.minecraft.core.Direction;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

/** Stand-in for Minecraft's BlockPlaceContext: only the placing player counts; no world position. */
public class BlockPlaceContext {
    private final Player player;

    public BlockPlaceContext(Player player, InteractionHand hand, ItemStack itemStack) {
        this.player = player;
    }

    /**
     * A null player throws here, while Minecraft gives NORTH.
     */
    public Direction getHorizontalDirection() {
        return player.getDirection();
    }
}
