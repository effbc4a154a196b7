package net.minecraft.world.flag;

/** Stand-in for Minecraft's FeatureFlags. */
public final class FeatureFlags {
    public static final FeatureFlagRegistry REGISTRY = new FeatureFlagRegistry();
}
