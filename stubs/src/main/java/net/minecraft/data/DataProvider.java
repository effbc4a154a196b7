package net.minecraft.data;

import java.util.Map;

import net.minecraft.resources.ResourceLocation;

/** Stand-in for Minecraft's DataProvider: one job of the data generator. */
public interface DataProvider {
    /** The files to write, by path under the output folder; each value is written as JSON. */
    Map<String, Object> run();

    /** <root>/<namespace>/<kind>/<path>.json, root being assets or data. */
    static String json(String root, String kind, ResourceLocation id) {
        return root + "/" + id.getNamespace() + "/" + kind + "/" + id.getPath() + ".json";
    }
}
