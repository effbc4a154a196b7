package net.minecraft.data.recipes;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.advancements.Criterion;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.ItemLike;

/** Stand-in for Minecraft's RecipeBuilder: what crafting builders share; a saved builder is the recipe. */
public abstract class RecipeBuilder {
    private final String type;
    private final RecipeCategory category;
    private final ItemLike result;
    private final int count;
    private String group;
    private final Map<String, Criterion> criteria = new LinkedHashMap<>();

    protected RecipeBuilder(String type, RecipeCategory category, ItemLike result, int count) {
        this.type = type;
        this.category = category;
        this.result = result;
        this.count = count;
    }

    public RecipeBuilder group(String group) {
        this.group = group;
        return this;
    }

    public RecipeBuilder unlockedBy(String name, Criterion criterion) {
        criteria.put(name, criterion);
        return this;
    }

    public void save(RecipeOutput output, ResourceLocation id) {
        // Saves with no unlock criterion too, unlike the game's builders, which throw for that.
        output.accept(id, this);
    }
}
