package net.minecraft.world.level.levelgen;

/** Stand-in for Minecraft's GenerationStep. */
public final class GenerationStep {
    public enum Decoration {
        VEGETAL_DECORATION
    }
}
