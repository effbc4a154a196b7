/*
 * Loads the mod, then counts the registry entries in its namespace. Adding or removing a block,
 * item, fluid, fluid type, tab or attachment type means updating the matching count here.
 */
package com.velnevo.brewery;

import static org.junit.jupiter.api.Assertions.assertEquals;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.neoforged.fml.loading.StandInLauncher;
import net.neoforged.neoforge.registries.NeoForgeRegistries;
import org.junit.jupiter.api.Test;

class BreweryStartTest {

    @Test
    void launcherRegistersEveryEntryOfTheMod() throws Exception {
        StandInLauncher.load(Brewery.class);

        assertEquals(58, countOfMod(BuiltInRegistries.BLOCK));
        assertEquals(72, countOfMod(BuiltInRegistries.ITEM));
        // Eight fluids: one still and one flowing fluid for each of the four fluid types.
        assertEquals(8, countOfMod(BuiltInRegistries.FLUID));
        assertEquals(4, countOfMod(NeoForgeRegistries.FLUID_TYPES));
        assertEquals(1, countOfMod(BuiltInRegistries.CREATIVE_MODE_TAB));
        assertEquals(1, countOfMod(NeoForgeRegistries.ATTACHMENT_TYPES));
    }

    private static long countOfMod(Registry<?> registry) {
        // Counts keys, filtering on the namespace part of each ID.
        return registry.keySet().stream().filter(id -> id.getNamespace().equals(Brewery.MOD_ID)).count();
    }
}
