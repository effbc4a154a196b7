/*
 * Mod entry point: the loader builds this class once with the mod event bus. The constructor hooks
 * data generation, attaches each deferred register for items, tabs, blocks, fluid types, fluids
 * and attachment types to that bus, registers the player event handlers on the game bus, and
 * registers the common config spec.
 */
package com.velnevo.brewery;

import com.velnevo.brewery.config.BreweryConfig;
import com.velnevo.brewery.datagen.BreweryDataGenerators;
import com.velnevo.brewery.event.BreweryPlayerEvents;
import com.velnevo.brewery.registry.BreweryAttachments;
import com.velnevo.brewery.registry.BreweryBlocks;
import com.velnevo.brewery.registry.BreweryCreativeTabs;
import com.velnevo.brewery.registry.BreweryFluidTypes;
import com.velnevo.brewery.registry.BreweryFluids;
import com.velnevo.brewery.registry.BreweryItems;

import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.config.ModConfig;
import net.neoforged.neoforge.common.NeoForge;

@Mod(Brewery.MOD_ID)
public class Brewery {

    public static final String MOD_ID = "brewery";

    public Brewery(IEventBus modEventBus, ModContainer container) {
        modEventBus.addListener(BreweryDataGenerators::gatherData);

        BreweryItems.ITEMS.register(modEventBus);
        BreweryCreativeTabs.TABS.register(modEventBus);
        BreweryBlocks.BLOCKS.register(modEventBus);
        BreweryFluidTypes.FLUID_TYPES.register(modEventBus);
        BreweryFluids.FLUIDS.register(modEventBus);
        BreweryAttachments.ATTACHMENT_TYPES.register(modEventBus);

        // Passing the class rather than an instance subscribes its static event methods.
        NeoForge.EVENT_BUS.register(BreweryPlayerEvents.class);
        container.registerConfig(ModConfig.Type.COMMON, BreweryConfig.SPEC);
    }
}
