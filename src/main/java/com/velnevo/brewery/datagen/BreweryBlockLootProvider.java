/*
 * Generates block loot tables: mature crops drop produce and, for barley and hops, Fortune-boosted
 * bonus seeds; wild plants and every mug block drop a single item. generate runs the four table
 * groups, each helper looks up the matching block and item by wood and drink id and throws when
 * one is missing, and getKnownBlocks lists the same blocks so the created tables and the expected
 * block set agree.
 */
package com.velnevo.brewery.datagen;

import com.velnevo.brewery.data.BreweryContent;
import com.velnevo.brewery.registry.BreweryBlocks;
import com.velnevo.brewery.registry.BreweryItems;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import net.minecraft.advancements.critereon.StatePropertiesPredicate;
import net.minecraft.core.Holder;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.registries.Registries;
import net.minecraft.data.loot.BlockLootSubProvider;
import net.minecraft.world.flag.FeatureFlags;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraft.world.level.storage.loot.LootPool;
import net.minecraft.world.level.storage.loot.LootTable;
import net.minecraft.world.level.storage.loot.entries.AlternativesEntry;
import net.minecraft.world.level.storage.loot.entries.LootItem;
import net.minecraft.world.level.storage.loot.entries.LootPoolSingletonContainer;
import net.minecraft.world.level.storage.loot.functions.ApplyBonusCount;
import net.minecraft.world.level.storage.loot.functions.SetItemCountFunction;
import net.minecraft.world.level.storage.loot.predicates.LootItemBlockStatePropertyCondition;
import net.minecraft.world.level.storage.loot.providers.number.ConstantValue;
import net.minecraft.world.level.storage.loot.providers.number.UniformGenerator;
import net.neoforged.neoforge.registries.DeferredBlock;
import net.neoforged.neoforge.registries.DeferredItem;

public class BreweryBlockLootProvider extends BlockLootSubProvider {

    public BreweryBlockLootProvider(HolderLookup.Provider registries) {
        // The empty set means no item is exempt from explosion decay or the explosion survival
        // condition.
        super(Set.of(), FeatureFlags.REGISTRY.allFlags(), registries);
    }

    @Override
    protected void generate() {
        generateCropLoot();
        generateEmptyMugLoot();
        generateFilledMugLoot();
        generateWildCropLoot();
    }

    /**
     * Each matureAge must equal the highest age its crop reaches, since produce only drops at
     * exactly that age.
     */
    private void generateCropLoot() {
        // Barley drops exactly one barley when mature, plus bonus seeds.
        addCropLootTable(
                BreweryBlocks.BARLEY_CROP.get(),
                BreweryItems.BARLEY.get(),
                BreweryItems.BARLEY_SEED.get(),
                7,
                1,
                1,
                true
        );

        addCropLootTable(
                BreweryBlocks.HOP_CROP.get(),
                BreweryItems.HOP.get(),
                BreweryItems.HOP_SEED.get(),
                4,
                2,
                4,
                true
        );

        // Grapes pass false, so a mature grape vine drops 2 to 4 grapes and no extra seeds.
        addCropLootTable(
                BreweryBlocks.GRAPE_CROP.get(),
                BreweryItems.GRAPE.get(),
                BreweryItems.GRAPE_SEED.get(),
                4,
                2,
                4,
                false
        );
    }

    /**
     * Wild plants ignore age and drop one item when broken; wild grapes drop grapes rather than a
     * seed.
     */
    private void generateWildCropLoot() {
        add(
                BreweryBlocks.WILD_BARLEY.get(),
                createSingleItemTable(BreweryItems.BARLEY_SEED.get())
        );

        add(
                BreweryBlocks.WILD_HOPS.get(),
                createSingleItemTable(BreweryItems.HOP_SEED.get())
        );

        add(
                BreweryBlocks.WILD_GRAPES.get(),
                createSingleItemTable(BreweryItems.GRAPE.get())
        );
    }

    /**
     * One table per wood, 12 in all, each dropping that wood's empty mug item.
     */
    private void generateEmptyMugLoot() {
        for (BreweryContent.WoodType wood : BreweryContent.WOODS) {
            String woodId = wood.id();

            Block mugBlock = requireEmptyMugBlock(woodId);
            Item mugItem = requireEmptyMugItem(woodId);

            add(mugBlock, createSingleItemTable(mugItem));
        }
    }

    /**
     * One table per wood and drink pair, 36 in all, so a filled mug block drops the filled mug
     * item of the same pair.
     */
    private void generateFilledMugLoot() {
        for (BreweryContent.WoodType wood : BreweryContent.WOODS) {
            String woodId = wood.id();

            for (BreweryContent.DrinkType drink : BreweryContent.DRINKS) {
                String drinkId = drink.id();

                Block mugBlock = requireFilledMugBlock(woodId, drinkId);
                Item mugItem = requireFilledMugItem(woodId, drinkId);

                add(mugBlock, createSingleItemTable(mugItem));
            }
        }
    }

    /**
     * Builds a crop table of up to two pools. Pool one picks the first matching alternative: the
     * produce if the block's age equals matureAge, otherwise one seed, so an immature crop gives
     * back its seed. Pool two, when enabled, adds Fortune-scaled seeds at maturity only.
     */
    private void addCropLootTable(
            Block crop,
            Item produce,
            Item seed,
            int matureAge,
            int minimumProduce,
            int maximumProduce,
            boolean dropsBonusSeeds
    ) {
        // Resolves the crop's own age property so the state check matches the property object the
        // block uses.
        IntegerProperty ageProperty = getAgeProperty(crop);

        LootItemBlockStatePropertyCondition.Builder fullyGrown = LootItemBlockStatePropertyCondition
                .hasBlockStateProperties(crop)
                .setProperties(
                        StatePropertiesPredicate.Builder.properties()
                                .hasProperty(ageProperty, matureAge)
                );

        LootPoolSingletonContainer.Builder<?> produceEntry = LootItem.lootTableItem(produce)
                .when(fullyGrown);

        // Skips the count function for a fixed 1, which is already the default stack size; hops
        // pass 2 and 4, so each mature harvest yields a uniform random count from 2 to 4.
        if (minimumProduce != 1 || maximumProduce != 1) {
            produceEntry.apply(
                    SetItemCountFunction.setCount(UniformGenerator.between(minimumProduce, maximumProduce))
            );
        }

        LootTable.Builder table = LootTable.lootTable()
                .withPool(
                        LootPool.lootPool()
                                .setRolls(ConstantValue.exactly(1))
                                .add(
                                        AlternativesEntry.alternatives(
                                                produceEntry,
                                                LootItem.lootTableItem(seed)
                                        )
                                )
                );

        // The binomial bonus rolls 3 plus Fortune level trials, each adding a seed with
        // probability 0.5714286: without Fortune that averages about 1.71 extra seeds, with
        // Fortune III (6 trials) about 3.43.
        if (dropsBonusSeeds) {
            Holder.Reference<Enchantment> fortune = this.registries.lookupOrThrow(Registries.ENCHANTMENT)
                    .getOrThrow(Enchantments.FORTUNE);

            // The same fullyGrown condition gates this pool, so immature crops never roll bonus
            // seeds.
            table.withPool(
                    LootPool.lootPool()
                            .setRolls(ConstantValue.exactly(1))
                            .when(fullyGrown)
                            .add(
                                    LootItem.lootTableItem(seed)
                                            .apply(
                                                    ApplyBonusCount.addBonusBinomialDistributionCount(
                                                            fortune,
                                                            0.5714286F,
                                                            3
                                                    )
                                            )
                            )
            );
        }

        // The decay applies across the whole table, so a crop broken by an explosion can lose part
        // of its drops.
        add(crop, applyExplosionDecay(crop, table));
    }

    /**
     * Finds the property named age on the block's state definition and requires it to be an
     * IntegerProperty; any other type or a missing property throws.
     */
    private IntegerProperty getAgeProperty(Block crop) {
        Property<?> property = crop.getStateDefinition().getProperty("age");

        if (property instanceof IntegerProperty ageProperty) {
            return ageProperty;
        }

        throw new IllegalStateException("Crop block does not contain an integer age property: " + crop);
    }

    /**
     * These require helpers turn a missing map entry into an IllegalStateException naming the wood
     * or pair, so gaps between the content lists and registered blocks or items stop data
     * generation.
     */
    private Block requireEmptyMugBlock(String woodId) {
        DeferredBlock<Block> block = BreweryBlocks.MUG_BLOCKS.get(woodId);

        if (block == null) {
            throw new IllegalStateException("Missing empty mug block for wood: " + woodId);
        }

        return block.get();
    }

    private Item requireEmptyMugItem(String woodId) {
        DeferredItem<Item> item = BreweryItems.MUGS.get(woodId);

        if (item == null) {
            throw new IllegalStateException("Missing empty mug item for wood: " + woodId);
        }

        return item.get();
    }

    /**
     * Two lookups: the outer map by wood id, then the inner map by drink id; each null is reported
     * separately.
     */
    private Block requireFilledMugBlock(String woodId, String drinkId) {
        Map<String, DeferredBlock<Block>> drinkBlocks = BreweryBlocks.DRINK_MUG_BLOCKS.get(woodId);

        if (drinkBlocks == null) {
            throw new IllegalStateException("Missing filled mug block map for wood: " + woodId);
        }

        DeferredBlock<Block> block = drinkBlocks.get(drinkId);

        if (block == null) {
            throw new IllegalStateException("Missing filled mug block for wood/drink: " + woodId + "/" + drinkId);
        }

        return block.get();
    }

    private Item requireFilledMugItem(String woodId, String drinkId) {
        Map<String, DeferredItem<Item>> drinkItems = BreweryItems.DRINK_MUGS.get(woodId);

        if (drinkItems == null) {
            throw new IllegalStateException("Missing filled mug item map for wood: " + woodId);
        }

        DeferredItem<Item> item = drinkItems.get(drinkId);

        if (item == null) {
            throw new IllegalStateException("Missing filled mug item for wood/drink: " + woodId + "/" + drinkId);
        }

        return item.get();
    }

    /**
     * The base class checks created tables against this list, so it must match the blocks given
     * tables in generate: 3 crops, 3 wild plants, 12 empty and 36 filled mugs, 54 blocks.
     */
    @Override
    protected Iterable<Block> getKnownBlocks() {
        List<Block> blocks = new ArrayList<>();

        blocks.add(BreweryBlocks.BARLEY_CROP.get());
        blocks.add(BreweryBlocks.HOP_CROP.get());
        blocks.add(BreweryBlocks.GRAPE_CROP.get());

        blocks.add(BreweryBlocks.WILD_BARLEY.get());
        blocks.add(BreweryBlocks.WILD_HOPS.get());
        blocks.add(BreweryBlocks.WILD_GRAPES.get());

        for (BreweryContent.WoodType wood : BreweryContent.WOODS) {
            String woodId = wood.id();

            blocks.add(requireEmptyMugBlock(woodId));

            for (BreweryContent.DrinkType drink : BreweryContent.DRINKS) {
                blocks.add(requireFilledMugBlock(woodId, drink.id()));
            }
        }

        return blocks;
    }
}
