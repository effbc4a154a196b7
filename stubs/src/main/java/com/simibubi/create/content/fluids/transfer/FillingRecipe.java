package com.simibubi.create.content.fluids.transfer;

import com.simibubi.create.content.processing.recipe.StandardProcessingRecipe;

/** Stand-in for Create's FillingRecipe: a spout fills the item. */
public class FillingRecipe extends StandardProcessingRecipe {
    public FillingRecipe(Builder<?> params) {
        super("create:filling", params);
    }
}
