/*
 * Loads the mod once and checks registered content through the game's own API. It covers the
 * creative tab's order and size, crop ages and seeds, mug facing on placement, and the links
 * between each fluid, its block, bucket and fluid type. It also checks that every texture named by
 * the models or fluid types, and every translation key, exists in the resources. checkCrop,
 * placedFacing and checkFluid hold the shared assertions, so each test only lists the content to
 * check.
 */
package com.velnevo.brewery.registry;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.velnevo.brewery.Brewery;
import com.velnevo.brewery.item.DrinkingTest;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.IntStream;
import java.util.stream.Stream;

import net.minecraft.core.Direction;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.BucketItem;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.block.CropBlock;
import net.minecraft.world.level.block.LiquidBlock;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.material.FlowingFluid;
import net.minecraft.world.level.material.Fluid;
import net.neoforged.fml.loading.StandInLauncher;
import net.neoforged.neoforge.fluids.FluidType;
import net.neoforged.neoforge.registries.DeferredBlock;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredItem;
import net.neoforged.neoforge.registries.NeoForgeRegistries;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class BreweryContentTest {

    @BeforeAll
    static void loadMod() throws Exception {
        StandInLauncher.load(Brewery.class);
    }

    @Test
    void creativeTabListsSeedsCropsIngredientsEmptyMugsWineAndBuckets() {
        CreativeModeTab tab = BreweryCreativeTabs.BREWERY_TAB.get();
        // The display list is filled by buildContents, so it has to run before getDisplayItems is
        // read.
        tab.buildContents(new CreativeModeTab.ItemDisplayParameters());
        List<ItemStack> stacks = tab.getDisplayItems();

        // The title comes back as its key, itemGroup.brewery, rather than translated text.
        assertEquals("itemGroup.brewery", tab.getDisplayName().getString());
        assertTrue(tab.getIconItem().is(BreweryItems.DRINK_MUGS.get("spruce").get("beer").get()));
        // 33 stacks: barley seed first at index 0, the oak mug at 13 and the wine bucket last at
        // 32.
        assertEquals(33, stacks.size());
        assertTrue(stacks.get(0).is(BreweryItems.BARLEY_SEED.get()));
        assertTrue(stacks.get(13).is(BreweryItems.MUGS.get("oak").get()));
        assertTrue(stacks.get(32).is(BreweryFluids.WINE_BUCKET.get()));
    }

    @Test
    void cropsAgeFromZeroAndPickBlockGivesTheirSeed() {
        // Barley keeps vanilla's ages 0 to 7, while hops and grapes use 0 to 4.
        checkCrop(BreweryBlocks.BARLEY_CROP, BreweryItems.BARLEY_SEED, 7);
        checkCrop(BreweryBlocks.HOP_CROP, BreweryItems.HOP_SEED, 4);
        checkCrop(BreweryBlocks.GRAPE_CROP, BreweryItems.GRAPE_SEED, 4);
    }

    private static void checkCrop(DeferredBlock<?> crop, DeferredItem<?> seed, int maxAge) {
        CropBlock block = (CropBlock) crop.get();
        assertEquals(maxAge, block.getMaxAge());
        // The age property must list exactly 0 through maxAge, for example [0, 1, 2, 3, 4] for
        // hops.
        assertEquals(IntStream.rangeClosed(0, maxAge).boxed().toList(), block.getStateDefinition().getProperty("age").getPossibleValues());
        // Pick-block on the default state must give the seed, which comes from getBaseSeedId.
        assertTrue(block.getCloneItemStack(block.defaultBlockState()).is(seed.get()));
        ServerPlayer player = DrinkingTest.playerHolding(seed.get(), 1);
        // Placing the seed must give the default state, so every crop starts at age 0.
        assertEquals(block.defaultBlockState(), ((BlockItem) seed.get()).getPlacementState(
                new BlockPlaceContext(player, InteractionHand.MAIN_HAND, player.getItemInHand(InteractionHand.MAIN_HAND))));
    }

    @Test
    void placedMugsFaceThePlayer() {
        ServerPlayer player = DrinkingTest.playerHolding(BreweryItems.MUGS.get("oak").get(), 1);
        // Yaw 0 looks south and yaw 90 looks west, so the mug's front faces north and then east,
        // back toward the player.
        player.setYRot(0);
        assertEquals(Direction.NORTH, placedFacing(player, BreweryItems.MUGS.get("oak")));
        player.setYRot(90);
        assertEquals(Direction.EAST, placedFacing(player, BreweryItems.DRINK_MUGS.get("cherry").get("mead")));
    }

    private static Direction placedFacing(ServerPlayer player, DeferredItem<?> mug) {
        // The context gets a new stack of the mug rather than the held one, so one player can
        // place any mug.
        return ((BlockItem) mug.get()).getPlacementState(new BlockPlaceContext(player, InteractionHand.MAIN_HAND, new ItemStack(mug.get())))
                .getValue(BlockStateProperties.HORIZONTAL_FACING);
    }

    @Test
    void eachBucketHoldsItsFluidAndEachFluidKnowsItsBlockBucketAndType() {
        checkFluid(BreweryFluids.BEER, BreweryFluids.FLOWING_BEER, BreweryFluids.BEER_BLOCK, BreweryFluids.BEER_BUCKET, BreweryFluidTypes.BEER_TYPE);
        checkFluid(BreweryFluids.CIDER, BreweryFluids.FLOWING_CIDER, BreweryFluids.CIDER_BLOCK, BreweryFluids.CIDER_BUCKET, BreweryFluidTypes.CIDER_TYPE);
        checkFluid(BreweryFluids.MEAD, BreweryFluids.FLOWING_MEAD, BreweryFluids.MEAD_BLOCK, BreweryFluids.MEAD_BUCKET, BreweryFluidTypes.MEAD_TYPE);
        checkFluid(BreweryFluids.WINE, BreweryFluids.FLOWING_WINE, BreweryFluids.WINE_BLOCK, BreweryFluids.WINE_BUCKET, BreweryFluidTypes.WINE_TYPE);
    }

    private static void checkFluid(DeferredHolder<Fluid, FlowingFluid> source, DeferredHolder<Fluid, FlowingFluid> flowing,
                                   DeferredBlock<LiquidBlock> block, DeferredItem<?> bucket, DeferredHolder<FluidType, FluidType> type) {
        // The bucket and the liquid block both hold the source fluid, never the flowing one.
        assertSame(source.get(), ((BucketItem) bucket.get()).content);
        assertSame(source.get(), block.get().fluid);
        // Still and flowing fluid must agree on bucket and fluid type and must name each other as
        // source and flowing.
        for (FlowingFluid fluid : List.of(source.get(), flowing.get())) {
            assertSame(bucket.get(), fluid.getBucket());
            assertSame(type.get(), fluid.getFluidType());
            assertSame(source.get(), fluid.getSource());
            assertSame(flowing.get(), fluid.getFlowing());
        }
    }

    /** Every texture the mod's models and fluid types name, and every name key, is in the resources. */
    @Test
    void everyNamedTextureAndLangEntryExists() throws Exception {
        // The mod's assets are read as a folder from the test classpath.
        Path assets = Path.of(getClass().getResource("/assets/brewery").toURI());
        JsonObject lang = JsonParser.parseString(Files.readString(assets.resolve("lang/en_us.json"))).getAsJsonObject();
        List<String> textures = new ArrayList<>();
        try (Stream<Path> models = Files.walk(assets.resolve("models"))) {
            for (Path model : models.filter(Files::isRegularFile).toList()) {
                JsonElement modelTextures = JsonParser.parseString(Files.readString(model)).getAsJsonObject().get("textures");
                if (modelTextures != null) {
                    // Only models with a textures object contribute. Values such as #all, which
                    // refer to other keys, fail the brewery: prefix check below and are skipped.
                    modelTextures.getAsJsonObject().entrySet().forEach(entry -> textures.add(entry.getValue().getAsString()));
                }
            }
        }
        // initializeClient hands the fluid type's client extensions to the consumer, which records
        // their still and flowing texture IDs.
        NeoForgeRegistries.FLUID_TYPES.keySet().forEach(id -> NeoForgeRegistries.FLUID_TYPES.getOptional(id).orElseThrow()
                .initializeClient(extensions -> {
                    textures.add(extensions.getStillTexture().toString());
                    textures.add(extensions.getFlowingTexture().toString());
                }));
        // Guards against an empty walk, which would let the loop below pass with nothing checked.
        assertFalse(textures.isEmpty());
        for (String texture : textures) {
            if (texture.startsWith("brewery:")) {
                // substring(8) drops the eight-character "brewery:" prefix, so brewery:block/x
                // resolves to textures/block/x.png; IDs in other namespaces are not checked.
                assertTrue(Files.exists(assets.resolve("textures/" + texture.substring(8) + ".png")), texture);
            }
        }

        List<String> keys = new ArrayList<>();
        // Description IDs of every mod item and block, and of every registered fluid type, must
        // each be a key in en_us.json.
        BuiltInRegistries.ITEM.keySet().stream().filter(id -> id.getNamespace().equals(Brewery.MOD_ID))
                .forEach(id -> keys.add(BuiltInRegistries.ITEM.getOptional(id).orElseThrow().getDescriptionId()));
        BuiltInRegistries.BLOCK.keySet().stream().filter(id -> id.getNamespace().equals(Brewery.MOD_ID))
                .forEach(id -> keys.add(BuiltInRegistries.BLOCK.getOptional(id).orElseThrow().getDescriptionId()));
        NeoForgeRegistries.FLUID_TYPES.keySet().forEach(id -> keys.add(NeoForgeRegistries.FLUID_TYPES.getOptional(id).orElseThrow().getDescriptionId()));
        // The tab's title key belongs to no registry entry, so it is added by hand.
        keys.add("itemGroup.brewery");
        for (String key : keys) {
            assertTrue(lang.has(key), key);
        }
    }
}
