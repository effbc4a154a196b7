package net.neoforged.neoforge.common;

/** Stand-in for NeoForge's SoundActions. */
public final class SoundActions {
    /**
     * Made without a name, unlike NeoForge's SoundAction.get.
     */
    public static final SoundAction BUCKET_FILL = new SoundAction();
    public static final SoundAction BUCKET_EMPTY = new SoundAction();

    private SoundActions() {
    }
}
