package net.minecraft.core;

import java.util.List;

/** Stand-in for Minecraft's HolderSet: a list of registry entries. */
public record HolderSet<T>(List<Holder<T>> contents) {
    @SafeVarargs
    public static <T> HolderSet<T> direct(Holder<T>... contents) {
        return new HolderSet<>(List.of(contents));
    }
}
