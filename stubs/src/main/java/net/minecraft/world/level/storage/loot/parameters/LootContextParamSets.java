package net.minecraft.world.level.storage.loot.parameters;

import net.minecraft.resources.ResourceLocation;

/** Stand-in for Minecraft's LootContextParamSets: the kinds of loot tables, by name. */
public final class LootContextParamSets {
    /**
     * Minecraft's is a LootContextParamSet.
     */
    public static final ResourceLocation BLOCK = ResourceLocation.withDefaultNamespace("block");
}
