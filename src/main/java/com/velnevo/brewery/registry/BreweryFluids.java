/*
 * Registers four drinkable fluids (beer, mead, cider and wine), each as a source fluid, a flowing
 * fluid, a liquid block and a bucket item, with the blocks and buckets added to the BreweryBlocks
 * and BreweryItems registers. Each drink's properties method ties its four entries together and is
 * called only from inside the source and flowing suppliers, so it runs at registration time, after
 * every static holder here has been assigned. The class must be initialized before the register
 * events fire, or none of these entries are added.
 */
package com.velnevo.brewery.registry;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.item.BucketItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.LiquidBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.material.FlowingFluid;
import net.minecraft.world.level.material.Fluid;
import net.neoforged.neoforge.fluids.BaseFlowingFluid;
import net.neoforged.neoforge.registries.DeferredBlock;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredItem;
import net.neoforged.neoforge.registries.DeferredRegister;

public class BreweryFluids {

    /**
     * Fluid ids are namespaced under brewery, so the beer block in BreweryBlocks can share the
     * path beer without clashing, because it lives in a different registry.
     */
    public static final DeferredRegister<Fluid> FLUIDS = DeferredRegister.create(BuiltInRegistries.FLUID, "brewery");

    /**
     * The source and flowing forms each call beerProperties separately, so they get distinct
     * Properties objects that name the same four holders; this is how each form can reach the
     * other.
     */
    public static final DeferredHolder<Fluid, FlowingFluid> BEER = FLUIDS.register(
            "beer",
            () -> new BaseFlowingFluid.Source(beerProperties())
    );

    public static final DeferredHolder<Fluid, FlowingFluid> FLOWING_BEER = FLUIDS.register(
            "flowing_beer",
            () -> new BaseFlowingFluid.Flowing(beerProperties())
    );

    /**
     * The supplier calls BEER.get() when it runs, so the fluid must be resolvable by then.
     * noCollission lets entities move through the block, strength 100 resists explosions,
     * noLootTable makes breaking it drop nothing, and replaceable lets a placed block overwrite
     * it.
     */
    public static final DeferredBlock<LiquidBlock> BEER_BLOCK = BreweryBlocks.BLOCKS.register(
            "beer",
            () -> new LiquidBlock(
                    BEER.get(),
                    BlockBehaviour.Properties.of()
                            .noCollission()
                            .strength(100.0f)
                            .noLootTable()
                            .replaceable()
            )
    );

    /**
     * craftRemainder leaves an empty vanilla bucket behind when this bucket is used in a crafting
     * recipe.
     */
    public static final DeferredItem<Item> BEER_BUCKET = BreweryItems.ITEMS.register(
            "beer_bucket",
            () -> new BucketItem(
                    BEER.get(),
                    new Item.Properties()
                            .craftRemainder(Items.BUCKET)
                            .stacksTo(1)
            )
    );

    /**
     * Passing holders rather than resolved values lets this be built before the fluids exist.
     * levelDecreasePerBlock 1 lowers the level by one per block of spread, so on flat ground a
     * level 8 source reaches 7 blocks out. slopeFindDistance 4 makes the flow look up to four
     * blocks ahead for a downward edge.
     */
    private static BaseFlowingFluid.Properties beerProperties() {
        return new BaseFlowingFluid.Properties(
                BreweryFluidTypes.BEER_TYPE,
                BEER,
                FLOWING_BEER
        )
                .bucket(BEER_BUCKET)
                .block(BEER_BLOCK)
                .slopeFindDistance(4)
                .levelDecreasePerBlock(1);
    }

    /**
     * Mead repeats the beer pattern entry for entry, differing only in ids and MEAD_TYPE. A change
     * to one drink's block or bucket settings must be copied to the other three groups to keep
     * them alike.
     */
    public static final DeferredHolder<Fluid, FlowingFluid> MEAD = FLUIDS.register(
            "mead",
            () -> new BaseFlowingFluid.Source(meadProperties())
    );

    public static final DeferredHolder<Fluid, FlowingFluid> FLOWING_MEAD = FLUIDS.register(
            "flowing_mead",
            () -> new BaseFlowingFluid.Flowing(meadProperties())
    );

    public static final DeferredBlock<LiquidBlock> MEAD_BLOCK = BreweryBlocks.BLOCKS.register(
            "mead",
            () -> new LiquidBlock(
                    MEAD.get(),
                    BlockBehaviour.Properties.of()
                            .noCollission()
                            .strength(100.0f)
                            .noLootTable()
                            .replaceable()
            )
    );

    public static final DeferredItem<Item> MEAD_BUCKET = BreweryItems.ITEMS.register(
            "mead_bucket",
            () -> new BucketItem(
                    MEAD.get(),
                    new Item.Properties()
                            .craftRemainder(Items.BUCKET)
                            .stacksTo(1)
            )
    );

    private static BaseFlowingFluid.Properties meadProperties() {
        return new BaseFlowingFluid.Properties(
                BreweryFluidTypes.MEAD_TYPE,
                MEAD,
                FLOWING_MEAD
        )
                .bucket(MEAD_BUCKET)
                .block(MEAD_BLOCK)
                .slopeFindDistance(4)
                .levelDecreasePerBlock(1);
    }

    /**
     * Cider follows the same four-entry pattern and is bound to CIDER_TYPE through
     * ciderProperties.
     */
    public static final DeferredHolder<Fluid, FlowingFluid> CIDER = FLUIDS.register(
            "cider",
            () -> new BaseFlowingFluid.Source(ciderProperties())
    );

    public static final DeferredHolder<Fluid, FlowingFluid> FLOWING_CIDER = FLUIDS.register(
            "flowing_cider",
            () -> new BaseFlowingFluid.Flowing(ciderProperties())
    );

    public static final DeferredBlock<LiquidBlock> CIDER_BLOCK = BreweryBlocks.BLOCKS.register(
            "cider",
            () -> new LiquidBlock(
                    CIDER.get(),
                    BlockBehaviour.Properties.of()
                            .noCollission()
                            .strength(100.0f)
                            .noLootTable()
                            .replaceable()
            )
    );

    public static final DeferredItem<Item> CIDER_BUCKET = BreweryItems.ITEMS.register(
            "cider_bucket",
            () -> new BucketItem(
                    CIDER.get(),
                    new Item.Properties()
                            .craftRemainder(Items.BUCKET)
                            .stacksTo(1)
            )
    );

    private static BaseFlowingFluid.Properties ciderProperties() {
        return new BaseFlowingFluid.Properties(
                BreweryFluidTypes.CIDER_TYPE,
                CIDER,
                FLOWING_CIDER
        )
                .bucket(CIDER_BUCKET)
                .block(CIDER_BLOCK)
                .slopeFindDistance(4)
                .levelDecreasePerBlock(1);
    }

    /**
     * Wine follows the same pattern with WINE_TYPE. Its bucket is separate from the wine glass and
     * bottle items.
     */
    public static final DeferredHolder<Fluid, FlowingFluid> WINE = FLUIDS.register(
            "wine",
            () -> new BaseFlowingFluid.Source(wineProperties())
    );

    public static final DeferredHolder<Fluid, FlowingFluid> FLOWING_WINE = FLUIDS.register(
            "flowing_wine",
            () -> new BaseFlowingFluid.Flowing(wineProperties())
    );

    public static final DeferredBlock<LiquidBlock> WINE_BLOCK = BreweryBlocks.BLOCKS.register(
            "wine",
            () -> new LiquidBlock(
                    WINE.get(),
                    BlockBehaviour.Properties.of()
                            .noCollission()
                            .strength(100.0f)
                            .noLootTable()
                            .replaceable()
            )
    );

    public static final DeferredItem<Item> WINE_BUCKET = BreweryItems.ITEMS.register(
            "wine_bucket",
            () -> new BucketItem(
                    WINE.get(),
                    new Item.Properties()
                            .craftRemainder(Items.BUCKET)
                            .stacksTo(1)
            )
    );

    private static BaseFlowingFluid.Properties wineProperties() {
        return new BaseFlowingFluid.Properties(
                BreweryFluidTypes.WINE_TYPE,
                WINE,
                FLOWING_WINE
        )
                .bucket(WINE_BUCKET)
                .block(WINE_BLOCK)
                .slopeFindDistance(4)
                .levelDecreasePerBlock(1);
    }
}
