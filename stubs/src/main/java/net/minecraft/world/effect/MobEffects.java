package net.minecraft.world.effect;

/** Stand-in for Minecraft's MobEffects: the effects that Brewery applies. */
public final class MobEffects {
    public static final MobEffect MOVEMENT_SLOWDOWN = new MobEffect("slowness");
    public static final MobEffect CONFUSION = new MobEffect("nausea");
    public static final MobEffect DARKNESS = new MobEffect("darkness");
    public static final MobEffect POISON = new MobEffect("poison");

    private MobEffects() {
    }
}
