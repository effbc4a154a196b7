package net.minecraft.world;

/** Stand-in for Minecraft's InteractionResultHolder: the stack an item use leaves in the hand. */
public class InteractionResultHolder<T> {
    private final T object;

    private InteractionResultHolder(T object) {
        this.object = object;
    }

    public static <T> InteractionResultHolder<T> consume(T object) {
        return new InteractionResultHolder<>(object);
    }

    public T getObject() {
        return object;
    }
}
