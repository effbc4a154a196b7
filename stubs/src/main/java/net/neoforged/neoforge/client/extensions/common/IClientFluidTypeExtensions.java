package net.neoforged.neoforge.client.extensions.common;

import net.minecraft.resources.ResourceLocation;

/** Stand-in for NeoForge's IClientFluidTypeExtensions: the textures a fluid type is drawn with. */
public interface IClientFluidTypeExtensions {
    default ResourceLocation getStillTexture() {
        return null;
    }

    default ResourceLocation getFlowingTexture() {
        return null;
    }

    default ResourceLocation getOverlayTexture() {
        return null;
    }
}
