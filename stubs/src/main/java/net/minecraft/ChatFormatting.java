package net.minecraft;

/** Stand-in for Minecraft's ChatFormatting. */
public enum ChatFormatting {
    /**
     * Only GRAY here, unlike the game's enum of all colours and styles.
     */
    GRAY
}
