package net.minecraft.core;

import java.util.Locale;

/** Stand-in for Minecraft's Direction. */
public enum Direction {
    DOWN, UP, NORTH, SOUTH, WEST, EAST;

    /** Yaw 0 looks south, 90 west, 180 north and 270 east, as in the game. */
    public static Direction fromYRot(double yRot) {
        return new Direction[]{SOUTH, WEST, NORTH, EAST}[(int) Math.floor(yRot / 90.0 + 0.5) & 3];
    }

    /** The yaw that looks this way, as fromYRot reads it. */
    public float toYRot() {
        // Gives 0 for DOWN and UP, where the game's formula gives 270.
        return new float[]{0, 0, 180, 0, 90, 270}[ordinal()];
    }

    public Direction getOpposite() {
        return values()[ordinal() ^ 1];
    }

    public String getSerializedName() {
        return name().toLowerCase(Locale.ROOT);
    }
}
