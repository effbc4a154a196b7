package net.minecraft.data.loot;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CompletableFuture;
import java.util.function.Function;

import net.minecraft.core.HolderLookup;
import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.storage.loot.LootTable;

/** Stand-in for Minecraft's LootTableProvider: writes its sub-providers' tables to data/<namespace>/loot_table/ (the param set is not read). */
public record LootTableProvider(PackOutput output, Set<ResourceKey<LootTable>> requiredTables, List<SubProviderEntry> subProviders,
                                CompletableFuture<HolderLookup.Provider> registries) implements DataProvider {
    @Override
    public Map<String, Object> run() {
        // Skips validation: the game checks each table and fails when a required table is missing,
        // neither done here.
        Map<String, Object> files = new LinkedHashMap<>();
        for (SubProviderEntry entry : subProviders) {
            entry.provider().apply(registries.join()).generate((id, table) ->
                    files.put(DataProvider.json("data", "loot_table", id), table));
        }
        return files;
    }

    public record SubProviderEntry(Function<HolderLookup.Provider, LootTableSubProvider> provider, ResourceLocation paramSet) {
    }
}
