/*
 * Gives a drink that can also be placed as a block the same drinking behaviour as
 * AlcoholDrinkItem. Holding it for 32 ticks raises the player's BAC attachment by the supplied
 * amount, capped at 2.0, grants "first_sip" and this drink's brewmaster criterion, and gives back
 * an empty container. Block placement is inherited from BlockItem; this class overrides only use,
 * use duration, animation, finishUsingItem and the tooltip. The server alone changes BAC and
 * advancements, while the stack is reduced on whichever side finishUsingItem runs.
 */
package com.velnevo.brewery.item;

import com.velnevo.brewery.registry.BreweryAttachments;

import java.util.List;
import java.util.function.Supplier;

import net.minecraft.ChatFormatting;
import net.minecraft.advancements.AdvancementHolder;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.UseAnim;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;

public class PlaceableAlcoholDrinkItem extends BlockItem {

    /**
     * Read on every tooltip and every drink, so both always show and apply the supplier's current
     * value.
     */
    private final Supplier<Double> bacIncrease;
    /**
     * Item handed back per drink consumed; it has no tie to the block this item places.
     */
    private final Item emptyContainer;
    /**
     * Criterion of the shared brewmaster advancement that this drink completes.
     */
    private final String brewmasterCriterion;

    public PlaceableAlcoholDrinkItem(
            Block block,
            Properties properties,
            Supplier<Double> bacIncrease,
            Item emptyContainer,
            String brewmasterCriterion
    ) {
        super(block, properties);
        this.bacIncrease = bacIncrease;
        this.emptyContainer = emptyContainer;
        this.brewmasterCriterion = brewmasterCriterion;
    }

    /**
     * Grants one criterion of brewery:<advancementId> without checking completion first; an id
     * with no loaded advancement is ignored.
     */
    private void awardAdvancement(ServerPlayer player, String advancementId, String criterion) {
        AdvancementHolder advancement = player.server.getAdvancements()
                .get(ResourceLocation.fromNamespaceAndPath("brewery", advancementId));
        if (advancement != null) {
            player.getAdvancements().award(advancement, criterion);
        }
    }

    @Override
    public void appendHoverText(
            ItemStack itemStack,
            Item.TooltipContext context,
            List<Component> tooltip,
            TooltipFlag tooltipFlag
    ) {
        // Same gray "BAC Increase" line as AlcoholDrinkItem, formatted to two decimals, e.g. 0.3
        // shows "+0.30".
        tooltip.add(Component.literal(
                String.format("BAC Increase: +%.2f", bacIncrease.get())
        ).withStyle(ChatFormatting.GRAY));
    }

    @Override
    public int getUseDuration(ItemStack stack, LivingEntity entity) {
        // Same 32-tick hold time as vanilla potions and as AlcoholDrinkItem.
        return 32;
    }

    @Override
    public UseAnim getUseAnimation(ItemStack stack) {
        return UseAnim.DRINK;
    }

    @Override
    public InteractionResultHolder<ItemStack> use(Level level, Player player, InteractionHand hand) {
        ItemStack itemInHand = player.getItemInHand(hand);
        // Starts the hold-to-drink; consume returns the held stack unchanged and reports the click
        // as handled.
        player.startUsingItem(hand);
        return InteractionResultHolder.consume(itemInHand);
    }

    @Override
    public ItemStack finishUsingItem(ItemStack stack, Level level, LivingEntity livingEntity) {
        if (!level.isClientSide && livingEntity instanceof ServerPlayer player) {
            double currentBac = player.getData(BreweryAttachments.BAC);
            // Math.min caps the level at 2.0; e.g. 1.8 plus 0.5 stores 2.0.
            double newBac = Math.min(currentBac + bacIncrease.get(), 2.0);
            player.setData(BreweryAttachments.BAC, newBac);

            // Award advancements
            awardAdvancement(player, "first_sip", "drink");
            awardAdvancement(player, "brewmaster", brewmasterCriterion);
        }

        // Creative players (instabuild) keep the drink and receive no container.
        if (livingEntity instanceof Player player && !player.getAbilities().instabuild) {
            stack.shrink(1);

            ItemStack emptyStack = new ItemStack(emptyContainer);

            // When the stack runs out, the container is returned so it replaces the drink in the
            // hand slot.
            if (stack.isEmpty()) {
                return emptyStack;
            }

            // Otherwise the container goes into the inventory, or is dropped at the player's
            // position when the inventory is full.
            if (!player.getInventory().add(emptyStack)) {
                player.drop(emptyStack, false);
            }
        }

        return stack;
    }
}
