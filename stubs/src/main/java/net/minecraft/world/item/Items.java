/*
 * Registers only a few vanilla items and the planks of eleven woods, where Minecraft's Items
 * registers every vanilla item.
 */
package net.minecraft.world.item;

import java.util.List;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;

/** Stand-in for Minecraft's Items: the vanilla items that Brewery names, and the planks of its woods. */
public final class Items {
    public static final Item BUCKET = register("bucket", new Item(new Item.Properties().stacksTo(16)));
    /** Drunk over 32 ticks, as in the game. */
    public static final Item MILK_BUCKET = register("milk_bucket", new Item(new Item.Properties().stacksTo(1)) {
        @Override
        public int getUseDuration(ItemStack stack, LivingEntity entity) {
            return 32;
        }
    });
    public static final Item IRON_INGOT = register("iron_ingot", new Item(new Item.Properties()));
    public static final Item GLASS_PANE = register("glass_pane", new Item(new Item.Properties()));
    public static final Item HONEYCOMB = register("honeycomb", new Item(new Item.Properties()));
    public static final Item WHEAT_SEEDS = register("wheat_seeds", new Item(new Item.Properties()));

    static {
        for (String wood : List.of("oak", "spruce", "birch", "jungle", "acacia", "dark_oak", "mangrove", "cherry",
                "bamboo", "crimson", "warped")) {
            register(wood + "_planks", new Item(new Item.Properties()));
        }
    }

    private Items() {
    }

    private static Item register(String path, Item item) {
        return BuiltInRegistries.ITEM.register(ResourceLocation.withDefaultNamespace(path), item);
    }
}
