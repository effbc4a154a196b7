/*
 * Generates block tags: every empty mug goes in EMPTY_MUGS, every wood and drink mug in
 * FILLED_MUGS, MUGS includes both tags, and MUGS is added to the axe-mineable tag. Lookups use the
 * same wood and drink id maps as the other data providers and throw when an entry is missing.
 */
package com.velnevo.brewery.datagen;

import com.velnevo.brewery.Brewery;
import com.velnevo.brewery.data.BreweryContent;
import com.velnevo.brewery.registry.BreweryBlocks;
import com.velnevo.brewery.tag.BreweryBlockTags;

import java.util.Map;
import java.util.concurrent.CompletableFuture;

import net.minecraft.core.HolderLookup;
import net.minecraft.data.PackOutput;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.level.block.Block;
import net.neoforged.neoforge.common.data.BlockTagsProvider;
import net.neoforged.neoforge.common.data.ExistingFileHelper;
import net.neoforged.neoforge.registries.DeferredBlock;

public class BreweryBlockTagsProvider extends BlockTagsProvider {
    public BreweryBlockTagsProvider(
            PackOutput output,
            CompletableFuture<HolderLookup.Provider> lookupProvider,
            ExistingFileHelper existingFileHelper
    ) {
        super(output, lookupProvider, Brewery.MOD_ID, existingFileHelper);
    }

    @Override
    protected void addTags(HolderLookup.Provider provider) {
        addMugTags();
        addMiningTags();
    }

    private void addMugTags() {
        for (BreweryContent.WoodType wood : BreweryContent.WOODS) {
            DeferredBlock<Block> emptyMug = BreweryBlocks.MUG_BLOCKS.get(wood.id());

            if (emptyMug == null) {
                throw new IllegalStateException("Missing empty mug block for wood: " + wood.id());
            }

            // tag() returns the same builder for a tag key, so each loop pass appends to one tag
            // rather than replacing it.
            tag(BreweryBlockTags.EMPTY_MUGS)
                    .add(emptyMug.get());
        }

        for (BreweryContent.WoodType wood : BreweryContent.WOODS) {
            Map<String, DeferredBlock<Block>> drinkBlocks = BreweryBlocks.DRINK_MUG_BLOCKS.get(wood.id());

            if (drinkBlocks == null) {
                throw new IllegalStateException("Missing drink mug block map for wood: " + wood.id());
            }

            for (BreweryContent.DrinkType drink : BreweryContent.DRINKS) {
                DeferredBlock<Block> filledMug = drinkBlocks.get(drink.id());

                if (filledMug == null) {
                    throw new IllegalStateException("Missing filled mug block for wood/drink: "
                            + wood.id() + "/" + drink.id());
                }

                tag(BreweryBlockTags.FILLED_MUGS)
                        .add(filledMug.get());
            }
        }

        // Referencing the two tags instead of listing blocks keeps MUGS in step when mugs are
        // added to either.
        tag(BreweryBlockTags.MUGS)
                .addTag(BreweryBlockTags.EMPTY_MUGS)
                .addTag(BreweryBlockTags.FILLED_MUGS);
    }

    private void addMiningTags() {
        // Adding the whole MUGS tag makes all 48 mug blocks mineable with an axe.
        tag(BlockTags.MINEABLE_WITH_AXE)
                .addTag(BreweryBlockTags.MUGS);
    }
}
