package net.minecraft.world.level.storage.loot.providers.number;

/** Stand-in for Minecraft's ConstantValue. */
public record ConstantValue(float value) implements NumberProvider {
    public static ConstantValue exactly(float value) {
        return new ConstantValue(value);
    }
}
