package net.minecraft.world.level.storage.loot;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.level.storage.loot.entries.LootPoolEntryContainer;
import net.minecraft.world.level.storage.loot.providers.number.NumberProvider;

/** Stand-in for Minecraft's LootPool. */
public class LootPool {
    public static Builder lootPool() {
        return new Builder();
    }

    /**
     * Only gathers rolls, conditions and entries; unlike Minecraft's builder, it has no build().
     */
    public static class Builder {
        private NumberProvider rolls;
        private final List<Object> conditions = new ArrayList<>();
        private final List<LootPoolEntryContainer.Builder> entries = new ArrayList<>();

        public Builder setRolls(NumberProvider rolls) {
            this.rolls = rolls;
            return this;
        }

        public Builder when(Object condition) {
            conditions.add(condition);
            return this;
        }

        public Builder add(LootPoolEntryContainer.Builder entry) {
            entries.add(entry);
            return this;
        }
    }
}
