package net.minecraft.world.entity.player;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

/**
 * Stand-in for Minecraft's Player: the main hand is the inventory's selected slot. What it drops
 * and the last action-bar message are kept so they can be read back.
 */
public abstract class Player extends LivingEntity {
    public final List<ItemStack> droppedItems = new ArrayList<>();
    public Component actionBarMessage;
    private final Inventory inventory = new Inventory();
    private final Abilities abilities = new Abilities();
    private ItemStack offhand = ItemStack.EMPTY;

    protected Player(Level level) {
        super(level);
    }

    public Inventory getInventory() {
        return inventory;
    }

    public Abilities getAbilities() {
        return abilities;
    }

    @Override
    public ItemStack getItemInHand(InteractionHand hand) {
        return hand == InteractionHand.MAIN_HAND ? inventory.items.get(inventory.selected) : offhand;
    }

    @Override
    public void setItemInHand(InteractionHand hand, ItemStack stack) {
        if (hand == InteractionHand.MAIN_HAND) {
            inventory.items.set(inventory.selected, stack);
        } else {
            offhand = stack;
        }
    }

    public void drop(ItemStack stack, boolean includeThrowerName) {
        // Only recorded here; Minecraft spawns an item entity in the world.
        droppedItems.add(stack);
    }

    public void displayClientMessage(Component message, boolean actionBar) {
        // Chat messages are dropped and only action-bar text is kept, while the game shows both.
        if (actionBar) {
            actionBarMessage = message;
        }
    }
}
