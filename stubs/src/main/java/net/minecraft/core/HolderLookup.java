package net.minecraft.core;

import java.util.Map;

import net.minecraft.resources.ResourceKey;

/** Stand-in for Minecraft's HolderLookup: a registry's entries, and the lookups of several registries. */
public interface HolderLookup<T> extends HolderGetter<T> {
    interface RegistryLookup<T> extends HolderLookup<T> {
    }

    interface Provider {
        <T> RegistryLookup<T> lookupOrThrow(ResourceKey<? extends Registry<? extends T>> registryKey);

        /** Lookups over the given entries (a key names its registry). */
        static Provider create(Map<ResourceKey<?>, ?> entries) {
            return new Provider() {
                @Override
                @SuppressWarnings("unchecked")
                public <T> RegistryLookup<T> lookupOrThrow(ResourceKey<? extends Registry<? extends T>> registryKey) {
                    // Never throws for an unknown registry, unlike the game; a missing key throws
                    // only on getOrThrow.
                    return key -> {
                        if (!entries.containsKey(key)) {
                            throw new IllegalStateException("Missing element " + key);
                        }
                        return new Holder.Reference<>(key, (T) entries.get(key));
                    };
                }
            };
        }
    }
}
