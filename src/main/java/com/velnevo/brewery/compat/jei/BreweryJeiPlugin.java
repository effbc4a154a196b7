/*
 * JEI integration that, once the JEI runtime is ready, builds one stack of every filled mug, one
 * per wood and drink pair, and adds them to JEI's ingredient list. It reads the wood and drink
 * lists and the item map keyed by wood id then drink id, and throws when a pair has no item.
 */
package com.velnevo.brewery.compat.jei;

import com.velnevo.brewery.Brewery;
import com.velnevo.brewery.data.BreweryContent;
import com.velnevo.brewery.registry.BreweryItems;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import mezz.jei.api.IModPlugin;
import mezz.jei.api.JeiPlugin;
import mezz.jei.api.constants.VanillaTypes;
import mezz.jei.api.runtime.IJeiRuntime;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.neoforged.neoforge.registries.DeferredItem;

@JeiPlugin
public final class BreweryJeiPlugin implements IModPlugin {

    private static final ResourceLocation PLUGIN_ID =
            ResourceLocation.fromNamespaceAndPath(Brewery.MOD_ID, "jei_plugin");

    @Override
    public ResourceLocation getPluginUid() {
        return PLUGIN_ID;
    }

    @Override
    public void onRuntimeAvailable(IJeiRuntime jeiRuntime) {
        List<ItemStack> filledMugs = new ArrayList<>();

        // With 12 woods and 3 drinks this yields 36 stacks, in wood-major order.
        for (BreweryContent.WoodType wood : BreweryContent.WOODS) {
            Map<String, DeferredItem<Item>> drinkMugs = BreweryItems.DRINK_MUGS.get(wood.id());
            if (drinkMugs == null) {
                // Throwing here surfaces a gap between the content lists and the registered items
                // instead of leaving mugs out of the list.
                throw new IllegalStateException("Missing filled mug item map for wood: " + wood.id());
            }

            for (BreweryContent.DrinkType drink : BreweryContent.DRINKS) {
                DeferredItem<Item> mugItem = drinkMugs.get(drink.id());
                if (mugItem == null) {
                    throw new IllegalStateException("Missing filled mug item for wood/drink: "
                            + wood.id() + "/" + drink.id());
                }

                filledMugs.add(new ItemStack(mugItem.get()));
            }
        }

        jeiRuntime.getIngredientManager().addIngredientsAtRuntime(VanillaTypes.ITEM_STACK, filledMugs);
    }
}
