package net.minecraft.core;

import net.minecraft.resources.ResourceKey;

/** Stand-in for Minecraft's HolderGetter: finds the entries of a registry by key. */
public interface HolderGetter<T> {
    /** Throws when no entry has the key. */
    Holder.Reference<T> getOrThrow(ResourceKey<T> key);
}
