/*
 * Registers four fluid types under the brewery namespace: beer, mead, cider and wine. All four
 * share the same swim, drown, boating and source-conversion flags and the vanilla bucket fill and
 * empty sounds, but each has its own density and viscosity. Each is an anonymous FluidType
 * subclass whose initializeClient gives the consumer a client extension naming its still, flowing
 * and overlay textures. Only the types are defined here; each holder resolves to its FluidType
 * once the registry fires.
 */
package com.velnevo.brewery.registry;

import java.util.function.Consumer;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvents;
import net.neoforged.neoforge.client.extensions.common.IClientFluidTypeExtensions;
import net.neoforged.neoforge.common.SoundActions;
import net.neoforged.neoforge.fluids.FluidType;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;
import net.neoforged.neoforge.registries.NeoForgeRegistries;

public class BreweryFluidTypes {
    /**
     * Entries are keyed as brewery:<name>, e.g. brewery:beer.
     */
    public static final DeferredRegister<FluidType> FLUID_TYPES = DeferredRegister.create(NeoForgeRegistries.Keys.FLUID_TYPES, "brewery");

    /**
     * canConvertToSource(false) stops two neighbouring sources from filling a gap with a new
     * source, as water would. Beer's density of 1020 and viscosity of 1100 sit just above
     * FluidType's defaults of 1000.
     */
    public static final DeferredHolder<FluidType, FluidType> BEER_TYPE = FLUID_TYPES.register("beer", () -> new FluidType(FluidType.Properties.create().descriptionId("fluid.brewery.beer").canSwim(true).canDrown(true).canConvertToSource(false).supportsBoating(true).density(1020).viscosity(1100).sound(SoundActions.BUCKET_FILL, SoundEvents.BUCKET_FILL).sound(SoundActions.BUCKET_EMPTY, SoundEvents.BUCKET_EMPTY)) {
        // Called only on the client; it supplies the extension that decides which textures draw
        // this fluid.
        @Override
        public void initializeClient(Consumer<IClientFluidTypeExtensions> consumer) {
            consumer.accept(new IClientFluidTypeExtensions() {
                @Override
                public ResourceLocation getStillTexture() {
                    // Resolves to the brewery namespace's block/beer_still texture, i.e.
                    // textures/block/beer_still.png in the mod's assets.
                    return ResourceLocation.fromNamespaceAndPath("brewery", "block/beer_still");
                }

                @Override
                public ResourceLocation getFlowingTexture() {
                    // Flowing fluid and falling columns use this separate flow texture.
                    return ResourceLocation.fromNamespaceAndPath("brewery", "block/beer_flow");
                }

                @Override
                public ResourceLocation getOverlayTexture() {
                    // The overlay reuses the still texture instead of a separate image.
                    return ResourceLocation.fromNamespaceAndPath("brewery", "block/beer_still");
                }
            });
        }
    });

    /**
     * Mead has the highest density (1080) and viscosity (1600) of the four; its flags and sounds
     * match beer's.
     */
    public static final DeferredHolder<FluidType, FluidType> MEAD_TYPE = FLUID_TYPES.register("mead", () -> new FluidType(FluidType.Properties.create().descriptionId("fluid.brewery.mead").canSwim(true).canDrown(true).canConvertToSource(false).supportsBoating(true).density(1080).viscosity(1600).sound(SoundActions.BUCKET_FILL, SoundEvents.BUCKET_FILL).sound(SoundActions.BUCKET_EMPTY, SoundEvents.BUCKET_EMPTY)) {
        // Same client setup as beer, pointing at the mead textures.
        @Override
        public void initializeClient(Consumer<IClientFluidTypeExtensions> consumer) {
            consumer.accept(new IClientFluidTypeExtensions() {
                @Override
                public ResourceLocation getStillTexture() {
                    // brewery:block/mead_still, also used as the overlay below.
                    return ResourceLocation.fromNamespaceAndPath("brewery", "block/mead_still");
                }

                @Override
                public ResourceLocation getFlowingTexture() {
                    return ResourceLocation.fromNamespaceAndPath("brewery", "block/mead_flow");
                }

                @Override
                public ResourceLocation getOverlayTexture() {
                    return ResourceLocation.fromNamespaceAndPath("brewery", "block/mead_still");
                }
            });
        }
    });

    /**
     * Cider sits between beer and mead, with density 1040 and viscosity 1200.
     */
    public static final DeferredHolder<FluidType, FluidType> CIDER_TYPE = FLUID_TYPES.register("cider", () -> new FluidType(FluidType.Properties.create().descriptionId("fluid.brewery.cider").canSwim(true).canDrown(true).canConvertToSource(false).supportsBoating(true).density(1040).viscosity(1200).sound(SoundActions.BUCKET_FILL, SoundEvents.BUCKET_FILL).sound(SoundActions.BUCKET_EMPTY, SoundEvents.BUCKET_EMPTY)) {
        // Client extension naming the cider still, flow and overlay textures.
        @Override
        public void initializeClient(Consumer<IClientFluidTypeExtensions> consumer) {
            consumer.accept(new IClientFluidTypeExtensions() {
                @Override
                public ResourceLocation getStillTexture() {
                    return ResourceLocation.fromNamespaceAndPath("brewery", "block/cider_still");
                }

                @Override
                public ResourceLocation getFlowingTexture() {
                    return ResourceLocation.fromNamespaceAndPath("brewery", "block/cider_flow");
                }

                @Override
                public ResourceLocation getOverlayTexture() {
                    return ResourceLocation.fromNamespaceAndPath("brewery", "block/cider_still");
                }
            });
        }
    });

    /**
     * Wine is the only type below the 1000 defaults on both values, with density 990 and viscosity
     * 900.
     */
    public static final DeferredHolder<FluidType, FluidType> WINE_TYPE = FLUID_TYPES.register("wine", () -> new FluidType(FluidType.Properties.create().descriptionId("fluid.brewery.wine").canSwim(true).canDrown(true).canConvertToSource(false).supportsBoating(true).density(990).viscosity(900).sound(SoundActions.BUCKET_FILL, SoundEvents.BUCKET_FILL).sound(SoundActions.BUCKET_EMPTY, SoundEvents.BUCKET_EMPTY)) {
        // Client extension naming the wine textures, again with the still image used as the
        // overlay.
        @Override
        public void initializeClient(Consumer<IClientFluidTypeExtensions> consumer) {
            consumer.accept(new IClientFluidTypeExtensions() {
                @Override
                public ResourceLocation getStillTexture() {
                    return ResourceLocation.fromNamespaceAndPath("brewery", "block/wine_still");
                }

                @Override
                public ResourceLocation getFlowingTexture() {
                    // brewery:block/wine_flow draws flowing wine.
                    return ResourceLocation.fromNamespaceAndPath("brewery", "block/wine_flow");
                }

                @Override
                public ResourceLocation getOverlayTexture() {
                    return ResourceLocation.fromNamespaceAndPath("brewery", "block/wine_still");
                }
            });
        }
    });
}
