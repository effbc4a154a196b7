package com.simibubi.create.content.processing.recipe;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

import net.minecraft.data.recipes.RecipeOutput;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.material.Fluid;

/** Stand-in for Create's StandardProcessingRecipe: a type, ingredients and results. */
public abstract class StandardProcessingRecipe {
    /**
     * The recipe type is a plain id string here, whereas Create's processing recipes take their
     * type from a registered recipe type info object.
     */
    private final String type;
    private final List<Object> ingredients;
    private final List<ItemLike> results;

    protected StandardProcessingRecipe(String type, Builder<?> params) {
        this.type = type;
        this.ingredients = params.ingredients;
        this.results = params.results;
    }

    /** An amount, in millibuckets, of any fluid of the tag. */
    public record FluidIngredient(TagKey<Fluid> fluidTag, int amount) {
    }

    public static class Builder<R extends StandardProcessingRecipe> {
        private final Function<Builder<R>, R> factory;
        private final ResourceLocation recipeId;
        private final List<Object> ingredients = new ArrayList<>();
        private final List<ItemLike> results = new ArrayList<>();

        public Builder(Function<Builder<R>, R> factory, ResourceLocation recipeId) {
            this.factory = factory;
            this.recipeId = recipeId;
        }

        public Builder<R> require(ItemLike item) {
            ingredients.add(item);
            return this;
        }

        public Builder<R> require(TagKey<Fluid> fluidTag, int amount) {
            ingredients.add(new FluidIngredient(fluidTag, amount));
            return this;
        }

        public Builder<R> output(ItemLike result) {
            results.add(result);
            return this;
        }

        public void build(RecipeOutput output) {
            output.accept(recipeId, factory.apply(this));
        }
    }
}
