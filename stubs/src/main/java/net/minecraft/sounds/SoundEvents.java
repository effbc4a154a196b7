package net.minecraft.sounds;

/** Stand-in for Minecraft's SoundEvents. */
public final class SoundEvents {
    /**
     * These are bare objects with no sound id, unlike Minecraft's registered events.
     */
    public static final SoundEvent BUCKET_FILL = new SoundEvent();
    public static final SoundEvent BUCKET_EMPTY = new SoundEvent();

    private SoundEvents() {
    }
}
