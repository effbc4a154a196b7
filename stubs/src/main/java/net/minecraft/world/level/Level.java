package net.minecraft.world.level;

/** Stand-in for Minecraft's Level: only which side it runs on; no world simulation. */
public class Level {
    public final boolean isClientSide;

    public Level(boolean isClientSide) {
        this.isClientSide = isClientSide;
    }
}
