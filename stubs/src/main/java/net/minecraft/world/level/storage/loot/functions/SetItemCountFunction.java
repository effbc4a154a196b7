package net.minecraft.world.level.storage.loot.functions;

import net.minecraft.world.level.storage.loot.providers.number.NumberProvider;

/** Stand-in for Minecraft's SetItemCountFunction. */
public record SetItemCountFunction(String function, NumberProvider count) {
    /**
     * This gives the function itself, not a builder, and has no add flag.
     */
    public static SetItemCountFunction setCount(NumberProvider count) {
        return new SetItemCountFunction("minecraft:set_count", count);
    }
}
