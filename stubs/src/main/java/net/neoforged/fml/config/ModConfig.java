package net.neoforged.fml.config;

/** Stand-in for NeoForge's ModConfig. */
public final class ModConfig {
    private ModConfig() {
    }

    public enum Type {
        /**
         * Only COMMON, while NeoForge also has CLIENT and SERVER.
         */
        COMMON
    }
}
