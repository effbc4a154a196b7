/*
 * Declares block tag keys in the brewery namespace for empty mugs, filled mugs and all mugs; a key
 * only names a tag, and which blocks belong to it comes from tag data the game loads.
 */
package com.velnevo.brewery.tag;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.level.block.Block;

public final class BreweryBlockTags {
    public static final TagKey<Block> EMPTY_MUGS = brewery("empty_mugs");
    public static final TagKey<Block> FILLED_MUGS = brewery("filled_mugs");
    public static final TagKey<Block> MUGS = brewery("mugs");

    private BreweryBlockTags() {
    }

    private static TagKey<Block> brewery(String path) {
        return TagKey.create(Registries.BLOCK, ResourceLocation.fromNamespaceAndPath("brewery", path));
    }
}
