/*
 * Builds the fluid tag data for the four drink fluids by putting each drink's still and flowing
 * fluid into its own tag, then forming one alcoholic tag out of those four tags.
 */
package com.velnevo.brewery.datagen;

import com.velnevo.brewery.registry.BreweryFluids;
import com.velnevo.brewery.tag.BreweryFluidTags;

import java.util.concurrent.CompletableFuture;

import net.minecraft.core.HolderLookup;
import net.minecraft.data.PackOutput;
import net.minecraft.data.tags.FluidTagsProvider;

/**
 * Datagen provider for Brewery fluid tags.
 * Maps alcoholic drinks to their corresponding tags
 * including still and flowing variants.
 */
public class BreweryFluidTagsProvider extends FluidTagsProvider {

    public BreweryFluidTagsProvider(PackOutput output,
                                    CompletableFuture<HolderLookup.Provider> lookupProvider) {
        super(output, lookupProvider);
    }

    @Override
    protected void addTags(HolderLookup.Provider lookupProvider) {
        // Both the still and the flowing fluid are added, so a tag check matches the drink whether
        // it is a source or flowing.
        tag(BreweryFluidTags.BEER)
                .add(BreweryFluids.BEER.get(), BreweryFluids.FLOWING_BEER.get());

        tag(BreweryFluidTags.CIDER)
                .add(BreweryFluids.CIDER.get(), BreweryFluids.FLOWING_CIDER.get());

        tag(BreweryFluidTags.MEAD)
                .add(BreweryFluids.MEAD.get(), BreweryFluids.FLOWING_MEAD.get());

        tag(BreweryFluidTags.WINE)
                .add(BreweryFluids.WINE.get(), BreweryFluids.FLOWING_WINE.get());

        // The umbrella tag stores references to the four drink tags rather than their fluids, so
        // anything added to a drink tag is covered here with no edit.
        tag(BreweryFluidTags.ALCOHOLIC_FLUIDS)
                .addTag(BreweryFluidTags.BEER)
                .addTag(BreweryFluidTags.CIDER)
                .addTag(BreweryFluidTags.MEAD)
                .addTag(BreweryFluidTags.WINE);
    }
}
