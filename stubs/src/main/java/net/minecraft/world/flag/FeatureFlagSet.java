package net.minecraft.world.flag;

/** Stand-in for Minecraft's FeatureFlagSet. */
public final class FeatureFlagSet {
}
