package net.minecraft.world.level.storage.loot.entries;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.level.ItemLike;

/** Stand-in for Minecraft's LootPoolSingletonContainer: an entry dropping one item. */
public abstract class LootPoolSingletonContainer extends LootPoolEntryContainer {
    public static class Builder<T> extends LootPoolEntryContainer.Builder {
        private final ItemLike name;
        private final List<Object> conditions = new ArrayList<>();
        private final List<Object> functions = new ArrayList<>();

        Builder(ItemLike name) {
            super("minecraft:item");
            this.name = name;
        }

        /**
         * The when and apply methods take any object and only collect it. Minecraft's take
         * condition and function builders and build them with the entry.
         */
        public Builder<T> when(Object condition) {
            conditions.add(condition);
            return this;
        }

        public Builder<T> apply(Object function) {
            functions.add(function);
            return this;
        }
    }
}
