/*
 * Runs data generation once into a temporary folder, then reads back selected JSON files: a mug
 * recipe, the hop crop loot table, a fluid tag, a mug block state and a biome modifier. read
 * resolves a path under the output root and parses it, and strings flattens a JSON array. Because
 * output is static and filled in @BeforeAll, every test reads the same generated files, and none
 * of them changes those files.
 */
package com.velnevo.brewery.datagen;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.velnevo.brewery.Brewery;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import net.neoforged.fml.loading.StandInLauncher;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class DataGenerationTest {

    @TempDir
    static Path output;

    @BeforeAll
    static void generate() throws Exception {
        StandInLauncher.runData(StandInLauncher.load(Brewery.class), output);
    }

    @Test
    void mugRecipeMakesTwoMugsFromPlanksAroundAnIronIngot() throws IOException {
        JsonObject recipe = read("data/brewery/recipe/oak_mug.json");

        // Planks fill every edge cell except the top middle, with the iron ingot in the centre,
        // and one craft yields two mugs.
        assertEquals(List.of("# #", "#X#", "###"), strings(recipe.getAsJsonArray("pattern")));
        assertEquals("minecraft:oak_planks", recipe.getAsJsonObject("key").get("#").getAsString());
        assertEquals("minecraft:iron_ingot", recipe.getAsJsonObject("key").get("X").getAsString());
        assertEquals("brewery:oak_mug", recipe.get("result").getAsString());
        assertEquals(2, recipe.get("count").getAsInt());
    }

    @Test
    void hopCropDropsHopsOnlyAtAgeFour() throws IOException {
        JsonObject table = read("data/brewery/loot_table/blocks/hop_crop.json");
        // Takes the first child of the first entry of the first pool, which must be the hop drop.
        JsonObject produce = table.getAsJsonArray("pools").get(0).getAsJsonObject().getAsJsonArray("entries").get(0)
                .getAsJsonObject().getAsJsonArray("children").get(0).getAsJsonObject();
        JsonObject ageCondition = produce.getAsJsonArray("conditions").get(0).getAsJsonObject();

        assertEquals("brewery:hop", produce.get("name").getAsString());
        // Block state conditions store the age as a string, so "4" is compared as text.
        assertEquals("4", ageCondition.getAsJsonObject("properties").getAsJsonObject("values").get("age").getAsString());
    }

    @Test
    void beerFluidTagHoldsStillAndFlowingBeer() throws IOException {
        JsonObject tag = read("data/c/tags/fluid/beer.json");

        // The tag is in the shared c namespace and lists still beer before flowing beer; the
        // assertion depends on that order.
        assertEquals(List.of("brewery:beer", "brewery:flowing_beer"), strings(tag.getAsJsonArray("values")));
    }

    @Test
    void mugBlockStateTurnsTheModelForEachFacing() throws IOException {
        JsonObject variants = read("assets/brewery/blockstates/oak_beer_mug_block.json").getAsJsonObject("variants");

        // One variant per horizontal facing, each turning the same model clockwise by y degrees
        // from north: east 90, south 180, west 270.
        assertEquals(4, variants.size());
        assertEquals(0, variants.getAsJsonObject("facing=north").get("y").getAsInt());
        assertEquals(90, variants.getAsJsonObject("facing=east").get("y").getAsInt());
        assertEquals(180, variants.getAsJsonObject("facing=south").get("y").getAsInt());
        assertEquals(270, variants.getAsJsonObject("facing=west").get("y").getAsInt());
        assertEquals("brewery:block/oak_beer_mug_block", variants.getAsJsonObject("facing=west").get("model").getAsString());
    }

    @Test
    void wildHopsModifierAddsTheirPatchToFourBiomes() throws IOException {
        JsonObject modifier = read("data/brewery/neoforge/biome_modifier/add_wild_hops.json");

        assertEquals(List.of("minecraft:forest", "minecraft:birch_forest", "minecraft:taiga", "minecraft:old_growth_pine_taiga"),
                strings(modifier.getAsJsonArray("biomes")));
        assertEquals(List.of("brewery:wild_hops"), strings(modifier.getAsJsonArray("features")));
    }

    private static JsonObject read(String path) throws IOException {
        // A missing file makes Files.readString throw NoSuchFileException, which fails the test.
        return JsonParser.parseString(Files.readString(output.resolve(path))).getAsJsonObject();
    }

    private static List<String> strings(JsonArray array) {
        // Every element must be a JSON primitive, or getAsString throws.
        return array.asList().stream().map(element -> element.getAsString()).toList();
    }
}
