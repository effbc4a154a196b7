package net.minecraft.world.level.storage.loot.entries;

/** Stand-in for Minecraft's LootPoolEntryContainer: a loot pool entry, by type. */
public abstract class LootPoolEntryContainer {
    public abstract static class Builder {
        private final String type;

        protected Builder(String type) {
            this.type = type;
        }
    }
}
