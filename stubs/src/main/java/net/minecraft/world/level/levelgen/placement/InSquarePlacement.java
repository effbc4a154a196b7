package net.minecraft.world.level.levelgen.placement;

/** Stand-in for Minecraft's InSquarePlacement: anywhere in the chunk. */
public final class InSquarePlacement {
    public static PlacementModifier spread() {
        return new PlacementModifier("minecraft:in_square", null);
    }
}
