package net.minecraft.data;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonSerializer;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

import net.minecraft.core.Holder;
import net.minecraft.core.HolderSet;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.Block;

/** Stand-in for Minecraft's DataGenerator: runs its providers in order, writing their files with Gson (registry entries as ids). */
public class DataGenerator {
    /**
     * Reflects object fields into JSON, where the game encodes data through codecs instead.
     */
    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().disableHtmlEscaping()
            .registerTypeHierarchyAdapter(ResourceLocation.class, as((ResourceLocation id) -> id.toString()))
            .registerTypeHierarchyAdapter(TagKey.class, as((TagKey<?> tag) -> tag.location()))
            .registerTypeHierarchyAdapter(Holder.class, as((Holder<?> holder) ->
                    holder instanceof Holder.Reference<?> reference ? reference.key().location() : holder.value()))
            .registerTypeHierarchyAdapter(HolderSet.class, as((HolderSet<?> set) -> set.contents()))
            .registerTypeHierarchyAdapter(ItemLike.class, as((ItemLike item) -> BuiltInRegistries.ITEM.getKey(item.asItem())))
            .registerTypeHierarchyAdapter(Block.class, as((Block block) -> BuiltInRegistries.BLOCK.getKey(block)))
            .create();

    private final PackOutput output;
    private final List<DataProvider> providers = new ArrayList<>();

    public DataGenerator(Path outputFolder) {
        output = new PackOutput(outputFolder);
    }

    public PackOutput getPackOutput() {
        return output;
    }

    public <T extends DataProvider> T addProvider(boolean run, T provider) {
        if (run) {
            providers.add(provider);
        }
        return provider;
    }

    /** Returns how many files were written. */
    public int run() throws IOException {
        // Writes every file on each run, unlike the game, which hashes outputs into a cache and
        // leaves unchanged files untouched.
        int written = 0;
        for (DataProvider provider : providers) {
            for (Map.Entry<String, Object> file : provider.run().entrySet()) {
                Path path = output.outputFolder().resolve(file.getKey());
                Files.createDirectories(path.getParent());
                Files.writeString(path, GSON.toJson(file.getValue()));
                written++;
            }
        }
        return written;
    }

    private static <T> JsonSerializer<T> as(Function<T, Object> json) {
        return (value, type, context) -> context.serialize(json.apply(value));
    }
}
