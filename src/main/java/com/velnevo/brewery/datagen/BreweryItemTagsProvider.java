/*
 * Builds the item tag data for mugs, wine containers, crops and seeds, plus a grouping tag for
 * Create. addTags runs four private builders in turn. The mug builder walks every wood and drink
 * in BreweryContent, looks up the matching items in BreweryItems' maps, and throws
 * IllegalStateException on any gap, so generation stops instead of writing incomplete tags.
 * Combined tags use addTag, which records a reference that is resolved when tags load, so a tag
 * can be referenced before the builder that fills it has run.
 */
package com.velnevo.brewery.datagen;

import com.velnevo.brewery.data.BreweryContent;
import com.velnevo.brewery.registry.BreweryItems;
import com.velnevo.brewery.tag.BreweryItemTags;

import java.util.Map;
import java.util.concurrent.CompletableFuture;

import net.minecraft.core.HolderLookup;
import net.minecraft.data.PackOutput;
import net.minecraft.data.tags.ItemTagsProvider;
import net.minecraft.data.tags.TagsProvider;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.neoforged.neoforge.common.data.ExistingFileHelper;
import net.neoforged.neoforge.registries.DeferredItem;

/**
 * Datagen provider for Brewery item tags.
 * Handles mug tags, drink-specific mug tags, wine tags, crop tags,
 * seed tags, and Create mod compatibility tags.
 */
public class BreweryItemTagsProvider extends ItemTagsProvider {

    public BreweryItemTagsProvider(PackOutput output,
                                   CompletableFuture<HolderLookup.Provider> lookupProvider,
                                   CompletableFuture<TagsProvider.TagLookup<Block>> blockTags,
                                   ExistingFileHelper existingFileHelper) {
        super(output, lookupProvider, blockTags, "brewery", existingFileHelper);
    }

    /**
     * The order is not load-bearing: addMugTags refers to FILLED_WINE before addWineTags fills it,
     * which works because addTag stores only the tag's id.
     */
    @Override
    protected void addTags(HolderLookup.Provider lookupProvider) {
        addMugTags();
        addWineTags();
        addCropTags();
        addCreateCompatibilityTags();
    }

    // =========================================================================
    // Mug Tags
    // =========================================================================

    private void addMugTags() {
        // All empty mugs
        for (BreweryContent.WoodType wood : BreweryContent.WOODS) {
            DeferredItem<Item> emptyMug = BreweryItems.MUGS.get(wood.id());
            // A wood listed in BreweryContent without a registered mug stops datagen here, which
            // keeps the content list and the item registry in step.
            if (emptyMug == null) {
                throw new IllegalStateException("Missing empty mug item for wood: " + wood.id());
            }

            tag(BreweryItemTags.EMPTY_MUGS).add(emptyMug.get());
        }

        // All filled mugs by drink type
        for (BreweryContent.DrinkType drink : BreweryContent.DRINKS) {
            // Only the drink ids beer, cider and mead map to mug tags. Any other id in DRINKS
            // throws, so adding a drink needs a new case here and a matching tag.
            TagKey<Item> drinkTag = switch (drink.id()) {
                case "beer" -> BreweryItemTags.BEER_MUGS;
                case "cider" -> BreweryItemTags.CIDER_MUGS;
                case "mead" -> BreweryItemTags.MEAD_MUGS;
                default -> throw new IllegalStateException(
                        "No item tag configured for drink: " + drink.id());
            };

            for (BreweryContent.WoodType wood : BreweryContent.WOODS) {
                // DRINK_MUGS is keyed first by wood id and then by drink id. A missing outer or
                // inner entry each throws, and the message names the wood or the wood/drink pair.
                Map<String, DeferredItem<Item>> drinkItems = BreweryItems.DRINK_MUGS.get(wood.id());
                if (drinkItems == null) {
                    throw new IllegalStateException(
                            "Missing drink mug map for wood: " + wood.id());
                }

                DeferredItem<Item> filledMug = drinkItems.get(drink.id());
                if (filledMug == null) {
                    throw new IllegalStateException(
                            "Missing filled mug for wood/drink: " + wood.id() + "/" + drink.id());
                }

                // tag(drinkTag) returns the same builder on every pass, so each wood's mug for
                // this drink collects in one tag; with three woods, for example, BEER_MUGS ends up
                // holding three items.
                tag(drinkTag).add(filledMug.get());
            }
        }

        // Combined filled mugs tag
        tag(BreweryItemTags.FILLED_MUGS)
                .addTag(BreweryItemTags.BEER_MUGS)
                .addTag(BreweryItemTags.CIDER_MUGS)
                .addTag(BreweryItemTags.MEAD_MUGS);

        // Combined mugs tag: empty mugs + filled mugs
        tag(BreweryItemTags.MUGS)
                .addTag(BreweryItemTags.EMPTY_MUGS)
                .addTag(BreweryItemTags.FILLED_MUGS);

        // All alcoholic drinks: filled mugs + filled wine containers
        tag(BreweryItemTags.ALCOHOLIC_DRINKS)
                .addTag(BreweryItemTags.FILLED_MUGS)
                .addTag(BreweryItemTags.FILLED_WINE);
    }

    // =========================================================================
    // Wine Tags
    // =========================================================================

    private void addWineTags() {
        // Each empty wine container gets its own tag, and EMPTY_GLASS below joins the two by
        // reference; FILLED_WINE uses the same pattern for the filled glass and bottle.
        tag(BreweryItemTags.EMPTY_BOTTLE)
                .add(BreweryItems.EMPTY_WINE_BOTTLE.get());

        tag(BreweryItemTags.EMPTY_WINE_GLASS)
                .add(BreweryItems.EMPTY_WINE_GLASS.get());

        tag(BreweryItemTags.EMPTY_GLASS)
                .addTag(BreweryItemTags.EMPTY_BOTTLE)
                .addTag(BreweryItemTags.EMPTY_WINE_GLASS);

        tag(BreweryItemTags.WINE_GLASS)
                .add(BreweryItems.WINE_GLASS.get());

        tag(BreweryItemTags.WINE_BOTTLE)
                .add(BreweryItems.WINE_BOTTLE.get());

        tag(BreweryItemTags.FILLED_WINE)
                .addTag(BreweryItemTags.WINE_GLASS)
                .addTag(BreweryItemTags.WINE_BOTTLE);
    }

    // =========================================================================
    // Crop and Seed Tags
    // =========================================================================

    private void addCropTags() {
        // CROPS holds all three harvested items, while the narrower tags below single out barley
        // and grapes; hop gets no crop tag of its own.
        tag(BreweryItemTags.CROPS)
                .add(BreweryItems.BARLEY.get(), BreweryItems.HOP.get(),
                        BreweryItems.GRAPE.get());

        tag(BreweryItemTags.BARLEY_CROPS)
                .add(BreweryItems.BARLEY.get());

        tag(BreweryItemTags.GRAPES)
                .add(BreweryItems.GRAPE.get());

        // SEEDS is a flat list of the three seed items, matched by one single-item tag per seed.
        tag(BreweryItemTags.SEEDS)
                .add(BreweryItems.BARLEY_SEED.get(), BreweryItems.HOP_SEED.get(),
                        BreweryItems.GRAPE_SEED.get());

        tag(BreweryItemTags.BARLEY_SEEDS)
                .add(BreweryItems.BARLEY_SEED.get());

        tag(BreweryItemTags.HOP_SEEDS)
                .add(BreweryItems.HOP_SEED.get());

        tag(BreweryItemTags.GRAPE_SEEDS)
                .add(BreweryItems.GRAPE_SEED.get());
    }

    // =========================================================================
    // Create Mod Compatibility Tags
    // =========================================================================

    private void addCreateCompatibilityTags() {
        // Built only from the existing container tags by reference, so any mug or wine item added
        // to those tags is included here too.
        tag(BreweryItemTags.UPRIGHT_ON_BELT)
                .addTag(BreweryItemTags.EMPTY_MUGS)
                .addTag(BreweryItemTags.FILLED_MUGS)
                .addTag(BreweryItemTags.FILLED_WINE);
    }
}
