package net.minecraft.world.level.storage.loot.providers.number;

/** Stand-in for Minecraft's NumberProvider. */
public interface NumberProvider {
}
