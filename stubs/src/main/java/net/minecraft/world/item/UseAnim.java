package net.minecraft.world.item;

/** Stand-in for Minecraft's UseAnim. */
public enum UseAnim {
    /**
     * Only NONE and DRINK, while Minecraft's UseAnim has more values, such as EAT and BOW.
     */
    NONE, DRINK
}
