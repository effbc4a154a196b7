/*
 * Registers three random-patch configured features, one per wild crop block, that differ only in
 * their block and number of placement tries. bootstrap hands each key, block and try count to
 * registerPatch, which wraps a single-block feature in a random patch, and createKey puts every
 * key in the brewery namespace.
 */
package com.velnevo.brewery.worldgen;

import com.velnevo.brewery.registry.BreweryBlocks;

import net.minecraft.core.registries.Registries;
import net.minecraft.data.worldgen.BootstrapContext;
import net.minecraft.data.worldgen.features.FeatureUtils;
import net.minecraft.data.worldgen.placement.PlacementUtils;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.configurations.RandomPatchConfiguration;
import net.minecraft.world.level.levelgen.feature.configurations.SimpleBlockConfiguration;
import net.minecraft.world.level.levelgen.feature.stateproviders.BlockStateProvider;

public final class BreweryConfiguredFeatures {
    public static final ResourceKey<ConfiguredFeature<?, ?>> WILD_BARLEY_PATCH = createKey("wild_barley_patch");
    public static final ResourceKey<ConfiguredFeature<?, ?>> WILD_HOPS_PATCH = createKey("wild_hops_patch");
    public static final ResourceKey<ConfiguredFeature<?, ?>> WILD_GRAPES_PATCH = createKey("wild_grapes_patch");

    private BreweryConfiguredFeatures() {
    }

    /**
     * Tries set patch density: each try places at most one block, so a barley patch holds at most
     * 32 blocks, hops 28 and grapes 24, and a try that lands on an occupied spot places nothing.
     */
    public static void bootstrap(BootstrapContext<ConfiguredFeature<?, ?>> context) {
        registerPatch(context, WILD_BARLEY_PATCH, BreweryBlocks.WILD_BARLEY.get(), 32);
        registerPatch(context, WILD_HOPS_PATCH, BreweryBlocks.WILD_HOPS.get(), 28);
        registerPatch(context, WILD_GRAPES_PATCH, BreweryBlocks.WILD_GRAPES.get(), 24);
    }

    /**
     * tries goes straight to RandomPatchConfiguration as the attempt count, while the spreads are
     * fixed inside, so changing a spread alters all three patches at once.
     */
    private static void registerPatch(
            BootstrapContext<ConfiguredFeature<?, ?>> context,
            ResourceKey<ConfiguredFeature<?, ?>> key,
            Block block,
            int tries
    ) {
        // Random patch: horizontal spread 6, vertical spread 2, placing the block only into empty spots
        FeatureUtils.register(
                context,
                key,
                Feature.RANDOM_PATCH,
                new RandomPatchConfiguration(
                        tries,
                        6,
                        2,
                        PlacementUtils.onlyWhenEmpty(
                                Feature.SIMPLE_BLOCK,
                                new SimpleBlockConfiguration(BlockStateProvider.simple(block))
                        )
                )
        );
    }

    /**
     * Keys go into the configured feature registry, so "wild_grapes_patch" becomes
     * brewery:wild_grapes_patch.
     */
    private static ResourceKey<ConfiguredFeature<?, ?>> createKey(String name) {
        return ResourceKey.create(Registries.CONFIGURED_FEATURE, ResourceLocation.fromNamespaceAndPath("brewery", name));
    }
}
