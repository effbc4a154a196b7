/*
 * Declares item tag keys for mugs, drinks, glassware, wine containers, crops and seeds, mostly in
 * the common "c" namespace, plus one key in the "create" namespace; each key is built by one of
 * two helpers that differ only in the namespace they apply.
 */
package com.velnevo.brewery.tag;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;

public final class BreweryItemTags {
    public static final TagKey<Item> EMPTY_MUGS = common("empty_mugs");
    public static final TagKey<Item> FILLED_MUGS = common("filled_mugs");
    public static final TagKey<Item> MUGS = common("mugs");
    public static final TagKey<Item> BEER_MUGS = common("beer_mugs");
    public static final TagKey<Item> CIDER_MUGS = common("cider_mugs");
    public static final TagKey<Item> MEAD_MUGS = common("mead_mugs");
    /**
     * The path is "alc_drinks", not "alcoholic_drinks", so this key is c:alc_drinks, and tag data
     * for it must use that exact path.
     */
    public static final TagKey<Item> ALCOHOLIC_DRINKS = common("alc_drinks");
    public static final TagKey<Item> EMPTY_BOTTLE = common("empty_bottle");
    public static final TagKey<Item> EMPTY_GLASS = common("empty_glass");
    public static final TagKey<Item> EMPTY_WINE_GLASS = common("empty_wine_glass");
    public static final TagKey<Item> WINE_GLASS = common("wine_glass");
    public static final TagKey<Item> WINE_BOTTLE = common("wine_bottle");
    public static final TagKey<Item> FILLED_WINE = common("filled_wine");
    public static final TagKey<Item> CROPS = common("crops");
    /**
     * Slashes in a path give nested ids such as c:crops/barley, which is a separate tag from
     * c:crops; barley is only part of c:crops if tag data includes it there.
     */
    public static final TagKey<Item> BARLEY_CROPS = common("crops/barley");
    public static final TagKey<Item> GRAPES = common("food/fruits/grape");
    public static final TagKey<Item> SEEDS = common("seeds");
    public static final TagKey<Item> BARLEY_SEEDS = common("seeds/barley");
    public static final TagKey<Item> HOP_SEEDS = common("seeds/hop");
    public static final TagKey<Item> GRAPE_SEEDS = common("seeds/grape");

    /**
     * Built with the "create" namespace, so this key names create:upright_on_belt rather than a
     * brewery or common tag.
     */
    public static final TagKey<Item> UPRIGHT_ON_BELT = create("upright_on_belt");

    private BreweryItemTags() {
    }

    private static TagKey<Item> common(String path) {
        return TagKey.create(Registries.ITEM, ResourceLocation.fromNamespaceAndPath("c", path));
    }

    private static TagKey<Item> create(String path) {
        return TagKey.create(Registries.ITEM, ResourceLocation.fromNamespaceAndPath("create", path));
    }
}
