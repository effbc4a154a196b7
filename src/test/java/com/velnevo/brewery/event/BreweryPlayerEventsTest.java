/*
 * Covers the per-tick handling of the BAC attachment: one decay step per second, the action bar
 * readout, the status effects added at each threshold along with the bottoms_up advancement, and
 * milk clearing BAC. Players are built with a starting BAC set directly on the attachment, and
 * time advances only through explicit tick calls. The drinking helpers come from DrinkingTest.
 */
package com.velnevo.brewery.event;

import static com.velnevo.brewery.item.DrinkingTest.drink;
import static com.velnevo.brewery.item.DrinkingTest.playerHolding;
import static com.velnevo.brewery.item.DrinkingTest.progress;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.velnevo.brewery.Brewery;
import com.velnevo.brewery.registry.BreweryAttachments;

import java.util.List;

import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.item.Items;
import net.neoforged.fml.loading.StandInLauncher;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;

class BreweryPlayerEventsTest {

    @BeforeAll
    static void loadMod() throws Exception {
        StandInLauncher.load(Brewery.class);
    }

    /**
     * Sets BAC straight on the attachment, so no drink is involved.
     */
    private static ServerPlayer playerWithBac(double bac) {
        ServerPlayer player = new ServerPlayer(new MinecraftServer());
        player.setData(BreweryAttachments.BAC, bac);
        return player;
    }

    private static void tick(ServerPlayer player, int ticks) {
        for (int i = 0; i < ticks; i++) {
            player.tick();
        }
    }

    private static List<String> effects(ServerPlayer player) {
        return player.getActiveEffects().stream().map(MobEffectInstance::getEffect).map(Object::toString).toList();
    }

    @Test
    void bacDecaysOnceEveryTwentyTicksAndShowsOnTheActionBar() {
        ServerPlayer player = playerWithBac(0.15042);

        // For 19 ticks nothing changes and no message is sent; the twentieth tick applies one
        // step, taking 0.15042 to 0.15, which is shown with two decimals.
        tick(player, 19);
        assertEquals(0.15042, player.getData(BreweryAttachments.BAC), 1e-9);
        assertNull(player.actionBarMessage);

        tick(player, 1);
        assertEquals(0.15, player.getData(BreweryAttachments.BAC), 1e-9);
        assertEquals("BAC: 0.15", player.actionBarMessage.getString());
        // 0.15 is below the lowest threshold of 0.20, so no effect is active.
        assertTrue(effects(player).isEmpty());
    }

    @Test
    void bacBelowTheSmallestStepSnapsToZeroAndLeavesTheActionBarAlone() {
        ServerPlayer player = playerWithBac(0.0005);
        // 0.0005 drops to exactly 0.0 rather than a small positive value, and a BAC of zero sends
        // no action bar message.
        tick(player, 20);
        assertEquals(0.0, player.getData(BreweryAttachments.BAC));
        assertNull(player.actionBarMessage);
    }

    @ParameterizedTest
    @CsvSource({"slowness, 0.20", "nausea, 0.40", "darkness, 0.60", "poison, 0.80"})
    void eachEffectAppliesFromItsThreshold(String effect, double threshold) {
        // Each threshold is bracketed 0.001 either side. Only the player above it gets the effect,
        // and bottoms_up is done only when that effect is poison.
        ServerPlayer below = playerWithBac(threshold - 0.001);
        ServerPlayer above = playerWithBac(threshold + 0.001);
        tick(below, 20);
        tick(above, 20);

        assertFalse(effects(below).contains(effect));
        assertTrue(effects(above).contains(effect));
        assertEquals(effect.equals("poison"), progress(above, "bottoms_up").isDone());
        assertFalse(progress(below, "bottoms_up").isDone());
    }

    @Test
    void poisonAppliesEveryEffect() {
        ServerPlayer player = playerWithBac(0.9);
        tick(player, 20);
        assertEquals(List.of("slowness", "nausea", "darkness", "poison"), effects(player));
        // Effects come back in threshold order, and the first one, slowness, lasts 40 ticks.
        assertEquals(40, player.getActiveEffects().iterator().next().getDuration());
    }

    @Test
    void milkClearsBacAndAwardsHairOfTheDog() {
        ServerPlayer player = playerHolding(Items.MILK_BUCKET, 1);
        player.setData(BreweryAttachments.BAC, 0.3);
        // Milk drunk at BAC 0.3 resets it to 0.0 and awards hair_of_the_dog; the sober case below
        // shows the award needs BAC above zero.
        drink(player);
        assertEquals(0.0, player.getData(BreweryAttachments.BAC));
        assertTrue(progress(player, "hair_of_the_dog").isDone());
    }

    @Test
    void milkWhileSoberAwardsNothing() {
        ServerPlayer player = playerHolding(Items.MILK_BUCKET, 1);
        drink(player);
        assertEquals(0.0, player.getData(BreweryAttachments.BAC));
        assertFalse(progress(player, "hair_of_the_dog").isDone());
    }
}
