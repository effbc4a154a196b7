/*
 * Generates block state and model files for every mug block and the three wild plants. Each mug
 * model is a child of the mod's mug_block parent with the particle, mug and, for filled mugs,
 * liquid texture slots set, then placed as a horizontally rotating block; wild plants reuse models
 * that must already exist. Blocks are found by a registry path built from the wood and drink ids.
 */
package com.velnevo.brewery.datagen;

import com.velnevo.brewery.Brewery;
import com.velnevo.brewery.data.BreweryContent;
import com.velnevo.brewery.registry.BreweryBlocks;

import java.util.function.Supplier;

import net.minecraft.data.PackOutput;
import net.minecraft.world.level.block.Block;
import net.neoforged.neoforge.client.model.generators.BlockStateProvider;
import net.neoforged.neoforge.common.data.ExistingFileHelper;

public class BreweryBlockStateProvider extends BlockStateProvider {
    public BreweryBlockStateProvider(PackOutput output, ExistingFileHelper existingFileHelper) {
        super(output, Brewery.MOD_ID, existingFileHelper);
    }

    @Override
    protected void registerStatesAndModels() {
        registerMugBlocks();
        registerWildCropBlocks();
    }

    private void registerMugBlocks() {
        for (BreweryContent.WoodType wood : BreweryContent.WOODS) {
            // Names follow the pattern oak_mug_block; filled ones add the drink, as in
            // oak_beer_mug_block, and must match the registered paths.
            mugBlock(wood.id() + "_mug_block", wood, null);
        }

        for (BreweryContent.WoodType wood : BreweryContent.WOODS) {
            for (BreweryContent.DrinkType drink : BreweryContent.DRINKS) {
                mugBlock(wood.id() + "_" + drink.id() + "_mug_block", wood, drink);
            }
        }
    }

    private void registerWildCropBlocks() {
        // getExistingFile fails if the model is not among the resources the helper knows about, so
        // these models are not generated here.
        simpleBlock(
                BreweryBlocks.WILD_BARLEY.get(),
                models().getExistingFile(modLoc("block/wild_barley"))
        );

        simpleBlock(
                BreweryBlocks.WILD_HOPS.get(),
                models().getExistingFile(modLoc("block/wild_hops"))
        );

        simpleBlock(
                BreweryBlocks.WILD_GRAPES.get(),
                models().getExistingFile(modLoc("block/wild_grapes"))
        );
    }

    // A null drink produces the empty mug model without a liquid texture.
    private void mugBlock(
            String blockName,
            BreweryContent.WoodType wood,
            BreweryContent.DrinkType drink
    ) {
        Supplier<? extends Block> block = getBlock(blockName);

        if (drink == null) {
            // The model file is named after the block, and the mug texture comes from the wood id
            // even when the plank texture differs, as with pale oak.
            horizontalBlock(
                    block.get(),
                    models()
                            .withExistingParent(blockName, modLoc("block/mug_block"))
                            .texture("particle", mcLoc("block/" + wood.plankTexture()))
                            .texture("mug", modLoc("block/" + wood.id() + "_mug_block"))
            );
            return;
        }

        horizontalBlock(
                block.get(),
                models()
                        .withExistingParent(blockName, modLoc("block/mug_block"))
                        .texture("particle", mcLoc("block/" + wood.plankTexture()))
                        .texture("mug", modLoc("block/" + wood.id() + "_mug_block"))
                        .texture("liquid", modLoc("block/" + drink.id() + "_liquid_block"))
        );
    }

    /**
     * Linear scan over all registered entries comparing the path only, not the namespace; an
     * unknown name throws.
     */
    private Supplier<? extends Block> getBlock(String name) {
        return BreweryBlocks.BLOCKS.getEntries().stream()
                .filter(block -> block.getId().getPath().equals(name))
                .findFirst()
                .orElseThrow(() -> new IllegalStateException("Missing block: " + name));
    }
}
