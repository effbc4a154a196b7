package net.minecraft.world.level.block;

import com.mojang.serialization.MapCodec;

/** Stand-in for Minecraft's BushBlock: a plant that stays on grass or dirt (no world to check here). */
public abstract class BushBlock extends Block {
    protected BushBlock(Properties properties) {
        super(properties);
    }

    protected abstract MapCodec<? extends BushBlock> codec();
}
