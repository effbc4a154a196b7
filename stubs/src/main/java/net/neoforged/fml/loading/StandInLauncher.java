package net.neoforged.fml.loading;

import java.io.IOException;
import java.lang.reflect.Field;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CompletableFuture;

import net.minecraft.core.HolderLookup;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.data.DataGenerator;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.biome.Biomes;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.common.data.ExistingFileHelper;
import net.neoforged.neoforge.data.event.GatherDataEvent;
import net.neoforged.neoforge.registries.NeoForgeRegistries;
import net.neoforged.neoforge.registries.RegisterEvent;

/**
 * The stand-in host's launcher, in place of NeoForge's loader: loads one @Mod class as the game
 * does, then prints how many entries the mod put in each registry. With data, it then runs data
 * generation into the given folder.
 * Usage: StandInLauncher <mod class> [data <output folder>]
 */
public final class StandInLauncher {
    /** Fluid types and fluids come before blocks, and blocks before items, as in the game. */
    private static final List<Registry<?>> REGISTRY_ORDER = List.of(NeoForgeRegistries.FLUID_TYPES, BuiltInRegistries.FLUID,
            BuiltInRegistries.BLOCK, BuiltInRegistries.ITEM, BuiltInRegistries.CREATIVE_MODE_TAB, NeoForgeRegistries.ATTACHMENT_TYPES);

    private static ModContainer loaded;

    private StandInLauncher() {
    }

    public static void main(String[] args) throws ReflectiveOperationException, IOException {
        ModContainer container = load(Class.forName(args[0]));
        if (args.length == 3 && args[1].equals("data")) {
            runData(container, Path.of(args[2]));
        }
    }

    /**
     * Builds the mod bus and container, constructs the mod with them, loads its configs and posts
     * one RegisterEvent per registry. The game loads a mod once, so later calls return the same
     * container.
     */
    public static synchronized ModContainer load(Class<?> modClass) throws ReflectiveOperationException {
        // Returns the first container even when another mod class is passed, where NeoForge loads
        // every mod it finds.
        if (loaded != null) return loaded;
        String modId = modClass.getAnnotation(Mod.class).value();
        IEventBus modBus = BusBuilder.builder().build();
        ModContainer container = new ModContainer(modId, modBus);
        // Only a constructor taking exactly (IEventBus, ModContainer) is found, while NeoForge
        // also accepts other parameter sets, such as none or one taking Dist.
        modClass.getConstructor(IEventBus.class, ModContainer.class).newInstance(modBus, container);
        container.loadConfigs();
        // Loading Items registers the game's own items, which are in place before any mod's.
        Items.BUCKET.getDescriptionId();
        // Posts RegisterEvent for these six registries only, while NeoForge posts one for every
        // registry.
        for (Registry<?> registry : REGISTRY_ORDER) {
            modBus.post(new RegisterEvent(registry));
            long count = registry.keySet().stream().filter(id -> id.getNamespace().equals(modId)).count();
            System.out.println(registry.key().location() + ": " + count);
        }
        return loaded = container;
    }

    /**
     * Posts GatherDataEvent on the mod bus and runs the providers the mod added into output. The
     * lookup provider holds the vanilla entries the stand-in knows (Enchantments, Biomes); the
     * mod's resources on the class path are the existing files. Returns how many files were written.
     */
    public static int runData(ModContainer container, Path output) throws ReflectiveOperationException, IOException {
        Map<ResourceKey<?>, Object> vanilla = new HashMap<>();
        for (Field field : Enchantments.class.getFields()) {
            vanilla.put((ResourceKey<?>) field.get(null), new Enchantment());
        }
        for (Field field : Biomes.class.getFields()) {
            vanilla.put((ResourceKey<?>) field.get(null), new Biome());
        }
        DataGenerator generator = new DataGenerator(output);
        container.getEventBus().post(new GatherDataEvent(generator, new ExistingFileHelper(Set.of(container.getModId())),
                CompletableFuture.completedFuture(HolderLookup.Provider.create(vanilla))));
        int written = generator.run();
        System.out.println("data: " + written + " files written to " + output);
        return written;
    }
}
