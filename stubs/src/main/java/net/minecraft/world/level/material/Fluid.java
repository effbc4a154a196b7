package net.minecraft.world.level.material;

import net.minecraft.world.item.Item;
import net.neoforged.neoforge.fluids.FluidType;

/** Stand-in for Minecraft's Fluid, with NeoForge's fluid type. */
public abstract class Fluid {
    public abstract Item getBucket();

    public abstract FluidType getFluidType();
}
