package net.minecraft.data.tags;

import java.util.concurrent.CompletableFuture;

import net.minecraft.core.HolderLookup;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.data.PackOutput;
import net.minecraft.world.level.material.Fluid;

/** Stand-in for Minecraft's FluidTagsProvider. */
public abstract class FluidTagsProvider extends TagsProvider<Fluid> {
    public FluidTagsProvider(PackOutput output, CompletableFuture<HolderLookup.Provider> lookupProvider) {
        // Minecraft passes the registry key, not the registry.
        super(output, BuiltInRegistries.FLUID, lookupProvider);
    }
}
