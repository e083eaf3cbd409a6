// Stand-in for Minecraft 1.20.1.
package net.minecraft.data.loot;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.function.BiConsumer;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.flag.FeatureFlagSet;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.storage.loot.LootTable;
import net.minecraft.world.level.storage.loot.predicates.LootItemCondition;
import net.minecraftforge.registries.ForgeRegistries;

public abstract class BlockLootSubProvider {
    private final Set<Item> explosionResistant;
    private final Map<ResourceLocation, LootTable.Builder> map = new HashMap<>();

    /**
     * enabledFeatures is ignored here, while Minecraft keeps it for its feature checks.
     */
    protected BlockLootSubProvider(Set<Item> explosionResistant, FeatureFlagSet enabledFeatures) {
        this.explosionResistant = explosionResistant;
    }

    protected abstract void m_245660_();

    protected Iterable<Block> getKnownBlocks() {
        return ForgeRegistries.BLOCKS.getValues();
    }

    /** Runs m_245660_, then hands on one table per known block; a known block without one fails. */
    public void generate(BiConsumer<ResourceLocation, LootTable.Builder> output) {
        m_245660_();
        // Every known block needs a table here. Minecraft skips blocks whose loot table is empty,
        // so a block made with noLootTable() throws only here.
        for (Block block : getKnownBlocks()) {
            ResourceLocation id = tableId(block);
            LootTable.Builder table = map.remove(id);
            if (table == null) {
                throw new IllegalStateException("Missing loottable '" + id + "' for '" + ForgeRegistries.BLOCKS.getKey(block) + "'");
            }
            output.accept(id, table);
        }
        if (!map.isEmpty()) {
            throw new IllegalStateException("Created block loot tables for non-blocks: " + map.keySet());
        }
    }

    private static ResourceLocation tableId(Block block) {
        ResourceLocation key = ForgeRegistries.BLOCKS.getKey(block);
        return new ResourceLocation(key.namespace(), "blocks/" + key.m_135815_());
    }

    protected void m_247577_(Block block, LootTable.Builder table) {
        map.put(tableId(block), table);
    }

    protected void m_245724_(Block block) {
        JsonObject survives = new JsonObject();
        survives.addProperty("condition", "minecraft:survives_explosion");
        m_247577_(block, LootTable.lootTable().withPool(explosionResistant.contains(block.asItem()) ? pool(item(block)) : pool(item(block), survives)));
    }

    /** The grown crop drops its produce, a younger one its seeds; grown, it drops seeds too. */
    protected LootTable.Builder m_245238_(Block crop, Item grownItem, Item seedsItem, LootItemCondition.Builder grownCondition) {
        JsonObject grown = grownCondition.toJson();
        JsonObject alternatives = new JsonObject();
        alternatives.addProperty("type", "minecraft:alternatives");
        alternatives.add("children", array(item(grownItem, grown), item(seedsItem)));
        // Neither pool adds the fortune bonus on seeds or the explosion decay that Minecraft's
        // crop tables apply.
        return LootTable.lootTable().withPool(pool(alternatives)).withPool(pool(item(seedsItem), grown));
    }

    private static JsonObject pool(JsonObject entry, JsonObject... conditions) {
        JsonObject pool = new JsonObject();
        pool.addProperty("rolls", 1.0);
        pool.add("entries", array(entry));
        if (conditions.length > 0) {
            pool.add("conditions", array(conditions));
        }
        return pool;
    }

    private static JsonObject item(ItemLike item, JsonObject... conditions) {
        JsonObject entry = new JsonObject();
        entry.addProperty("type", "minecraft:item");
        entry.addProperty("name", ForgeRegistries.ITEMS.getKey(item.asItem()).toString());
        if (conditions.length > 0) {
            entry.add("conditions", array(conditions));
        }
        return entry;
    }

    private static JsonArray array(JsonObject... values) {
        JsonArray array = new JsonArray();
        for (JsonObject value : values) {
            array.add(value);
        }
        return array;
    }
}
