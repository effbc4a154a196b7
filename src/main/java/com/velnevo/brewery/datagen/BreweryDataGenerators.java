/*
 * Registers the mod's data providers when the gather event fires. The client flag gates the
 * block-state and item-model providers, and the server flag gates the tag, recipe, block loot and
 * worldgen providers. All of them write to the event's pack output, and all except the two model
 * providers wait on the same asynchronous registry lookup. The worldgen provider writes the
 * entries that createWorldgenEntries builds.
 */
package com.velnevo.brewery.datagen;

import com.velnevo.brewery.Brewery;
import com.velnevo.brewery.worldgen.BreweryBiomeModifiers;
import com.velnevo.brewery.worldgen.BreweryConfiguredFeatures;
import com.velnevo.brewery.worldgen.BreweryPlacedFeatures;

import java.util.List;
import java.util.Set;
import java.util.concurrent.CompletableFuture;

import net.minecraft.core.HolderLookup;
import net.minecraft.core.RegistrySetBuilder;
import net.minecraft.core.registries.Registries;
import net.minecraft.data.DataGenerator;
import net.minecraft.data.PackOutput;
import net.minecraft.data.loot.LootTableProvider;
import net.minecraft.world.level.storage.loot.parameters.LootContextParamSets;
import net.neoforged.neoforge.common.data.DatapackBuiltinEntriesProvider;
import net.neoforged.neoforge.common.data.ExistingFileHelper;
import net.neoforged.neoforge.data.event.GatherDataEvent;
import net.neoforged.neoforge.registries.NeoForgeRegistries;

/**
 * Adds every Brewery data provider to the generator. Block states and models are client assets;
 * tags, loot tables, recipes and worldgen are server data.
 */
public final class BreweryDataGenerators {

    private BreweryDataGenerators() {
    }

    /**
     * Each addProvider call takes the event's include flag, and a provider whose flag is false is
     * not run.
     */
    public static void gatherData(GatherDataEvent event) {
        DataGenerator generator = event.getGenerator();
        PackOutput packOutput = generator.getPackOutput();
        CompletableFuture<HolderLookup.Provider> lookupProvider = event.getLookupProvider();
        ExistingFileHelper existingFileHelper = event.getExistingFileHelper();

        // Block states and item models are client assets, so they are only produced when client
        // data is requested.
        generator.addProvider(event.includeClient(), new BreweryBlockStateProvider(packOutput, existingFileHelper));
        generator.addProvider(event.includeClient(), new BreweryItemModelProvider(packOutput, existingFileHelper));

        // The item tags provider is handed the block tags' contents, so the block tags provider
        // must be added first.
        BreweryBlockTagsProvider blockTags = generator.addProvider(
                event.includeServer(),
                new BreweryBlockTagsProvider(packOutput, lookupProvider, existingFileHelper)
        );
        generator.addProvider(
                event.includeServer(),
                new BreweryItemTagsProvider(packOutput, lookupProvider, blockTags.contentsGetter(), existingFileHelper)
        );
        // Fluid tags depend on no other tag provider, so their place in the order is free.
        generator.addProvider(event.includeServer(), new BreweryFluidTagsProvider(packOutput, lookupProvider));

        generator.addProvider(event.includeServer(), new BreweryRecipeProvider(packOutput, lookupProvider));

        // Set.of() names no required tables, so validation asks for none; the single sub-provider
        // builds every block table against the BLOCK loot parameters.
        generator.addProvider(event.includeServer(), new LootTableProvider(
                packOutput,
                Set.of(),
                List.of(new LootTableProvider.SubProviderEntry(BreweryBlockLootProvider::new, LootContextParamSets.BLOCK)),
                lookupProvider
        ));

        // The mod ID set limits output to entries in the mod's namespace, so vanilla entries that
        // are also in the lookup are not written.
        generator.addProvider(event.includeServer(), new DatapackBuiltinEntriesProvider(
                packOutput,
                lookupProvider,
                createWorldgenEntries(),
                Set.of(Brewery.MOD_ID)
        ));
    }

    /**
     * The bootstraps run in the order added, and each looks up the entries of the ones before it:
     * placed features need the configured features, and biome modifiers need the placed features.
     */
    private static RegistrySetBuilder createWorldgenEntries() {
        return new RegistrySetBuilder()
                .add(Registries.CONFIGURED_FEATURE, BreweryConfiguredFeatures::bootstrap)
                .add(Registries.PLACED_FEATURE, BreweryPlacedFeatures::bootstrap)
                .add(NeoForgeRegistries.Keys.BIOME_MODIFIERS, BreweryBiomeModifiers::bootstrap);
    }
}
