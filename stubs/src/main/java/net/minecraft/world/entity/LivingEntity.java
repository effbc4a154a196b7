package net.minecraft.world.entity;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.living.LivingEntityUseItemEvent;

/** Stand-in for Minecraft's LivingEntity: active effects and the item being used. */
public abstract class LivingEntity extends Entity {
    private final Map<MobEffect, MobEffectInstance> activeEffects = new LinkedHashMap<>();
    private InteractionHand usedItemHand;

    protected LivingEntity(Level level) {
        super(level);
    }

    public abstract ItemStack getItemInHand(InteractionHand hand);

    public abstract void setItemInHand(InteractionHand hand, ItemStack stack);

    public void startUsingItem(InteractionHand hand) {
        // Use never ends by itself here; Minecraft completes it once the item's use duration has
        // ticked down.
        usedItemHand = hand;
    }

    public boolean isUsingItem() {
        return usedItemHand != null;
    }

    /**
     * Ends the use as the game does once its duration has passed: finishUsingItem, then
     * LivingEntityUseItemEvent.Finish, and the result goes into the hand.
     */
    public void completeUsingItem() {
        InteractionHand hand = usedItemHand;
        if (hand == null) return;
        usedItemHand = null;
        ItemStack used = getItemInHand(hand);
        ItemStack before = used.copy();
        ItemStack result = used.finishUsingItem(level(), this);
        result = NeoForge.EVENT_BUS.post(new LivingEntityUseItemEvent.Finish(this, before, result)).getResultStack();
        if (result != used) {
            setItemInHand(hand, result);
        }
    }

    public boolean addEffect(MobEffectInstance effect) {
        // Always replaces and returns true; Minecraft may merge with an existing instance or
        // refuse it.
        activeEffects.put(effect.getEffect(), effect);
        return true;
    }

    public Collection<MobEffectInstance> getActiveEffects() {
        return activeEffects.values();
    }
}
