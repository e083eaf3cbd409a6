/*
 * Runs the mod's data generation into a temporary directory and checks the JSON files it writes. A
 * new DataGenerator is handed to the mod through a GatherDataEvent on the mod event bus, so the
 * mod's listener can add its providers. generator.run() then writes every added provider's files
 * under output. The read helper parses each file back for assertions on crop blockstates and
 * models, item models, tags, one shaped recipe and the block loot tables.
 */
package com.galdelio.mortarpestle;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.stream.Stream;

import net.minecraft.data.DataGenerator;
import net.minecraftforge.data.event.GatherDataEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class DataGenTest {
    /**
     * JUnit gives each test a fresh directory, so the file counts below see only this run's
     * output.
     */
    @TempDir
    Path output;

    @BeforeAll
    static void load() {
        // Touching Game runs its static initializer, which loads the mod once before any test
        // here.
        Game.load();
    }

    /**
     * Paths are relative to output. A missing file throws from Files.readString, and a non-object
     * top level throws from getAsJsonObject, so either fails the test with an exception.
     */
    private JsonObject read(String path) throws Exception {
        return JsonParser.parseString(Files.readString(output.resolve(path))).getAsJsonObject();
    }

    @Test
    void generatesStatesModelsTagsRecipeAndLootTables() throws Exception {
        DataGenerator generator = new DataGenerator(output);
        // Providers are added while the event is handled, so it must be posted before run();
        // otherwise run() has nothing to write.
        FMLJavaModLoadingContext.get().getModEventBus().post(new GatherDataEvent(generator));
        generator.run();

        String assets = "assets/mortarpestle/";
        // Variants are keyed "age=N", so six keys means ages 0 to 5. The blockstate file is named
        // gunpowder_crop, but its models are named sulfur_stage0 to sulfur_stage5.
        JsonObject crop = read(assets + "blockstates/gunpowder_crop.json").getAsJsonObject("variants");
        assertEquals(6, crop.size());
        for (int age = 0; age <= 5; age++) {
            assertEquals("mortarpestle:block/sulfur_stage" + age, crop.getAsJsonObject("age=" + age).get("model").getAsString());
            JsonObject model = read(assets + "models/block/sulfur_stage" + age + ".json");
            assertEquals("mortarpestle:block/sulfur_stage" + age, model.getAsJsonObject("textures").get("crop").getAsString());
            assertEquals("minecraft:cutout", model.get("render_type").getAsString());
        }
        assertEquals("mortarpestle:block/compressed_obsidian",
                read(assets + "blockstates/compressed_obsidian.json").getAsJsonObject("variants").getAsJsonObject("").get("model").getAsString());
        assertEquals("mortarpestle:block/compressed_obsidian", read(assets + "models/item/compressed_obsidian.json").get("parent").getAsString());
        assertEquals("minecraft:item/handheld", read(assets + "models/item/steel_pickaxe.json").get("parent").getAsString());
        assertEquals("mortarpestle:item/sulfur", read(assets + "models/item/sulfur.json").getAsJsonObject("textures").get("layer0").getAsString());
        // Counts files directly in models/item, so one extra or missing item model changes the
        // number. LoadTest expects the same 50 item registrations.
        try (Stream<Path> models = Files.list(output.resolve(assets + "models/item"))) {
            assertEquals(50, models.count());
        }

        // Only the size is checked here, not which blocks are listed.
        assertEquals(3, read("data/minecraft/tags/blocks/needs_diamond_tool.json").getAsJsonArray("values").size());
        JsonArray pickaxe = read("data/minecraft/tags/blocks/mineable/pickaxe.json").getAsJsonArray("values");
        for (String block : List.of("compressed_deepslate", "quadruple_compressed_deepslate", "triple_compressed_obsidian")) {
            // The quotes around the id keep it from matching as part of a longer id in the array's
            // JSON text.
            assertTrue(pickaxe.toString().contains("\"mortarpestle:" + block + "\""));
        }

        JsonObject recipe = read("data/mortarpestle/recipes/compressed_deepslate.json");
        // The pattern is compared as JSON text, so the row count, the row order and each row's
        // string must all match.
        assertEquals("[\"SSS\",\"SSS\",\"SSS\"]", recipe.get("pattern").toString());
        assertEquals("minecraft:cobbled_deepslate", recipe.getAsJsonObject("key").getAsJsonObject("S").get("item").getAsString());
        assertEquals("mortarpestle:compressed_deepslate", recipe.getAsJsonObject("result").get("item").getAsString());

        try (Stream<Path> tables = Files.list(output.resolve("data/mortarpestle/loot_tables/blocks"))) {
            // Eight tables, one per block LoadTest expects, counting the crop. The loot provider
            // throws during generation if a known block has no table.
            assertEquals(8, tables.count());
        }
        JsonArray pools = read("data/mortarpestle/loot_tables/blocks/gunpowder_crop.json").getAsJsonArray("pools");
        // The path is: first pool, then its first entry (the alternatives), then that entry's
        // children. Child 0 is the produce and child 1 is the seeds.
        JsonArray produce = pools.get(0).getAsJsonObject().getAsJsonArray("entries").get(0).getAsJsonObject().getAsJsonArray("children");
        JsonObject grown = produce.get(0).getAsJsonObject().getAsJsonArray("conditions").get(0).getAsJsonObject();
        assertEquals("mortarpestle:sulfur", produce.get(0).getAsJsonObject().get("name").getAsString());
        // The age is compared as the string "5" because the properties predicate stores its values
        // as strings.
        assertEquals("5", grown.getAsJsonObject("properties").get("age").getAsString());
        assertEquals("mortarpestle:sulfur_seeds", produce.get(1).getAsJsonObject().get("name").getAsString());
        JsonObject extraSeeds = pools.get(1).getAsJsonObject();
        // The second pool must carry the same condition as the produce child, so the extra seeds
        // drop only from a crop at age 5.
        assertEquals(grown, extraSeeds.getAsJsonArray("conditions").get(0));
        assertEquals("mortarpestle:sulfur_seeds", extraSeeds.getAsJsonArray("entries").get(0).getAsJsonObject().get("name").getAsString());
    }
}
