package net.minecraft.core;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.data.worldgen.BootstrapContext;
import net.minecraft.resources.ResourceKey;

/** Stand-in for Minecraft's RegistrySetBuilder: registries filled by bootstraps, run in the order added. */
public class RegistrySetBuilder {
    private final List<RegistryBootstrap<?>> bootstraps = new ArrayList<>();

    /**
     * The key is ignored: every bootstrap writes into one map, unlike the game, which keeps one
     * set of entries per registry.
     */
    public <T> RegistrySetBuilder add(ResourceKey<? extends Registry<T>> key, RegistryBootstrap<T> bootstrap) {
        bootstraps.add(bootstrap);
        return this;
    }

    /** Runs the bootstraps, each seeing the entries of those before it and of base; returns the new entries. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public Map<ResourceKey<?>, Object> build(HolderLookup.Provider base) {
        Map<ResourceKey<?>, Object> entries = new LinkedHashMap<>();
        BootstrapContext context = new BootstrapContext() {
            @Override
            public Holder.Reference register(ResourceKey key, Object value) {
                if (entries.putIfAbsent(key, value) != null) {
                    throw new IllegalStateException("Duplicate entry " + key);
                }
                return new Holder.Reference<>(key, value);
            }

            @Override
            public HolderGetter lookup(ResourceKey registryKey) {
                return key -> entries.containsKey(key) ? new Holder.Reference<>(key, entries.get(key))
                        : base.lookupOrThrow(registryKey).getOrThrow(key);
            }
        };
        bootstraps.forEach(bootstrap -> bootstrap.run(context));
        return entries;
    }

    public interface RegistryBootstrap<T> {
        void run(BootstrapContext<T> context);
    }
}
