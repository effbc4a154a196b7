package net.neoforged.neoforge.client.model.generators;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceLocation;
import net.neoforged.neoforge.common.data.ExistingFileHelper;

/** Stand-in for NeoForge's ModelProvider: a mod's models in one folder (block or item) of assets/<namespace>/models/. */
public class ModelProvider implements DataProvider {
    private final String modid;
    private final String folder;
    private final ExistingFileHelper existingFileHelper;
    private final Map<ResourceLocation, ModelBuilder> generatedModels = new LinkedHashMap<>();

    public ModelProvider(PackOutput output, String modid, String folder, ExistingFileHelper existingFileHelper) {
        this.modid = modid;
        this.folder = folder;
        this.existingFileHelper = existingFileHelper;
    }

    /**
     * Empty here, whereas NeoForge declares registerModels abstract.
     */
    protected void registerModels() {
    }

    public ResourceLocation modLoc(String name) {
        return ResourceLocation.fromNamespaceAndPath(modid, name);
    }

    public ResourceLocation mcLoc(String name) {
        return ResourceLocation.withDefaultNamespace(name);
    }

    /** The same builder on every call for a model name, which is in this provider's folder. */
    protected ModelBuilder getBuilder(ResourceLocation name) {
        return generatedModels.computeIfAbsent(ResourceLocation.fromNamespaceAndPath(name.getNamespace(), folder + "/" + name.getPath()),
                location -> new ModelBuilder(location, existingFileHelper));
    }

    public ModelBuilder withExistingParent(String name, ResourceLocation parent) {
        return getBuilder(modLoc(name)).parent(getExistingFile(parent));
    }

    public ModelFile getExistingFile(ResourceLocation path) {
        if (!existingFileHelper.exists(path, "models", ".json")) {
            throw new IllegalStateException("Model " + path + " does not exist in any known resource pack");
        }
        return new ModelFile(path);
    }

    /**
     * Returns output paths mapped to model builders, where NeoForge's run writes each model
     * through a CachedOutput.
     */
    @Override
    public Map<String, Object> run() {
        registerModels();
        Map<String, Object> files = new LinkedHashMap<>();
        generatedModels.forEach((location, model) -> files.put(DataProvider.json("assets", "models", location), model));
        return files;
    }
}
