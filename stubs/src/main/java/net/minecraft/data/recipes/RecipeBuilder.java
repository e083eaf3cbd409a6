// Stand-in for Minecraft 1.20.1.
package net.minecraft.data.recipes;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Consumer;

import com.google.gson.JsonObject;

import net.minecraft.advancements.critereon.InventoryChangeTrigger;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.ItemLike;
import net.minecraftforge.registries.ForgeRegistries;

public abstract class RecipeBuilder {
    private final RecipeCategory category;
    protected final Item result;
    private final Map<String, InventoryChangeTrigger.TriggerInstance> criteria = new LinkedHashMap<>();
    private String group;

    protected RecipeBuilder(RecipeCategory category, ItemLike result) {
        this.category = category;
        this.result = result.asItem();
    }

    public RecipeBuilder m_126132_(String name, InventoryChangeTrigger.TriggerInstance criterion) {
        criteria.put(name, criterion);
        return this;
    }

    public RecipeBuilder m_126145_(String group) {
        this.group = group;
        return this;
    }

    public void m_176498_(Consumer<FinishedRecipe> writer) {
        save(writer, ForgeRegistries.ITEMS.getKey(result));
    }

    /**
     * Unlike the game, which throws when this id equals the result's registry name, any id is
     * accepted.
     */
    public void m_176500_(Consumer<FinishedRecipe> writer, String id) {
        save(writer, new ResourceLocation(id));
    }

    /**
     * The game also turns the criteria into an unlock advancement; here they only need to be
     * non-empty.
     */
    private void save(Consumer<FinishedRecipe> writer, ResourceLocation id) {
        if (criteria.isEmpty()) {
            throw new IllegalStateException("No way of obtaining recipe " + id);
        }
        JsonObject json = toJson();
        json.addProperty("category", category.name().toLowerCase());
        if (group != null) {
            json.addProperty("group", group);
        }
        writer.accept(new FinishedRecipe(id, json));
    }

    protected abstract JsonObject toJson();
}
