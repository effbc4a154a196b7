/*
 * Tracks each server player's blood alcohol level, stored in the BAC attachment, and reacts to it.
 * Finishing a milk bucket while the level is above zero resets it to zero and tries to grant
 * "hair_of_the_dog". Once every twentieth tick of a server player, the level falls by BAC_DECAY
 * and status effects are reapplied according to the configured thresholds. While the level is
 * above zero, it is also shown on the action bar. Both handlers go through awardAdvancement, which
 * grants a criterion only while the advancement is unfinished.
 */
package com.velnevo.brewery.event;

import com.velnevo.brewery.config.BreweryConfig;
import com.velnevo.brewery.registry.BreweryAttachments;

import net.minecraft.advancements.AdvancementHolder;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.PlayerAdvancements;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.item.Items;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.neoforge.event.entity.living.LivingEntityUseItemEvent;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;

public class BreweryPlayerEvents {

    double decay = BreweryConfig.BAC_DECAY.get();

    @SubscribeEvent
    public static void onItemUseFinish(LivingEntityUseItemEvent.Finish event) {
        // Client-side player copies fail the ServerPlayer check, so the attachment is read and
        // written only on the server.
        if (!(event.getEntity() instanceof ServerPlayer player)) return;
        if (!event.getItem().is(Items.MILK_BUCKET)) return;

        double bac = player.getData(BreweryAttachments.BAC);
        // Drinking milk with no alcohol grants nothing; only a positive level is cleared and
        // rewarded.
        if (bac <= 0.0) return;

        player.setData(BreweryAttachments.BAC, 0.0);
        awardAdvancement(player, "hair_of_the_dog", "hair_of_the_dog");
    }

    @SubscribeEvent
    public static void onPlayerTick(PlayerTickEvent.Post event) {
        if (!(event.getEntity() instanceof ServerPlayer player)) return;
        // Runs every 20 ticks, so BAC_DECAY is an amount per second at the normal tick rate; e.g.
        // a decay of 0.01 takes 0.15 to zero in 15 runs.
        if (player.tickCount % 20 != 0) return;

        double bac = player.getData(BreweryAttachments.BAC);

        if (bac > 0.0) {
            bac -= BreweryConfig.BAC_DECAY.get();

            // Sets floating-point leftovers, and any overshoot below zero, to exactly 0.0, so the
            // action-bar message and later bac > 0.0 checks stop.
            if (bac < 0.0001) bac = 0.0;

            player.setData(BreweryAttachments.BAC, bac);
        }

        // Effects last 40 ticks but are renewed every 20, so they run without gaps while the level
        // stays at or above a threshold.
        applyAlcoholEffects(player, bac);

        if (bac > 0.0) {
            // The true flag sends the text to the action bar instead of chat; %.2f rounds, e.g.
            // 0.456 shows "BAC: 0.46".
            player.displayClientMessage(Component.literal(String.format("BAC: %.2f", bac)), true);
        }
    }

    private static void applyAlcoholEffects(ServerPlayer player, double bac) {
        // Separate ifs, not else-if, so a high level gets every effect whose threshold it meets;
        // the true/false flags make each effect ambient and hide its particles.
        if (bac >= BreweryConfig.SLOWNESS_THRESHOLD.get()) {
            player.addEffect(new MobEffectInstance(MobEffects.MOVEMENT_SLOWDOWN, 40, 0, true, false));
        }

        if (bac >= BreweryConfig.NAUSEA_THRESHOLD.get()) {
            player.addEffect(new MobEffectInstance(MobEffects.CONFUSION, 40, 0, true, false));
        }

        if (bac >= BreweryConfig.DARKNESS_THRESHOLD.get()) {
            player.addEffect(new MobEffectInstance(MobEffects.DARKNESS, 40, 0, true, false));
        }

        if (bac >= BreweryConfig.POISON_THRESHOLD.get()) {
            // Tried on every check above the poison threshold; awardAdvancement does nothing once
            // the advancement is done.
            awardAdvancement(player, "bottoms_up", "bottoms_up");
            player.addEffect(new MobEffectInstance(MobEffects.POISON, 40, 0, true, false));
        }
    }

    private static void awardAdvancement(ServerPlayer player, String advancementId, String criterion) {
        AdvancementHolder advancement = player.server.getAdvancements()
                .get(ResourceLocation.fromNamespaceAndPath("brewery", advancementId));

        // An id with no loaded advancement under the brewery namespace is skipped without error.
        if (advancement == null) return;

        PlayerAdvancements advancements = player.getAdvancements();

        // getOrStartProgress creates a progress entry if none exists yet, so isDone is safe to
        // call on a first encounter.
        if (!advancements.getOrStartProgress(advancement).isDone()) {
            advancements.award(advancement, criterion);
        }
    }
}
