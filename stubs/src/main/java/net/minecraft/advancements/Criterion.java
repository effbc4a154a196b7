package net.minecraft.advancements;

/** Stand-in for Minecraft's Criterion: a trigger and its conditions. */
public record Criterion(String trigger, Object conditions) {
}
