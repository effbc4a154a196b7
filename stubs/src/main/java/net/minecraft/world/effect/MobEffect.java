package net.minecraft.world.effect;

/** Stand-in for Minecraft's MobEffect: an effect known by name. */
public class MobEffect {
    private final String name;

    public MobEffect(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
