/*
 * Checks that the JEI plugin adds filled mugs as item-stack ingredients once the runtime is
 * available. A hand-written ingredient manager records every ingredient passed to
 * addIngredientsAtRuntime and fails on any other ingredient type.
 */
package com.velnevo.brewery.compat.jei;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.velnevo.brewery.Brewery;
import com.velnevo.brewery.registry.BreweryItems;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import mezz.jei.api.constants.VanillaTypes;
import mezz.jei.api.ingredients.IIngredientType;
import mezz.jei.api.runtime.IIngredientManager;
import net.minecraft.world.item.ItemStack;
import net.neoforged.fml.loading.StandInLauncher;
import org.junit.jupiter.api.Test;

class BreweryJeiPluginTest {

    @Test
    void addsTheThirtySixFilledMugsWhenTheRuntimeIsAvailable() throws Exception {
        StandInLauncher.load(Brewery.class);
        List<Object> added = new ArrayList<>();
        IIngredientManager ingredientManager = new IIngredientManager() {
            @Override
            public <V> void addIngredientsAtRuntime(IIngredientType<V> type, Collection<V> ingredients) {
                assertSame(VanillaTypes.ITEM_STACK, type);
                added.addAll(ingredients);
            }
        };

        // The runtime is given as a lambda whose only job is to supply the recording manager.
        new BreweryJeiPlugin().onRuntimeAvailable(() -> ingredientManager);

        // 36 stacks are added, in order from the oak beer mug to the pale_oak mead mug; only the
        // first and the last are checked.
        assertEquals(36, added.size());
        assertTrue(((ItemStack) added.get(0)).is(BreweryItems.DRINK_MUGS.get("oak").get("beer").get()));
        assertTrue(((ItemStack) added.get(35)).is(BreweryItems.DRINK_MUGS.get("pale_oak").get("mead").get()));
    }
}
