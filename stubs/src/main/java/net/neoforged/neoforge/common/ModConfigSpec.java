package net.neoforged.neoforge.common;

import com.electronwill.nightconfig.core.UnmodifiableConfig;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for NeoForge's ModConfigSpec: values start at their defaults and take a loaded file's
 * value where it is a number within the value's range.
 */
public class ModConfigSpec {
    private final List<DoubleValue> values;

    private ModConfigSpec(List<DoubleValue> values) {
        this.values = values;
    }

    /** Reads each value from the config, or resets it to its default when absent or out of range. */
    public void acceptConfig(UnmodifiableConfig config) {
        for (DoubleValue value : values) {
            Object read = config == null ? null : config.get(value.path);
            // A number out of range gives the default here, where NeoForge's range check clamps it
            // to the nearer bound.
            value.value = read instanceof Number number && number.doubleValue() >= value.min && number.doubleValue() <= value.max
                    ? number.doubleValue() : value.defaultValue;
        }
    }

    public static class Builder {
        private final List<String> currentPath = new ArrayList<>();
        private final List<DoubleValue> values = new ArrayList<>();

        public Builder push(String path) {
            currentPath.add(path);
            return this;
        }

        public Builder pop() {
            currentPath.remove(currentPath.size() - 1);
            return this;
        }

        /** Comments go into a written file, and no file is written here. */
        public Builder comment(String comment) {
            return this;
        }

        public DoubleValue defineInRange(String path, double defaultValue, double min, double max) {
            List<String> fullPath = new ArrayList<>(currentPath);
            fullPath.add(path);
            DoubleValue value = new DoubleValue(fullPath, defaultValue, min, max);
            values.add(value);
            return value;
        }

        public ModConfigSpec build() {
            return new ModConfigSpec(values);
        }
    }

    public static class DoubleValue {
        private final List<String> path;
        private final double defaultValue;
        private final double min;
        private final double max;
        private double value;

        private DoubleValue(List<String> path, double defaultValue, double min, double max) {
            this.path = path;
            this.defaultValue = defaultValue;
            this.min = min;
            this.max = max;
            // get() gives this default before any config is accepted, where NeoForge's get()
            // throws until the config is loaded.
            this.value = defaultValue;
        }

        public Double get() {
            return value;
        }
    }
}
