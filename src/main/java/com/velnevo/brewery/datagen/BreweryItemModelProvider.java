package com.velnevo.brewery.datagen;

import com.velnevo.brewery.data.BreweryContent;

import net.minecraft.data.PackOutput;
import net.neoforged.neoforge.client.model.generators.ItemModelProvider;
import net.neoforged.neoforge.common.data.ExistingFileHelper;

/**
 * Datagen provider for Brewery item models.
 * Generates empty mug item models and all combinations of
 * wood type + drink type for filled mug models.
 */
public class BreweryItemModelProvider extends ItemModelProvider {

    public BreweryItemModelProvider(PackOutput output, ExistingFileHelper existingFileHelper) {
        super(output, "brewery", existingFileHelper);
    }

    @Override
    protected void registerModels() {
        // Empty mugs - simple generated items with wood texture
        for (BreweryContent.WoodType wood : BreweryContent.WOODS) {
            // basicItem uses the texture item/<wood>_mug. The filled mug models below reuse that
            // same texture as their base layer.
            basicItem(modLoc(wood.id() + "_mug"));
        }

        // Filled mugs - layered generated items with wood base and drink overlay
        for (BreweryContent.WoodType wood : BreweryContent.WOODS) {
            for (BreweryContent.DrinkType drink : BreweryContent.DRINKS) {
                // The wood mug texture is layer0 and the drink overlay is layer1, drawn on top.
                // For example, wood x and drink y give model x_y_mug, built from item/x_mug and
                // item/y_mug_overlay.
                withExistingParent(wood.id() + "_" + drink.id() + "_mug", mcLoc("item/generated"))
                        .texture("layer0", modLoc("item/" + wood.id() + "_mug"))
                        .texture("layer1", modLoc("item/" + drink.id() + "_mug_overlay"));
            }
        }
    }
}
