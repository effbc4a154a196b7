package net.minecraft.world.level.storage.loot.entries;

import net.minecraft.world.level.ItemLike;

/** Stand-in for Minecraft's LootItem. */
public final class LootItem {
    public static LootPoolSingletonContainer.Builder<?> lootTableItem(ItemLike item) {
        return new LootPoolSingletonContainer.Builder<>(item);
    }
}
