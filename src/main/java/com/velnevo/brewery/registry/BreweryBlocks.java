/*
 * Declares the mod's blocks for deferred registration under the brewery namespace. It covers three
 * farmed crops with random ticks, three wild variants without them, and a full grid of mug blocks
 * built from BreweryContent's wood and drink lists. The static initializer registers the mugs and
 * fills two lookup maps, by wood, and by wood then drink, for other classes to use. The supplier
 * lambdas build each block only when the registry fires; until then the DeferredBlock holders
 * cannot resolve.
 */
package com.velnevo.brewery.registry;

import com.velnevo.brewery.block.BarleyCropBlock;
import com.velnevo.brewery.block.GrapeCropBlock;
import com.velnevo.brewery.block.HopCropBlock;
import com.velnevo.brewery.block.MugBlock;
import com.velnevo.brewery.block.WildCropBlock;
import com.velnevo.brewery.data.BreweryContent;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.material.MapColor;
import net.neoforged.neoforge.registries.DeferredBlock;
import net.neoforged.neoforge.registries.DeferredRegister;

public final class BreweryBlocks {

    public static final DeferredRegister.Blocks BLOCKS = DeferredRegister.createBlocks("brewery");

    public static final DeferredBlock<Block> BARLEY_CROP = BLOCKS.register(
            "barley_crop",
            () -> new BarleyCropBlock(cropProperties())
    );

    public static final DeferredBlock<Block> HOP_CROP = BLOCKS.register(
            "hop_crop",
            () -> new HopCropBlock(cropProperties())
    );

    public static final DeferredBlock<Block> GRAPE_CROP = BLOCKS.register(
            "grape_crop",
            () -> new GrapeCropBlock(cropProperties())
    );

    public static final DeferredBlock<Block> WILD_BARLEY = BLOCKS.register(
            "wild_barley",
            () -> new WildCropBlock(wildCropProperties())
    );

    public static final DeferredBlock<Block> WILD_HOPS = BLOCKS.register(
            "wild_hops",
            () -> new WildCropBlock(wildCropProperties())
    );

    public static final DeferredBlock<Block> WILD_GRAPES = BLOCKS.register(
            "wild_grapes",
            () -> new WildCropBlock(wildCropProperties())
    );

    /**
     * Maps each wood id to its empty mug block; LinkedHashMap keeps entries in WOODS order.
     */
    public static final Map<String, DeferredBlock<Block>> MUG_BLOCKS = new LinkedHashMap<>();

    /**
     * Outer key is the wood id and inner key the drink id; both levels keep BreweryContent's list
     * order.
     */
    public static final Map<String, Map<String, DeferredBlock<Block>>> DRINK_MUG_BLOCKS = new LinkedHashMap<>();

    static {
        // Static initializers run in text order, so both maps above already exist when this fills
        // them.
        registerMugBlocks();
    }

    private BreweryBlocks() {
    }

    private static void registerMugBlocks() {
        for (BreweryContent.WoodType wood : BreweryContent.WOODS) {
            String woodId = wood.id();

            // Each wood adds 1 + DRINKS.size() blocks; e.g. wood id w and drink id d give
            // "w_mug_block" and "w_d_mug_block".
            DeferredBlock<Block> emptyMugBlock = registerMugBlock(woodId + "_mug_block");
            MUG_BLOCKS.put(woodId, emptyMugBlock);

            Map<String, DeferredBlock<Block>> drinkBlocks = new LinkedHashMap<>();

            for (BreweryContent.DrinkType drink : BreweryContent.DRINKS) {
                String drinkId = drink.id();

                DeferredBlock<Block> drinkMugBlock = registerMugBlock(woodId + "_" + drinkId + "_mug_block");
                drinkBlocks.put(drinkId, drinkMugBlock);
            }

            DRINK_MUG_BLOCKS.put(woodId, drinkBlocks);
        }
    }

    private static DeferredBlock<Block> registerMugBlock(String name) {
        return BLOCKS.register(
                name,
                () -> new MugBlock(BlockBehaviour.Properties.of().strength(0.3F).noOcclusion())
        );
    }

    /**
     * Built fresh on each call, so each crop block gets its own Properties instance; randomTicks
     * lets the crop blocks receive random ticks.
     */
    private static BlockBehaviour.Properties cropProperties() {
        return BlockBehaviour.Properties.of()
                .mapColor(MapColor.PLANT)
                .noCollission()
                .randomTicks()
                .instabreak()
                .sound(SoundType.CROP);
    }

    /**
     * Like cropProperties but without randomTicks, so wild plants get no random ticks; the XZ
     * offset shifts each plant sideways by a position-based amount, as vanilla grass does.
     */
    private static BlockBehaviour.Properties wildCropProperties() {
        return BlockBehaviour.Properties.of()
                .mapColor(MapColor.PLANT)
                .noCollission()
                .instabreak()
                .sound(SoundType.CROP)
                .offsetType(BlockBehaviour.OffsetType.XZ);
    }
}
