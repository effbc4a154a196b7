package net.minecraft.advancements.critereon;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.world.level.block.state.properties.Property;

/** Stand-in for Minecraft's StatePropertiesPredicate: block state values, by property name. */
public final class StatePropertiesPredicate {
    public static class Builder {
        private final Map<String, String> values = new LinkedHashMap<>();

        public static Builder properties() {
            return new Builder();
        }

        /**
         * A property set twice keeps only its last value here, while Minecraft's builder adds a
         * matcher for each call.
         */
        public Builder hasProperty(Property<Integer> property, int value) {
            values.put(property.getName(), Integer.toString(value));
            return this;
        }
    }
}
