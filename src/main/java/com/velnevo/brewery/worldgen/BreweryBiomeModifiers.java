/*
 * Registers three biome modifiers that add the wild barley, hops and grape placed features to
 * chosen vanilla biomes during the vegetation decoration step. bootstrap resolves biomes and
 * placed features from the same BootstrapContext and registers each modifier under a key from
 * createKey, so the BreweryPlacedFeatures keys must be resolvable in that context when it runs.
 */
package com.velnevo.brewery.worldgen;

import net.minecraft.core.HolderGetter;
import net.minecraft.core.HolderSet;
import net.minecraft.core.registries.Registries;
import net.minecraft.data.worldgen.BootstrapContext;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.biome.Biomes;
import net.minecraft.world.level.levelgen.GenerationStep;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;
import net.neoforged.neoforge.common.world.BiomeModifier;
import net.neoforged.neoforge.common.world.BiomeModifiers;
import net.neoforged.neoforge.registries.NeoForgeRegistries;

public final class BreweryBiomeModifiers {
    public static final ResourceKey<BiomeModifier> ADD_WILD_BARLEY = createKey("add_wild_barley");
    public static final ResourceKey<BiomeModifier> ADD_WILD_HOPS = createKey("add_wild_hops");
    public static final ResourceKey<BiomeModifier> ADD_WILD_GRAPES = createKey("add_wild_grapes");

    private BreweryBiomeModifiers() {
    }

    /**
     * Each getOrThrow fails at once if its key is absent from the lookup, so a misspelled biome or
     * a placed feature that was never registered stops the whole bootstrap instead of yielding a
     * modifier with a gap.
     */
    public static void bootstrap(BootstrapContext<BiomeModifier> context) {
        HolderGetter<Biome> biomes = context.lookup(Registries.BIOME);
        HolderGetter<PlacedFeature> placedFeatures = context.lookup(Registries.PLACED_FEATURE);

        // HolderSet.direct fixes the biome list to exactly these three entries; covering another
        // biome means adding another getOrThrow here, not editing a biome tag.
        context.register(ADD_WILD_BARLEY, new BiomeModifiers.AddFeaturesBiomeModifier(
                HolderSet.direct(
                        biomes.getOrThrow(Biomes.PLAINS),
                        biomes.getOrThrow(Biomes.SUNFLOWER_PLAINS),
                        biomes.getOrThrow(Biomes.MEADOW)
                ),
                HolderSet.direct(placedFeatures.getOrThrow(BreweryPlacedFeatures.WILD_BARLEY)),
                GenerationStep.Decoration.VEGETAL_DECORATION
        ));

        // FOREST appears here and in the grape modifier below, so forest biomes receive both hops
        // and grape patches, each added by its own modifier.
        context.register(ADD_WILD_HOPS, new BiomeModifiers.AddFeaturesBiomeModifier(
                HolderSet.direct(
                        biomes.getOrThrow(Biomes.FOREST),
                        biomes.getOrThrow(Biomes.BIRCH_FOREST),
                        biomes.getOrThrow(Biomes.TAIGA),
                        biomes.getOrThrow(Biomes.OLD_GROWTH_PINE_TAIGA)
                ),
                HolderSet.direct(placedFeatures.getOrThrow(BreweryPlacedFeatures.WILD_HOPS)),
                GenerationStep.Decoration.VEGETAL_DECORATION
        ));

        context.register(ADD_WILD_GRAPES, new BiomeModifiers.AddFeaturesBiomeModifier(
                HolderSet.direct(
                        biomes.getOrThrow(Biomes.FOREST),
                        biomes.getOrThrow(Biomes.DARK_FOREST),
                        biomes.getOrThrow(Biomes.SPARSE_JUNGLE)
                ),
                HolderSet.direct(placedFeatures.getOrThrow(BreweryPlacedFeatures.WILD_GRAPES)),
                GenerationStep.Decoration.VEGETAL_DECORATION
        ));
    }

    /**
     * Keys go into the NeoForge biome modifier registry under the brewery namespace, so
     * "add_wild_hops" becomes brewery:add_wild_hops.
     */
    private static ResourceKey<BiomeModifier> createKey(String name) {
        return ResourceKey.create(NeoForgeRegistries.Keys.BIOME_MODIFIERS, ResourceLocation.fromNamespaceAndPath("brewery", name));
    }
}
