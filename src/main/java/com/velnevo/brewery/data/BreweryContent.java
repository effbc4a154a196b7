/*
 * Holds the fixed lists of wood variants and drinks that the other classes loop over to build mug
 * blocks, items, models, loot and tags; their order sets the order those loops run in.
 */
package com.velnevo.brewery.data;

import com.velnevo.brewery.config.BreweryConfig;

import java.util.List;
import java.util.function.Supplier;

public final class BreweryContent {

    private BreweryContent() {
    }

    public record WoodType(String id, String plankTexture) {
    }

    public record DrinkType(String id, Supplier<Double> bacSupplier) {
    }

    /**
     * Pale oak reuses the oak plank texture, which the block state models use only for particles;
     * its mug texture still follows its own id.
     */
    public static final List<WoodType> WOODS = List.of(
            new WoodType("oak", "oak_planks"),
            new WoodType("spruce", "spruce_planks"),
            new WoodType("birch", "birch_planks"),
            new WoodType("jungle", "jungle_planks"),
            new WoodType("acacia", "acacia_planks"),
            new WoodType("dark_oak", "dark_oak_planks"),
            new WoodType("mangrove", "mangrove_planks"),
            new WoodType("cherry", "cherry_planks"),
            new WoodType("bamboo", "bamboo_planks"),
            new WoodType("crimson", "crimson_planks"),
            new WoodType("warped", "warped_planks"),
            new WoodType("pale_oak", "oak_planks")
    );

    /**
     * Each supplier reads the config value when called, so it reflects the current setting.
     */
    public static final List<DrinkType> DRINKS = List.of(
            new DrinkType("beer", BreweryConfig.BEER_BAC::get),
            new DrinkType("cider", BreweryConfig.CIDER_BAC::get),
            new DrinkType("mead", BreweryConfig.MEAD_BAC::get)
    );
}
