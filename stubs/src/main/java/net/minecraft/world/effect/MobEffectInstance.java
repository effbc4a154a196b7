package net.minecraft.world.effect;

/** Stand-in for Minecraft's MobEffectInstance: an effect and its duration. */
public class MobEffectInstance {
    private final MobEffect effect;
    private final int duration;

    public MobEffectInstance(MobEffect effect, int duration, int amplifier, boolean ambient, boolean visible) {
        // Amplifier and flags are dropped; Minecraft keeps them.
        this.effect = effect;
        this.duration = duration;
    }

    public MobEffect getEffect() {
        return effect;
    }

    public int getDuration() {
        return duration;
    }
}
