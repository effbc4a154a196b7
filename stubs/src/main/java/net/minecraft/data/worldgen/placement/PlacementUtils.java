package net.minecraft.data.worldgen.placement;

import java.util.List;

import net.minecraft.core.Holder;
import net.minecraft.data.worldgen.BootstrapContext;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;
import net.minecraft.world.level.levelgen.placement.PlacementModifier;

/** Stand-in for Minecraft's PlacementUtils. */
public final class PlacementUtils {
    public static final PlacementModifier HEIGHTMAP = new PlacementModifier("minecraft:heightmap", null);

    public static void register(BootstrapContext<PlacedFeature> context, ResourceKey<PlacedFeature> key,
                                Holder<ConfiguredFeature<?, ?>> feature, PlacementModifier... placement) {
        context.register(key, new PlacedFeature(feature, List.of(placement)));
    }

    public static <FC, F extends Feature<FC>> Holder<PlacedFeature> onlyWhenEmpty(F feature, FC config) {
        // Minecraft filters with a block predicate that matches air; here it is only a named
        // modifier.
        return Holder.direct(new PlacedFeature(Holder.direct(new ConfiguredFeature<>(feature, config)),
                List.of(new PlacementModifier("minecraft:only_in_air", null))));
    }
}
