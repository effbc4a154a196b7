package net.minecraft.data.loot;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.function.BiConsumer;

import net.minecraft.core.HolderLookup;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.flag.FeatureFlagSet;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.storage.loot.LootPool;
import net.minecraft.world.level.storage.loot.LootTable;
import net.minecraft.world.level.storage.loot.entries.LootItem;
import net.minecraft.world.level.storage.loot.providers.number.ConstantValue;

/** Stand-in for Minecraft's BlockLootSubProvider: tables by block; as in the game, exactly those of getKnownBlocks. */
public abstract class BlockLootSubProvider implements LootTableSubProvider {
    protected final HolderLookup.Provider registries;
    private final Map<ResourceLocation, LootTable.Builder> map = new LinkedHashMap<>();

    protected BlockLootSubProvider(Set<Item> explosionResistant, FeatureFlagSet enabledFeatures, HolderLookup.Provider registries) {
        this.registries = registries;
    }

    protected abstract void generate();

    protected abstract Iterable<Block> getKnownBlocks();

    protected void add(Block block, LootTable.Builder builder) {
        map.put(tableId(block), builder);
    }

    /**
     * Always adds survives_explosion; the game omits it for items in the explosion-resistant set,
     * which is ignored here.
     */
    protected LootTable.Builder createSingleItemTable(ItemLike item) {
        return LootTable.lootTable().withPool(LootPool.lootPool().setRolls(ConstantValue.exactly(1))
                .when(Map.of("condition", "minecraft:survives_explosion")).add(LootItem.lootTableItem(item)));
    }

    /** The game takes an ItemLike, which its Block is. */
    protected LootTable.Builder applyExplosionDecay(Block block, LootTable.Builder builder) {
        // The game skips the decay for explosion-resistant items.
        return builder.apply(Map.of("function", "minecraft:explosion_decay"));
    }

    @Override
    public void generate(BiConsumer<ResourceLocation, LootTable.Builder> output) {
        generate();
        Map<ResourceLocation, LootTable.Builder> unknown = new LinkedHashMap<>(map);
        // Every known block needs a table here; the game skips blocks without drops or with
        // disabled features.
        for (Block block : getKnownBlocks()) {
            LootTable.Builder table = unknown.remove(tableId(block));
            if (table == null) {
                throw new IllegalStateException("Missing loot table " + tableId(block));
            }
            output.accept(tableId(block), table);
        }
        if (!unknown.isEmpty()) {
            throw new IllegalStateException("Created block loot tables for non-blocks: " + unknown.keySet());
        }
    }

    private static ResourceLocation tableId(Block block) {
        ResourceLocation id = BuiltInRegistries.BLOCK.getKey(block);
        return ResourceLocation.fromNamespaceAndPath(id.getNamespace(), "blocks/" + id.getPath());
    }
}
