package net.minecraft.world.level.storage.loot.providers.number;

/** Stand-in for Minecraft's UniformGenerator. */
public record UniformGenerator(float min, float max) implements NumberProvider {
    /**
     * The bounds are raw floats here, while Minecraft's wraps each bound in a ConstantValue.
     */
    public static UniformGenerator between(float min, float max) {
        return new UniformGenerator(min, max);
    }
}
