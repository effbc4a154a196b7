package net.minecraft.core;

import net.minecraft.resources.ResourceKey;

/** Stand-in for Minecraft's Holder: a registry entry by its key, or a value held directly. */
public interface Holder<T> {
    T value();

    static <T> Holder<T> direct(T value) {
        return () -> value;
    }

    /** An entry of a registry. */
    record Reference<T>(ResourceKey<T> key, T value) implements Holder<T> {
    }
}
