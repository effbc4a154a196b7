package net.minecraft.world.level.block.state;

import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.material.MapColor;

/** Stand-in for Minecraft's BlockBehaviour: the block properties Brewery sets, which nothing here reads. */
public abstract class BlockBehaviour {
    protected BlockBehaviour(Properties properties) {
    }

    public enum OffsetType {
        NONE, XZ
    }

    /**
     * Every setter ignores its argument and returns this, so nothing is kept; Minecraft's
     * Properties records each setting for the block.
     */
    public static class Properties {
        public static Properties of() {
            return new Properties();
        }

        public Properties mapColor(MapColor mapColor) {
            return this;
        }

        public Properties noCollission() {
            return this;
        }

        public Properties noOcclusion() {
            return this;
        }

        public Properties randomTicks() {
            return this;
        }

        public Properties instabreak() {
            return this;
        }

        public Properties strength(float strength) {
            return this;
        }

        public Properties sound(SoundType soundType) {
            return this;
        }

        public Properties offsetType(OffsetType offsetType) {
            return this;
        }

        public Properties noLootTable() {
            return this;
        }

        public Properties replaceable() {
            return this;
        }
    }
}
