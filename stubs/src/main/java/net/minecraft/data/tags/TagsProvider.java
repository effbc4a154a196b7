package net.minecraft.data.tags;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CompletableFuture;

import net.minecraft.core.HolderLookup;
import net.minecraft.core.Registry;
import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
import net.minecraft.tags.TagKey;

/** Stand-in for Minecraft's TagsProvider: writes data/<namespace>/tags/<registry>/<path>.json, with ids and "#tag" references. */
public abstract class TagsProvider<T> implements DataProvider {
    private final Registry<T> registry;
    private final CompletableFuture<HolderLookup.Provider> lookupProvider;
    private final Map<TagKey<T>, TagAppender<T>> builders = new LinkedHashMap<>();
    private final CompletableFuture<TagLookup<T>> contents = new CompletableFuture<>();

    protected TagsProvider(PackOutput output, Registry<T> registry, CompletableFuture<HolderLookup.Provider> lookupProvider) {
        this.registry = registry;
        this.lookupProvider = lookupProvider;
    }

    protected abstract void addTags(HolderLookup.Provider provider);

    /** The same appender for a tag on every call. */
    protected TagAppender<T> tag(TagKey<T> tag) {
        return builders.computeIfAbsent(tag, key -> new TagAppender<>(registry));
    }

    /** Completes when the tags are built. */
    public CompletableFuture<TagLookup<T>> contentsGetter() {
        return contents;
    }

    @Override
    public Map<String, Object> run() {
        // Blocks on the lookup and returns the files at once; Minecraft's run takes a CachedOutput
        // and returns a future.
        addTags(lookupProvider.join());
        contents.complete(builders::containsKey);
        Map<String, Object> files = new LinkedHashMap<>();
        builders.forEach((tag, appender) ->
                files.put(DataProvider.json("data", "tags/" + registry.key().location().getPath(), tag.location()), appender));
        return files;
    }

    public interface TagLookup<T> {
        boolean contains(TagKey<T> key);
    }

    public static final class TagAppender<T> {
        private final transient Registry<T> registry;
        private final List<String> values = new ArrayList<>();

        private TagAppender(Registry<T> registry) {
            this.registry = registry;
        }

        @SafeVarargs
        public final TagAppender<T> add(T... entries) {
            for (T entry : entries) {
                // Minecraft's plain appender takes resource keys; adding entries themselves is its
                // intrinsic-holder form.
                values.add(registry.getKey(entry).toString());
            }
            return this;
        }

        public TagAppender<T> addTag(TagKey<T> tag) {
            values.add("#" + tag.location());
            return this;
        }
    }
}
