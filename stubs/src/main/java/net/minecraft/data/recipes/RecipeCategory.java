package net.minecraft.data.recipes;

/** Stand-in for Minecraft's RecipeCategory. */
public enum RecipeCategory {
    /**
     * Only MISC, unlike the game's full set of categories.
     */
    MISC
}
