package net.minecraft.world.level.levelgen.placement;

/** Stand-in for Minecraft's RarityFilter: in one chunk out of chance, on average. */
public final class RarityFilter {
    public static PlacementModifier onAverageOnceEvery(int chance) {
        return new PlacementModifier("minecraft:rarity_filter", chance);
    }
}
