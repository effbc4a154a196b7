package net.minecraft.data.recipes;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.CompletableFuture;

import net.minecraft.advancements.Criterion;
import net.minecraft.core.HolderLookup;
import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
import net.minecraft.world.level.ItemLike;

/** Stand-in for Minecraft's RecipeProvider: writes recipes to data/<namespace>/recipe/; ids must be unique. */
public abstract class RecipeProvider implements DataProvider {
    public RecipeProvider(PackOutput output, CompletableFuture<HolderLookup.Provider> registries) {
    }

    protected abstract void buildRecipes(RecipeOutput output);

    protected static Criterion has(ItemLike item) {
        return new Criterion("minecraft:inventory_changed", item);
    }

    @Override
    public Map<String, Object> run() {
        // Writes only recipe files; the game also writes each recipe's unlock advancement.
        Map<String, Object> files = new LinkedHashMap<>();
        buildRecipes((id, recipe) -> {
            if (files.put(DataProvider.json("data", "recipe", id), recipe) != null) {
                throw new IllegalStateException("Duplicate recipe " + id);
            }
        });
        return files;
    }
}
