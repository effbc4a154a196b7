package net.neoforged.neoforge.common.world;

/** Stand-in for NeoForge's BiomeModifier. */
public interface BiomeModifier {
}
