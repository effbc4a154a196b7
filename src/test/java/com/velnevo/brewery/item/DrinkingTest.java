/*
 * Drives drinking through the calls the game makes and checks the BAC rise, the tooltip,
 * advancements, the empty container left behind, creative mode, and the cap at 2.0. The public
 * static helpers playerHolding, drink, progress and tooltip are also used by the config,
 * player-event and content tests, so changing them changes those tests too. @BeforeAll loads the
 * mod before any item is looked up.
 */
package com.velnevo.brewery.item;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertIterableEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.velnevo.brewery.Brewery;
import com.velnevo.brewery.registry.BreweryAttachments;
import com.velnevo.brewery.registry.BreweryItems;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.advancements.AdvancementProgress;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.UseAnim;
import net.neoforged.fml.loading.StandInLauncher;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.ValueSource;

/**
 * Drinks of both kinds: filled mugs (PlaceableAlcoholDrinkItem) and wine (AlcoholDrinkItem).
 */
public class DrinkingTest {

    @BeforeAll
    static void loadMod() throws Exception {
        StandInLauncher.load(Brewery.class);
    }

    /**
     * Each call builds a fresh player on its own new server, with count of item in the main hand,
     * so players never share state.
     */
    public static ServerPlayer playerHolding(Item item, int count) {
        ServerPlayer player = new ServerPlayer(new MinecraftServer());
        player.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(item, count));
        return player;
    }

    /** Uses the held item, then finishes the use as the game does once its 32 ticks have passed. */
    public static void drink(ServerPlayer player) {
        player.getItemInHand(InteractionHand.MAIN_HAND).use(player.level(), player, InteractionHand.MAIN_HAND);
        player.completeUsingItem();
    }

    /**
     * Looks up brewery:<advancement> on the player's server. getOrStartProgress gives unearned
     * advancements a progress that is not done, never null.
     */
    public static AdvancementProgress progress(ServerPlayer player, String advancement) {
        return player.getAdvancements().getOrStartProgress(
                player.server.getAdvancements().get(ResourceLocation.fromNamespaceAndPath("brewery", advancement)));
    }

    public static String tooltip(Item drink) {
        List<Component> lines = new ArrayList<>();
        drink.appendHoverText(new ItemStack(drink), Item.TooltipContext.EMPTY, lines, TooltipFlag.NORMAL);
        // Only the first tooltip line is returned, the BAC line, such as "BAC Increase: +0.05" for
        // the oak beer mug.
        return lines.get(0).getString();
    }

    private static Item item(String id) {
        // orElseThrow fails the test when nothing is registered under brewery:<id>.
        return BuiltInRegistries.ITEM.getOptional(ResourceLocation.fromNamespaceAndPath("brewery", id)).orElseThrow();
    }

    @Test
    void drinkingTheLastMugRaisesBacAwardsAndLeavesTheEmptyMugInTheHand() {
        Item mug = BreweryItems.DRINK_MUGS.get("oak").get("beer").get();
        ServerPlayer player = playerHolding(mug, 1);
        ItemStack held = player.getItemInHand(InteractionHand.MAIN_HAND);

        assertEquals("BAC Increase: +0.05", tooltip(mug));
        assertEquals(UseAnim.DRINK, mug.getUseAnimation(held));
        assertEquals(32, mug.getUseDuration(held, player));
        // use only starts drinking; isUsingItem must be true before completeUsingItem applies the
        // drink.
        held.use(player.level(), player, InteractionHand.MAIN_HAND);
        assertTrue(player.isUsingItem());
        player.completeUsingItem();

        assertEquals(0.05, player.getData(BreweryAttachments.BAC), 1e-9);
        assertTrue(progress(player, "first_sip").isDone());
        // brewmaster has one criterion per drink, and after one beer only "beer" is complete.
        assertIterableEquals(List.of("beer"), progress(player, "brewmaster").getCompletedCriteria());
        // The single mug is used up, and the empty oak mug takes its place in the hand.
        assertTrue(player.getItemInHand(InteractionHand.MAIN_HAND).is(BreweryItems.MUGS.get("oak").get()));
    }

    @Test
    void drinkingEachDrinkCompletesBrewmaster() {
        ServerPlayer player = playerHolding(BreweryItems.WINE_GLASS.get(), 1);
        drink(player);
        // A wine glass adds 0.10, twice a default beer, and leaves an empty wine glass in the
        // hand.
        assertEquals(0.10, player.getData(BreweryAttachments.BAC), 1e-9);
        assertTrue(player.getItemInHand(InteractionHand.MAIN_HAND).is(BreweryItems.EMPTY_WINE_GLASS.get()));
        // The check runs before each drink, so brewmaster is last seen undone just before the
        // mead; only after wine, beer, cider and mead is it done.
        for (String drink : List.of("beer", "cider", "mead")) {
            assertFalse(progress(player, "brewmaster").isDone());
            player.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(BreweryItems.DRINK_MUGS.get("birch").get(drink).get()));
            drink(player);
        }
        assertTrue(progress(player, "brewmaster").isDone());
    }

    @ParameterizedTest
    @ValueSource(strings = {"oak_beer_mug", "wine_bottle"})
    void bacIsCappedAtTwo(String drinkId) {
        ServerPlayer player = playerHolding(item(drinkId), 1);
        player.setData(BreweryAttachments.BAC, 1.98);
        drink(player);
        // From 1.98, a beer's 0.05 would reach 2.03, so the 2.0 result shows the cap.
        assertEquals(2.0, player.getData(BreweryAttachments.BAC), 1e-9);
    }

    @ParameterizedTest
    @ValueSource(strings = {"oak_beer_mug", "wine_bottle"})
    void emptyContainerGoesToTheInventoryOrIsDroppedWhenItIsFull(String drinkId) {
        Item drink = item(drinkId);
        Item empty = drinkId.equals("wine_bottle") ? BreweryItems.EMPTY_WINE_BOTTLE.get() : BreweryItems.MUGS.get("oak").get();
        ServerPlayer player = playerHolding(drink, 3);

        drink(player);
        // From a stack of three, one is drunk; the hand keeps two, so the empty container goes to
        // inventory slot 1.
        assertEquals(2, player.getItemInHand(InteractionHand.MAIN_HAND).getCount());
        assertTrue(player.getInventory().items.get(1).is(empty));

        // Slots 1 to 35 get full iron stacks, so the next empty container finds no room and is
        // dropped, as the only entry in droppedItems.
        for (int slot = 1; slot < 36; slot++) {
            player.getInventory().items.set(slot, new ItemStack(Items.IRON_INGOT, 64));
        }
        drink(player);
        assertEquals(1, player.droppedItems.size());
        assertTrue(player.droppedItems.get(0).is(empty));
    }

    @ParameterizedTest
    @ValueSource(strings = {"oak_beer_mug", "wine_bottle"})
    void creativePlayerKeepsTheDrinkAndGetsNoContainer(String drinkId) {
        ServerPlayer player = playerHolding(item(drinkId), 1);
        // instabuild makes the player creative: BAC still rises, but the stack is not used up and
        // no container is handed out.
        player.getAbilities().instabuild = true;
        drink(player);

        assertTrue(player.getData(BreweryAttachments.BAC) > 0);
        assertTrue(player.getItemInHand(InteractionHand.MAIN_HAND).is(item(drinkId)));
        assertEquals(1, player.getItemInHand(InteractionHand.MAIN_HAND).getCount());
        // Slots 1 to 35 stay empty, so no container went to the inventory either.
        assertTrue(player.getInventory().items.subList(1, 36).stream().allMatch(ItemStack::isEmpty));
    }
}
