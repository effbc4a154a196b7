package net.neoforged.neoforge.client.model.generators;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.core.Direction;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.neoforged.neoforge.common.data.ExistingFileHelper;

/** Stand-in for NeoForge's BlockStateProvider: assets/<namespace>/blockstates/<block>.json, and the models of models(). */
public abstract class BlockStateProvider implements DataProvider {
    private final ModelProvider models;
    private final Map<String, Object> blockStates = new LinkedHashMap<>();

    public BlockStateProvider(PackOutput output, String modid, ExistingFileHelper exFileHelper) {
        models = new ModelProvider(output, modid, "block", exFileHelper);
    }

    protected abstract void registerStatesAndModels();

    public ModelProvider models() {
        return models;
    }

    public ResourceLocation modLoc(String name) {
        return models.modLoc(name);
    }

    public ResourceLocation mcLoc(String name) {
        return models.mcLoc(name);
    }

    public void simpleBlock(Block block, ModelFile model) {
        variants(block, Map.of("", new Variant(model.getLocation(), 0)));
    }

    /** One variant per facing, the model turned from north. */
    public void horizontalBlock(Block block, ModelFile model) {
        Map<String, Variant> variants = new LinkedHashMap<>();
        for (Direction facing : BlockStateProperties.HORIZONTAL_FACING.getPossibleValues()) {
            // Throws for a block without the property, as in the game.
            block.defaultBlockState().setValue(BlockStateProperties.HORIZONTAL_FACING, facing);
            variants.put("facing=" + facing.getSerializedName(), new Variant(model.getLocation(), ((int) facing.toYRot() + 180) % 360));
        }
        variants(block, variants);
    }

    private void variants(Block block, Map<String, Variant> variants) {
        blockStates.put(DataProvider.json("assets", "blockstates", BuiltInRegistries.BLOCK.getKey(block)), Map.of("variants", variants));
    }

    /**
     * Returns the files as a map from path to content and writes nothing, unlike NeoForge's run,
     * which takes a CachedOutput and returns a future.
     */
    @Override
    public Map<String, Object> run() {
        registerStatesAndModels();
        Map<String, Object> files = new LinkedHashMap<>(blockStates);
        files.putAll(models.run());
        return files;
    }

    private record Variant(ResourceLocation model, int y) {
    }
}
