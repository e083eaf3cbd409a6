// Stand-in for Minecraft 1.20.1.
package net.minecraft.world.level.storage.loot;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import net.minecraft.resources.ResourceLocation;

public class LootTable {
    public static Builder lootTable() {
        return new Builder();
    }

    public static class Builder {
        private final JsonArray pools = new JsonArray();

        /**
         * Takes raw pool JSON; Minecraft takes a LootPool builder.
         */
        public Builder withPool(JsonObject pool) {
            pools.add(pool);
            return this;
        }

        public JsonObject toJson(ResourceLocation type) {
            JsonObject json = new JsonObject();
            json.addProperty("type", type.toString());
            json.add("pools", pools);
            return json;
        }
    }
}
