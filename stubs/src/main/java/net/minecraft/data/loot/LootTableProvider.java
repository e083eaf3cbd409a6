// Stand-in for Minecraft 1.20.1.
package net.minecraft.data.loot;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Supplier;

import com.google.gson.JsonObject;

import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceLocation;

public class LootTableProvider implements DataProvider {
    private final PackOutput output;
    private final List<SubProviderEntry> subProviders;

    /**
     * requiredTables is ignored here; the game's provider fails the run when a listed table is
     * missing or invalid.
     */
    public LootTableProvider(PackOutput output, Set<ResourceLocation> requiredTables, List<SubProviderEntry> subProviders) {
        this.output = output;
        this.subProviders = subProviders;
    }

    @Override
    public void run() throws IOException {
        Map<ResourceLocation, JsonObject> tables = new LinkedHashMap<>();
        for (SubProviderEntry entry : subProviders) {
            entry.provider().get().generate((id, table) -> tables.put(id, table.toJson(entry.paramSet())));
        }
        for (Map.Entry<ResourceLocation, JsonObject> table : tables.entrySet()) {
            DataProvider.save(table.getValue(), output.json("data", "loot_tables", table.getKey()));
        }
    }

    public record SubProviderEntry(Supplier<BlockLootSubProvider> provider, ResourceLocation paramSet) {
    }
}
