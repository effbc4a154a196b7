package net.minecraft.world.level.storage.loot.predicates;

import net.minecraft.advancements.critereon.StatePropertiesPredicate;
import net.minecraft.world.level.block.Block;

/** Stand-in for Minecraft's LootItemBlockStatePropertyCondition: the broken block's state matches. */
public final class LootItemBlockStatePropertyCondition {
    public static Builder hasBlockStateProperties(Block block) {
        return new Builder(block);
    }

    public static class Builder {
        private final String condition = "minecraft:block_state_property";
        private final Block block;
        private StatePropertiesPredicate.Builder properties;

        private Builder(Block block) {
            this.block = block;
        }

        /**
         * The builder itself is kept, so later hasProperty calls still change it. Minecraft's
         * builds the predicate at this call.
         */
        public Builder setProperties(StatePropertiesPredicate.Builder properties) {
            this.properties = properties;
            return this;
        }
    }
}
