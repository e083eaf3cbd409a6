// Stand-in for Minecraft 1.20.1.
package net.minecraft.world.item.crafting;

import java.util.Arrays;
import java.util.List;
import java.util.function.Predicate;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;
import net.minecraftforge.registries.ForgeRegistries;

public class Ingredient implements Predicate<ItemStack> {
    public static final Ingredient f_43901_ = new Ingredient(List.of());
    private final List<Item> items;

    private Ingredient(List<Item> items) {
        this.items = items;
    }

    public static Ingredient m_43929_(ItemLike... items) {
        return new Ingredient(Arrays.stream(items).map(ItemLike::asItem).toList());
    }

    @Override
    public boolean test(ItemStack stack) {
        // An empty ingredient never matches an empty stack here, where Minecraft's does.
        return stack != null && items.contains(stack.m_41720_());
    }

    public boolean isEmpty() {
        return items.isEmpty();
    }

    public JsonElement toJson() {
        JsonArray values = new JsonArray();
        for (Item item : items) {
            JsonObject value = new JsonObject();
            value.addProperty("item", ForgeRegistries.ITEMS.getKey(item).toString());
            values.add(value);
        }
        return values.size() == 1 ? values.get(0) : values;
    }
}
