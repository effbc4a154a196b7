package net.minecraft.data.recipes;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.level.ItemLike;

/** Stand-in for Minecraft's ShapelessRecipeBuilder. */
public class ShapelessRecipeBuilder extends RecipeBuilder {
    private final List<ItemLike> ingredients = new ArrayList<>();

    private ShapelessRecipeBuilder(RecipeCategory category, ItemLike result) {
        super("minecraft:crafting_shapeless", category, result, 1);
    }

    public static ShapelessRecipeBuilder shapeless(RecipeCategory category, ItemLike result) {
        return new ShapelessRecipeBuilder(category, result);
    }

    public ShapelessRecipeBuilder requires(ItemLike item) {
        // The item is stored as is; Minecraft wraps it in an Ingredient.
        ingredients.add(item);
        return this;
    }
}
