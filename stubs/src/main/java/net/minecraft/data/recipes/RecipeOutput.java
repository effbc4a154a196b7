package net.minecraft.data.recipes;

import net.minecraft.resources.ResourceLocation;

/** Stand-in for Minecraft's RecipeOutput: takes each recipe made, by id. */
public interface RecipeOutput {
    void accept(ResourceLocation id, Object recipe);
}
