package net.minecraft.world.item.enchantment;

/** Stand-in for Minecraft's Enchantment: only looked up here. */
public final class Enchantment {
}
