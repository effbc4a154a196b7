/*
 * Registers the single brewery creative tab. When the tab's contents are built, it lists, in this
 * fixed order: seeds, crops and mashes, processing ingredients, one empty mug per wood, wine
 * glasses and bottles, and the four fluid buckets. Both the icon and contents lambdas run only
 * when the game asks for them, so every item they call get() on must already be registered by
 * then. Mugs are found by wood id through BreweryItems.MUGS, and the icon through
 * BreweryItems.DRINK_MUGS.
 */
package com.velnevo.brewery.registry;

import com.velnevo.brewery.data.BreweryContent;

import java.util.function.Supplier;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.neoforged.neoforge.registries.DeferredItem;
import net.neoforged.neoforge.registries.DeferredRegister;

public final class BreweryCreativeTabs {

    public static final DeferredRegister<CreativeModeTab> TABS = DeferredRegister.create(Registries.CREATIVE_MODE_TAB, "brewery");

    public static final Supplier<CreativeModeTab> BREWERY_TAB = TABS.register(
            "brewery_tab",
            () -> CreativeModeTab.builder()
                    .title(Component.translatable("itemGroup.brewery"))
                    .icon(() -> BreweryItems.DRINK_MUGS.get("spruce").get("beer").get().getDefaultInstance())
                    .displayItems((parameters, output) -> {
                        // The order of the accept calls is the order the items appear in the tab.
                        output.accept(BreweryItems.BARLEY_SEED.get());
                        output.accept(BreweryItems.HOP_SEED.get());
                        output.accept(BreweryItems.GRAPE_SEED.get());

                        output.accept(BreweryItems.BARLEY.get());
                        output.accept(BreweryItems.HOP.get());
                        output.accept(BreweryItems.GRAPE.get());
                        output.accept(BreweryItems.APPLE_MASH.get());
                        output.accept(BreweryItems.GRAPE_MASH.get());

                        output.accept(BreweryItems.BREWERS_YEAST.get());
                        output.accept(BreweryItems.STEEPED_BARLEY.get());
                        output.accept(BreweryItems.MALTED_BARLEY.get());
                        output.accept(BreweryItems.KILNED_MALT.get());
                        output.accept(BreweryItems.BOILED_HOP.get());

                        // Follows BreweryContent.WOODS order, so the mugs line up with the wood
                        // list.
                        for (BreweryContent.WoodType wood : BreweryContent.WOODS) {
                            DeferredItem<?> mug = BreweryItems.MUGS.get(wood.id());

                            // A wood with no registered empty mug stops tab building with an error
                            // naming the wood id, instead of leaving a silent gap.
                            if (mug == null) {
                                throw new IllegalStateException("Missing empty mug item for wood: " + wood.id());
                            }

                            output.accept(mug.get());
                        }

                        // Only the plain wine glass and bottle are listed; drink-filled mugs per
                        // wood are not added to the tab here.
                        output.accept(BreweryItems.EMPTY_WINE_GLASS.get());
                        output.accept(BreweryItems.WINE_GLASS.get());
                        output.accept(BreweryItems.EMPTY_WINE_BOTTLE.get());
                        output.accept(BreweryItems.WINE_BOTTLE.get());

                        // Buckets come from BreweryFluids rather than BreweryItems.
                        output.accept(BreweryFluids.BEER_BUCKET.get());
                        output.accept(BreweryFluids.CIDER_BUCKET.get());
                        output.accept(BreweryFluids.MEAD_BUCKET.get());
                        output.accept(BreweryFluids.WINE_BUCKET.get());
                    })
                    .build()
    );

    private BreweryCreativeTabs() {
    }
}
