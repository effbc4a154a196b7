/*
 * Registers the brewery's items: plain ingredients, seeds that plant crop blocks, wild plant block
 * items, a mug per wood, a filled mug per wood and drink, and the wine glass and bottle. The
 * static block runs registerMugs during class initialization. It walks BreweryContent.WOODS and
 * DRINKS, looks up the matching blocks in BreweryBlocks, and records the resulting items in MUGS
 * and DRINK_MUGS. Every item constructor sits inside a supplier and runs only when ITEMS registers
 * it.
 */
package com.velnevo.brewery.registry;

import com.velnevo.brewery.config.BreweryConfig;
import com.velnevo.brewery.data.BreweryContent;
import com.velnevo.brewery.item.AlcoholDrinkItem;
import com.velnevo.brewery.item.PlaceableAlcoholDrinkItem;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemNameBlockItem;
import net.minecraft.world.level.block.Block;
import net.neoforged.neoforge.registries.DeferredBlock;
import net.neoforged.neoforge.registries.DeferredItem;
import net.neoforged.neoforge.registries.DeferredRegister;

public final class BreweryItems {

    public static final DeferredRegister.Items ITEMS = DeferredRegister.createItems("brewery");

    public static final DeferredItem<Item> BREWERS_YEAST =
            ITEMS.registerSimpleItem("brewers_yeast");

    public static final DeferredItem<Item> BARLEY =
            ITEMS.registerSimpleItem("barley");

    /**
     * ItemNameBlockItem places BARLEY_CROP when used but keeps this item's own name instead of the
     * crop block's; the hop and grape seeds work the same way.
     */
    public static final DeferredItem<Item> BARLEY_SEED =
            ITEMS.register("barley_seed", () -> new ItemNameBlockItem(BreweryBlocks.BARLEY_CROP.get(), new Item.Properties()));

    public static final DeferredItem<Item> STEEPED_BARLEY =
            ITEMS.registerSimpleItem("steeped_barley");

    public static final DeferredItem<Item> MALTED_BARLEY =
            ITEMS.registerSimpleItem("malted_barley");

    public static final DeferredItem<Item> KILNED_MALT =
            ITEMS.registerSimpleItem("kilned_malt");

    public static final DeferredItem<Item> HOP =
            ITEMS.registerSimpleItem("hop");

    public static final DeferredItem<Item> BOILED_HOP =
            ITEMS.registerSimpleItem("boiled_hop");

    public static final DeferredItem<Item> HOP_SEED =
            ITEMS.register("hop_seed", () -> new ItemNameBlockItem(BreweryBlocks.HOP_CROP.get(), new Item.Properties()));

    public static final DeferredItem<Item> GRAPE =
            ITEMS.registerSimpleItem("grape");

    public static final DeferredItem<Item> GRAPE_MASH =
            ITEMS.registerSimpleItem("grape_mash");

    public static final DeferredItem<Item> GRAPE_SEED =
            ITEMS.register("grape_seed", () -> new ItemNameBlockItem(BreweryBlocks.GRAPE_CROP.get(), new Item.Properties()));

    public static final DeferredItem<Item> APPLE_MASH =
            ITEMS.registerSimpleItem("apple_mash");

    /**
     * A plain BlockItem, so the wild plant is placed as its own block and named after it.
     */
    public static final DeferredItem<Item> WILD_BARLEY =
            ITEMS.register("wild_barley",
                    () -> new BlockItem(BreweryBlocks.WILD_BARLEY.get(), new Item.Properties()));

    public static final DeferredItem<Item> WILD_GRAPES =
            ITEMS.register("wild_grapes",
                    () -> new BlockItem(BreweryBlocks.WILD_GRAPES.get(), new Item.Properties()));

    public static final DeferredItem<Item> WILD_HOPS =
            ITEMS.register("wild_hops",
                    () -> new BlockItem(BreweryBlocks.WILD_HOPS.get(), new Item.Properties()));

    /**
     * Both maps are filled only by the static block below and keep the iteration order of WOODS
     * and DRINKS. DRINK_MUGS is keyed by wood id, then drink id. They must stay declared above the
     * static block, because static initializers run in source order and put would otherwise hit
     * null.
     */
    public static final Map<String, DeferredItem<Item>> MUGS = new LinkedHashMap<>();
    public static final Map<String, Map<String, DeferredItem<Item>>> DRINK_MUGS = new LinkedHashMap<>();

    static {
        registerMugs();
    }

    /**
     * Each wood's empty mug is registered before its filled mugs, and every filled mug receives
     * the empty mug's holder. For a wood id oak and a drink id beer, the item names are oak_mug
     * and oak_beer_mug.
     */
    private static void registerMugs() {
        for (BreweryContent.WoodType wood : BreweryContent.WOODS) {
            String woodId = wood.id();

            DeferredBlock<Block> emptyMugBlock = requireMugBlock(woodId);
            DeferredItem<Item> emptyMug = registerMug(woodId + "_mug", emptyMugBlock);
            MUGS.put(woodId, emptyMug);

            Map<String, DeferredItem<Item>> drinkItems = new LinkedHashMap<>();
            for (BreweryContent.DrinkType drink : BreweryContent.DRINKS) {
                String drinkId = drink.id();
                DeferredBlock<Block> drinkMugBlock = requireDrinkMugBlock(woodId, drinkId);
                DeferredItem<Item> drinkMug = registerDrinkMug(
                        woodId + "_" + drinkId + "_mug",
                        drinkMugBlock,
                        emptyMug,
                        drink.bacSupplier(),
                        drinkId
                );
                drinkItems.put(drinkId, drinkMug);
            }
            DRINK_MUGS.put(woodId, drinkItems);
        }
    }

    /**
     * A missing entry throws here; inside the static block this surfaces as an
     * ExceptionInInitializerError, so a gap in BreweryBlocks stops loading instead of producing a
     * mug with no block.
     */
    private static DeferredBlock<Block> requireMugBlock(String woodId) {
        DeferredBlock<Block> block = BreweryBlocks.MUG_BLOCKS.get(woodId);
        if (block == null) {
            throw new IllegalStateException("Missing empty mug block for wood: " + woodId);
        }
        return block;
    }

    /**
     * Looks up by wood, then by drink. The two checks tell a wood with no drink map apart from a
     * single missing drink.
     */
    private static DeferredBlock<Block> requireDrinkMugBlock(String woodId, String drinkId) {
        Map<String, DeferredBlock<Block>> drinkBlocks = BreweryBlocks.DRINK_MUG_BLOCKS.get(woodId);
        if (drinkBlocks == null) {
            throw new IllegalStateException("Missing drink mug block map for wood: " + woodId);
        }

        DeferredBlock<Block> block = drinkBlocks.get(drinkId);
        if (block == null) {
            throw new IllegalStateException("Missing mug block for wood/drink: " + woodId + "/" + drinkId);
        }
        return block;
    }

    /**
     * Empty mugs are block items stacking to 16, and block.get() is deferred into the supplier.
     */
    private static DeferredItem<Item> registerMug(String itemName, Supplier<? extends Block> block) {
        return ITEMS.register(itemName, () -> new BlockItem(block.get(), new Item.Properties().stacksTo(16)));
    }

    private static DeferredItem<Item> registerDrinkMug(
            String itemName,
            Supplier<? extends Block> block,
            Supplier<Item> emptyMug,
            Supplier<Double> bacSupplier,
            String drinkType
    ) {
        // block.get() and emptyMug.get() run at registration, when both have already been
        // registered. bacSupplier is passed through unresolved, so its value is read later rather
        // than fixed here.
        return ITEMS.register(itemName, () -> new PlaceableAlcoholDrinkItem(
                block.get(),
                new Item.Properties().stacksTo(16),
                bacSupplier,
                emptyMug.get(),
                drinkType
        ));
    }

    public static final DeferredItem<Item> EMPTY_WINE_GLASS =
            ITEMS.registerSimpleItem("empty_wine_glass");

    /**
     * The method reference defers reading WINE_GLASS_BAC until the item calls it, rather than
     * capturing the config value at registration.
     */
    public static final DeferredItem<Item> WINE_GLASS =
            ITEMS.register("wine_glass", () ->
                    new AlcoholDrinkItem(
                            new Item.Properties().stacksTo(16),
                            BreweryConfig.WINE_GLASS_BAC::get,
                            EMPTY_WINE_GLASS.get(),
                            "wine"
                    )
            );

    public static final DeferredItem<Item> EMPTY_WINE_BOTTLE =
            ITEMS.registerSimpleItem("empty_wine_bottle");

    /**
     * Same as the glass, but reads WINE_BOTTLE_BAC and holds the empty bottle.
     */
    public static final DeferredItem<Item> WINE_BOTTLE =
            ITEMS.register("wine_bottle", () ->
                    new AlcoholDrinkItem(
                            new Item.Properties().stacksTo(16),
                            BreweryConfig.WINE_BOTTLE_BAC::get,
                            EMPTY_WINE_BOTTLE.get(),
                            "wine"
                    )
            );

    /**
     * Private, so the class only holds static registrations.
     */
    private BreweryItems() {
    }
}
