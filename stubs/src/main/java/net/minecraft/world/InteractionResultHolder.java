package net.minecraft.world;

/** Stand-in for Minecraft's InteractionResultHolder: the result of an item use, which the stand-in never reads. */
public class InteractionResultHolder<T> {
    private InteractionResultHolder() {
    }

    public static <T> InteractionResultHolder<T> consume(T object) {
        // Drops the object, unlike Minecraft's holder.
        return new InteractionResultHolder<>();
    }
}
