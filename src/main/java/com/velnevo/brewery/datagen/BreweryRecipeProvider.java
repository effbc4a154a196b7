/*
 * Builds the recipe data: shaped crafting recipes for each wood's mug and for both empty wine
 * containers, a shapeless grape-to-seed recipe, and Create filling recipes. A filling recipe pours
 * a drink fluid tag into an empty container to make the filled item. buildRecipes calls each
 * builder once with the shared RecipeOutput. The mug recipes walk BreweryContent's woods and
 * drinks and resolve items from BreweryItems' maps, throwing IllegalStateException on a missing
 * entry or an unknown drink id, which stops generation. Each recipe is saved under an explicit id
 * in the brewery namespace.
 */
package com.velnevo.brewery.datagen;

import com.velnevo.brewery.data.BreweryContent;
import com.velnevo.brewery.registry.BreweryItems;
import com.velnevo.brewery.tag.BreweryFluidTags;
import com.simibubi.create.content.fluids.transfer.FillingRecipe;
import com.simibubi.create.content.processing.recipe.StandardProcessingRecipe;

import java.util.Map;
import java.util.concurrent.CompletableFuture;

import net.minecraft.core.HolderLookup;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.data.PackOutput;
import net.minecraft.data.recipes.RecipeCategory;
import net.minecraft.data.recipes.RecipeOutput;
import net.minecraft.data.recipes.RecipeProvider;
import net.minecraft.data.recipes.ShapedRecipeBuilder;
import net.minecraft.data.recipes.ShapelessRecipeBuilder;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.material.Fluid;
import net.neoforged.neoforge.registries.DeferredItem;

/**
 * Datagen provider for Brewery recipes.
 * Generates crafting recipes for empty mugs, seeds, and wine containers,
 * plus Create mod Filling recipes for transferring alcoholic drinks into containers.
 */
public class BreweryRecipeProvider extends RecipeProvider {

    /**
     * Fluid amounts per fill, in the platform's units of 1000 per bucket: a mug or a wine glass
     * takes 250 (a quarter bucket), and a wine bottle takes 500.
     */
    private static final int MUG_AMOUNT = 250;
    private static final int WINE_BOTTLE_AMOUNT = 500;

    public BreweryRecipeProvider(PackOutput output,
                                 CompletableFuture<HolderLookup.Provider> lookupProvider) {
        super(output, lookupProvider);
    }

    @Override
    protected void buildRecipes(RecipeOutput output) {
        buildMugRecipes(output);
        buildWineContainerRecipes(output);
        buildSeedRecipes(output);
        buildFillingRecipes(output);
    }

    private void buildMugRecipes(RecipeOutput output) {
        for (BreweryContent.WoodType wood : BreweryContent.WOODS) {
            DeferredItem<Item> mug = BreweryItems.MUGS.get(wood.id());
            if (mug == null) {
                throw new IllegalStateException("Missing empty mug item for wood: " + wood.id());
            }

            Item planks = getMinecraftItem(wood.plankTexture());

            // Seven planks around one iron ingot make two mugs of this wood, and the gap in the
            // top row must stay empty. Each wood gets its own recipe id, brewery:<wood>_mug, and
            // all mugs share one recipe book group.
            ShapedRecipeBuilder.shaped(RecipeCategory.MISC, mug.get(), 2)
                    .pattern("# #")
                    .pattern("#X#")
                    .pattern("###")
                    .define('#', planks)
                    .define('X', Items.IRON_INGOT)
                    .group("brewery:mugs")
                    .unlockedBy("has_" + wood.id() + "_planks", has(planks))
                    .save(output, breweryId(wood.id() + "_mug"));
        }
    }

    private void buildWineContainerRecipes(RecipeOutput output) {
        // Seven glass panes with a honeycomb in the top middle make two empty wine bottles.
        ShapedRecipeBuilder.shaped(RecipeCategory.MISC, BreweryItems.EMPTY_WINE_BOTTLE.get(), 2)
                .pattern("#X#")
                .pattern("# #")
                .pattern("###")
                .define('#', Items.GLASS_PANE)
                .define('X', Items.HONEYCOMB)
                .unlockedBy("has_glass_pane", has(Items.GLASS_PANE))
                .save(output, breweryId("empty_wine_bottle"));

        // Six glass panes, shaped as a bowl on a centre stem, make two empty wine glasses.
        ShapedRecipeBuilder.shaped(RecipeCategory.MISC, BreweryItems.EMPTY_WINE_GLASS.get(), 2)
                .pattern("# #")
                .pattern("###")
                .pattern(" # ")
                .define('#', Items.GLASS_PANE)
                .unlockedBy("has_glass_pane", has(Items.GLASS_PANE))
                .save(output, breweryId("empty_wine_glass"));
    }

    private void buildSeedRecipes(RecipeOutput output) {
        // One grape crafts into one grape seed, and the recipe unlocks once the player has a
        // grape.
        ShapelessRecipeBuilder.shapeless(RecipeCategory.MISC, BreweryItems.GRAPE_SEED.get())
                .requires(BreweryItems.GRAPE.get())
                .unlockedBy("has_grape", has(BreweryItems.GRAPE.get()))
                .save(output, breweryId("grape_seed"));
    }

    private void buildFillingRecipes(RecipeOutput output) {
        buildDrinkMugFillingRecipes(output);
        buildWineFillingRecipes(output);
    }

    /**
     * Emits one filling recipe for each wood and drink pair, so the count is woods times drinks.
     * The empty mug is looked up once per wood, outside the inner loop.
     */
    private void buildDrinkMugFillingRecipes(RecipeOutput output) {
        for (BreweryContent.WoodType wood : BreweryContent.WOODS) {
            DeferredItem<Item> emptyMug = BreweryItems.MUGS.get(wood.id());
            if (emptyMug == null) {
                throw new IllegalStateException("Missing empty mug item for wood: " + wood.id());
            }

            for (BreweryContent.DrinkType drink : BreweryContent.DRINKS) {
                Map<String, DeferredItem<Item>> woodMugs = BreweryItems.DRINK_MUGS.get(wood.id());
                if (woodMugs == null) {
                    throw new IllegalStateException("Missing filled mug map for wood: " + wood.id());
                }

                DeferredItem<Item> filledMug = woodMugs.get(drink.id());
                if (filledMug == null) {
                    throw new IllegalStateException(
                            "Missing filled mug item for wood/drink: " + wood.id() + "/" + drink.id());
                }

                // The recipe id reuses the filled mug's path, for example brewery:oak_beer_mug for
                // wood oak and drink beer. Requiring the fluid tag rather than a single fluid lets
                // either the still or the flowing variant fill the mug.
                new StandardProcessingRecipe.Builder<>(
                        FillingRecipe::new,
                        breweryId(wood.id() + "_" + drink.id() + "_mug")
                )
                        .require(emptyMug.get())
                        .require(getDrinkFluidTag(drink), MUG_AMOUNT)
                        .output(filledMug.get())
                        .build(output);
            }
        }
    }

    /**
     * Wine is filled from the WINE fluid tag: a bottle takes 500, and the glass reuses MUG_AMOUNT,
     * so a glass takes half of a bottle's amount.
     */
    private void buildWineFillingRecipes(RecipeOutput output) {
        new StandardProcessingRecipe.Builder<>(
                FillingRecipe::new,
                breweryId("wine_bottle")
        )
                .require(BreweryItems.EMPTY_WINE_BOTTLE.get())
                .require(BreweryFluidTags.WINE, WINE_BOTTLE_AMOUNT)
                .output(BreweryItems.WINE_BOTTLE.get())
                .build(output);

        new StandardProcessingRecipe.Builder<>(
                FillingRecipe::new,
                breweryId("wine_glass")
        )
                .require(BreweryItems.EMPTY_WINE_GLASS.get())
                .require(BreweryFluidTags.WINE, MUG_AMOUNT)
                .output(BreweryItems.WINE_GLASS.get())
                .build(output);
    }

    /**
     * Maps the three mug drink ids to fluid tags, matching the switch in the item tag provider.
     * Any other id throws and aborts datagen.
     */
    private TagKey<Fluid> getDrinkFluidTag(BreweryContent.DrinkType drink) {
        return switch (drink.id()) {
            case "beer" -> BreweryFluidTags.BEER;
            case "cider" -> BreweryFluidTags.CIDER;
            case "mead" -> BreweryFluidTags.MEAD;
            default -> throw new IllegalStateException(
                    "No fluid tag configured for drink: " + drink.id());
        };
    }

    /**
     * Resolves a Minecraft vanilla item from a texture path string.
     */
    private Item getMinecraftItem(String path) {
        // The path comes from the wood's plankTexture and is looked up in the minecraft namespace,
        // so it must name a registered vanilla item such as oak_planks; an unknown id throws.
        ResourceLocation id = ResourceLocation.fromNamespaceAndPath("minecraft", path);
        return BuiltInRegistries.ITEM.getOptional(id)
                .orElseThrow(() -> new IllegalStateException(
                        "Unknown Minecraft item in BreweryContent: " + id));
    }

    /**
     * Every recipe id made here is in the brewery namespace, the same mod id that the tag and
     * model providers pass to their superclasses.
     */
    private ResourceLocation breweryId(String path) {
        return ResourceLocation.fromNamespaceAndPath("brewery", path);
    }
}
