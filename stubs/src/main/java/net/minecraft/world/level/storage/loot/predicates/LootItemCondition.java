// Stand-in for Minecraft 1.20.1.
package net.minecraft.world.level.storage.loot.predicates;

import com.google.gson.JsonObject;

public interface LootItemCondition {
    interface Builder {
        JsonObject toJson();
    }
}
