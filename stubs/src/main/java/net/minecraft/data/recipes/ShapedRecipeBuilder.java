// Stand-in for Minecraft 1.20.1.
package net.minecraft.data.recipes;

import java.util.LinkedHashMap;
import java.util.Map;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.ItemLike;
import net.minecraftforge.registries.ForgeRegistries;

public class ShapedRecipeBuilder extends RecipeBuilder {
    private final JsonArray pattern = new JsonArray();
    private final Map<Character, ItemLike> key = new LinkedHashMap<>();

    private ShapedRecipeBuilder(RecipeCategory category, ItemLike result) {
        super(category, result);
    }

    public static ShapedRecipeBuilder m_245327_(RecipeCategory category, ItemLike result) {
        return new ShapedRecipeBuilder(category, result);
    }

    public ShapedRecipeBuilder m_126130_(String row) {
        pattern.add(row);
        return this;
    }

    public ShapedRecipeBuilder m_126127_(Character symbol, ItemLike item) {
        key.put(symbol, item);
        return this;
    }

    /**
     * No pattern or key checks are made; the game's builder throws when a symbol is undefined,
     * unused or defined twice, or when rows differ in width.
     */
    @Override
    protected JsonObject toJson() {
        JsonObject json = new JsonObject();
        json.addProperty("type", "minecraft:crafting_shaped");
        json.add("pattern", pattern);
        JsonObject keys = new JsonObject();
        key.forEach((symbol, item) -> keys.add(symbol.toString(), Ingredient.m_43929_(item).toJson()));
        json.add("key", keys);
        JsonObject item = new JsonObject();
        item.addProperty("item", ForgeRegistries.ITEMS.getKey(result).toString());
        json.add("result", item);
        return json;
    }
}
