/*
 * Writes a common config file, reloads the mod's configs from it, and checks that the drink
 * tooltip, drinking and BAC decay all use the new values. Every test goes through loadWith.
 * restoreDefaults then deletes the file and reloads, so later tests in any class see the defaults
 * again.
 */
package com.velnevo.brewery.config;

import static com.velnevo.brewery.item.DrinkingTest.drink;
import static com.velnevo.brewery.item.DrinkingTest.playerHolding;
import static com.velnevo.brewery.item.DrinkingTest.tooltip;
import static org.junit.jupiter.api.Assertions.assertEquals;

import com.velnevo.brewery.Brewery;
import com.velnevo.brewery.registry.BreweryAttachments;
import com.velnevo.brewery.registry.BreweryItems;

import java.nio.file.Files;
import java.nio.file.Path;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.Item;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.loading.StandInLauncher;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

/** The host reads config/brewery-common.toml under the working folder. */
class BreweryConfigTest {
    private static final Path FILE = Path.of("config", "brewery-common.toml");

    private static ModContainer loadWith(String toml) throws Exception {
        // The config folder may not exist yet under the working folder, so it is created before
        // the write.
        Files.createDirectories(FILE.getParent());
        Files.writeString(FILE, toml);
        ModContainer container = StandInLauncher.load(Brewery.class);
        container.loadConfigs();
        return container;
    }

    @AfterEach
    void restoreDefaults() throws Exception {
        Files.deleteIfExists(FILE);
        StandInLauncher.load(Brewery.class).loadConfigs();
    }

    @Test
    void aValueInTheFileIsWhatTheNextDrinkTooltipAndTickUse() throws Exception {
        loadWith("[alcohol]\nbeerBac = 0.3\nbacDecayPerSecond = 0.1\n");
        Item beer = BreweryItems.DRINK_MUGS.get("oak").get("beer").get();
        ServerPlayer player = playerHolding(beer, 1);

        assertEquals("BAC Increase: +0.30", tooltip(beer));
        drink(player);
        assertEquals(0.3, player.getData(BreweryAttachments.BAC), 1e-9);
        for (int i = 0; i < 20; i++) {
            player.tick();
        }
        // bacDecayPerSecond is 0.1, and twenty ticks make one second: 0.3 - 0.1 = 0.2.
        assertEquals(0.2, player.getData(BreweryAttachments.BAC), 1e-9);
    }

    @Test
    void aValueOutOfItsRangeKeepsTheDefault() throws Exception {
        loadWith("[alcohol]\nbeerBac = 50.0\n");
        // 50.0 is outside the range allowed for beerBac, so the default 0.05 stays; it is the same
        // increase the oak beer tooltip shows with no file.
        assertEquals(0.05, BreweryConfig.BEER_BAC.get());
    }
}
