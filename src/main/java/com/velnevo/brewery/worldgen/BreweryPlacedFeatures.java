/*
 * Placed features for the three wild crop patches. bootstrap resolves each configured patch from
 * the registry being built and passes it to registerPatch with a rarity. registerPatch then
 * attaches the same chain of placement modifiers to every patch. The public keys are what biome
 * modifiers name, and bootstrap has to run after the configured features in the same registry
 * build.
 */
package com.velnevo.brewery.worldgen;

import net.minecraft.core.Holder;
import net.minecraft.core.HolderGetter;
import net.minecraft.core.registries.Registries;
import net.minecraft.data.worldgen.BootstrapContext;
import net.minecraft.data.worldgen.placement.PlacementUtils;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;
import net.minecraft.world.level.levelgen.placement.BiomeFilter;
import net.minecraft.world.level.levelgen.placement.InSquarePlacement;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;
import net.minecraft.world.level.levelgen.placement.RarityFilter;

public final class BreweryPlacedFeatures {
    public static final ResourceKey<PlacedFeature> WILD_BARLEY = createKey("wild_barley");
    public static final ResourceKey<PlacedFeature> WILD_HOPS = createKey("wild_hops");
    public static final ResourceKey<PlacedFeature> WILD_GRAPES = createKey("wild_grapes");

    private BreweryPlacedFeatures() {
    }

    /**
     * getOrThrow fails when a patch is missing from the lookup, so the configured features must be
     * registered in an earlier bootstrap of the same run.
     */
    public static void bootstrap(BootstrapContext<PlacedFeature> context) {
        HolderGetter<ConfiguredFeature<?, ?>> configuredFeatures = context.lookup(Registries.CONFIGURED_FEATURE);

        // Rarity follows the patch densities: barley, the densest patch, appears in one chunk in
        // 16 on average, hops in one in 20 and grapes, the sparsest, in one in 24.
        registerPatch(context, WILD_BARLEY, configuredFeatures.getOrThrow(BreweryConfiguredFeatures.WILD_BARLEY_PATCH), 16);
        registerPatch(context, WILD_HOPS, configuredFeatures.getOrThrow(BreweryConfiguredFeatures.WILD_HOPS_PATCH), 20);
        registerPatch(context, WILD_GRAPES, configuredFeatures.getOrThrow(BreweryConfiguredFeatures.WILD_GRAPES_PATCH), 24);
    }

    /**
     * The patch is centred on a random spot of the chunk, on the surface, and only in the biomes
     * whose modifiers add it.
     */
    private static void registerPatch(
            BootstrapContext<PlacedFeature> context,
            ResourceKey<PlacedFeature> key,
            Holder<ConfiguredFeature<?, ?>> patch,
            int rarity
    ) {
        // The modifiers run in this order: the rarity filter decides whether a chunk gets the
        // patch at all, spread picks x and z within the chunk, HEIGHTMAP lifts the position to the
        // surface, and the biome filter drops it where the biome does not list the feature. With
        // rarity 20, about one chunk in 20 gets past the first step.
        PlacementUtils.register(
                context,
                key,
                patch,
                RarityFilter.onAverageOnceEvery(rarity),
                InSquarePlacement.spread(),
                PlacementUtils.HEIGHTMAP,
                BiomeFilter.biome()
        );
    }

    /**
     * Keys resolve to brewery:<name>, e.g. brewery:wild_barley, which the biome modifiers refer
     * to.
     */
    private static ResourceKey<PlacedFeature> createKey(String name) {
        return ResourceKey.create(Registries.PLACED_FEATURE, ResourceLocation.fromNamespaceAndPath("brewery", name));
    }
}
