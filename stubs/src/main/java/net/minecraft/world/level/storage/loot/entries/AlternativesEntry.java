package net.minecraft.world.level.storage.loot.entries;

import java.util.List;

/** Stand-in for Minecraft's AlternativesEntry: the first child whose conditions pass. */
public final class AlternativesEntry {
    public static Builder alternatives(LootPoolEntryContainer.Builder... children) {
        return new Builder(List.of(children));
    }

    /**
     * The children are only stored, and this entry takes no conditions, though Minecraft's entry
     * builders accept them.
     */
    public static class Builder extends LootPoolEntryContainer.Builder {
        private final List<LootPoolEntryContainer.Builder> children;

        private Builder(List<LootPoolEntryContainer.Builder> children) {
            super("minecraft:alternatives");
            this.children = children;
        }
    }
}
