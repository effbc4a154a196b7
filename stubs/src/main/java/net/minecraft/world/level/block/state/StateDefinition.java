package net.minecraft.world.level.block.state;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.world.level.block.state.properties.Property;

/** Stand-in for Minecraft's StateDefinition: the properties of a block, by name. */
public class StateDefinition<O, S> {
    private final Map<String, Property<?>> propertiesByName;

    private StateDefinition(Map<String, Property<?>> propertiesByName) {
        this.propertiesByName = propertiesByName;
    }

    public Property<?> getProperty(String name) {
        return propertiesByName.get(name);
    }

    public Collection<Property<?>> getProperties() {
        return propertiesByName.values();
    }

    public static class Builder<O, S> {
        private final Map<String, Property<?>> properties = new LinkedHashMap<>();

        public Builder(O owner) {
        }

        /**
         * Only duplicate names are rejected here; Minecraft also rejects invalid names and
         * properties with fewer than two values.
         */
        public Builder<O, S> add(Property<?>... added) {
            for (Property<?> property : added) {
                if (properties.putIfAbsent(property.getName(), property) != null) {
                    throw new IllegalArgumentException("Duplicate property " + property.getName());
                }
            }
            return this;
        }

        public StateDefinition<O, S> create() {
            return new StateDefinition<>(properties);
        }
    }
}
