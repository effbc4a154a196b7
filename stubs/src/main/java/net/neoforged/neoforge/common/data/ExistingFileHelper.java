package net.neoforged.neoforge.common.data;

import java.util.Set;

import net.minecraft.resources.ResourceLocation;

/** Stand-in for NeoForge's ExistingFileHelper: the given mods' resources are on the class path; other namespaces' are taken as there. */
public class ExistingFileHelper {
    private final Set<String> existingMods;

    public ExistingFileHelper(Set<String> existingMods) {
        this.existingMods = existingMods;
    }

    /** Whether assets/<namespace>/<prefix>/<path><suffix> exists. */
    public boolean exists(ResourceLocation loc, String pathPrefix, String pathSuffix) {
        return !existingMods.contains(loc.getNamespace()) || ExistingFileHelper.class.getClassLoader()
                .getResource("assets/" + loc.getNamespace() + "/" + pathPrefix + "/" + loc.getPath() + pathSuffix) != null;
    }
}
