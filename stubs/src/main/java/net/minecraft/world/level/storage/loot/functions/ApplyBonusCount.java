package net.minecraft.world.level.storage.loot.functions;

import net.minecraft.core.Holder;
import net.minecraft.world.item.enchantment.Enchantment;

/** Stand-in for Minecraft's ApplyBonusCount: more drops by the tool's enchantment level. */
public record ApplyBonusCount(String function, Holder<Enchantment> enchantment, String formula, float probability, int extra) {
    /**
     * This gives the finished record rather than a function builder, so no conditions can be
     * attached, unlike in Minecraft.
     */
    public static ApplyBonusCount addBonusBinomialDistributionCount(Holder<Enchantment> enchantment, float probability, int extra) {
        return new ApplyBonusCount("minecraft:apply_bonus", enchantment, "minecraft:binomial_with_bonus_count", probability, extra);
    }
}
