/*
 * Declares fluid tag keys for four drink fluids and one umbrella alcoholic tag, all in the common
 * "c" namespace rather than the brewery one.
 */
package com.velnevo.brewery.tag;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.level.material.Fluid;

public final class BreweryFluidTags {
    public static final TagKey<Fluid> BEER = common("beer");
    public static final TagKey<Fluid> CIDER = common("cider");
    public static final TagKey<Fluid> MEAD = common("mead");
    public static final TagKey<Fluid> WINE = common("wine");
    public static final TagKey<Fluid> ALCOHOLIC_FLUIDS = common("alcoholic_fluids");

    private BreweryFluidTags() {
    }

    /**
     * The path is used verbatim, so WINE resolves to the fluid tag c:wine and ALCOHOLIC_FLUIDS to
     * c:alcoholic_fluids.
     */
    private static TagKey<Fluid> common(String path) {
        return TagKey.create(Registries.FLUID, ResourceLocation.fromNamespaceAndPath("c", path));
    }
}
