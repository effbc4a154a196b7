package net.neoforged.neoforge.common.data;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CompletableFuture;

import net.minecraft.core.HolderLookup;
import net.minecraft.core.RegistrySetBuilder;
import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceLocation;

/** Stand-in for NeoForge's DatapackBuiltinEntriesProvider: writes the mods' entries to data/<namespace>/[<registry namespace>/]<registry>/. */
public record DatapackBuiltinEntriesProvider(PackOutput output, CompletableFuture<HolderLookup.Provider> registries,
                                             RegistrySetBuilder datapackEntriesBuilder, Set<String> modIds) implements DataProvider {
    @Override
    public Map<String, Object> run() {
        Map<String, Object> files = new LinkedHashMap<>();
        datapackEntriesBuilder.build(registries.join()).forEach((key, value) -> {
            ResourceLocation registry = key.registry();
            String folder = registry.getNamespace().equals("minecraft") ? registry.getPath() : registry.getNamespace() + "/" + registry.getPath();
            if (modIds.contains(key.location().getNamespace())) {
                files.put(DataProvider.json("data", folder, key.location()), value);
            }
        });
        return files;
    }
}
