package net.neoforged.neoforge.client.model.generators;

import net.minecraft.resources.ResourceLocation;

/** Stand-in for NeoForge's ModelFile: a model, by location. */
public class ModelFile {
    private final transient ResourceLocation location;

    public ModelFile(ResourceLocation location) {
        this.location = location;
    }

    public ResourceLocation getLocation() {
        return location;
    }
}
