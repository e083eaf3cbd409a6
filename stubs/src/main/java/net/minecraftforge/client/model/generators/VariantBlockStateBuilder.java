// Stand-in for Forge 1.20.1.
package net.minecraftforge.client.model.generators;

import java.util.function.Function;
import java.util.stream.Collectors;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

public class VariantBlockStateBuilder {
    private final Block block;
    private final JsonObject variants = new JsonObject();

    VariantBlockStateBuilder(Block block) {
        this.block = block;
    }

    /** One variant per state, keyed "property=value,...", holding the models the mapper gives. */
    public VariantBlockStateBuilder forAllStates(Function<BlockState, ConfiguredModel[]> mapper) {
        for (BlockState state : block.m_49965_().m_61056_()) {
            String key = state.getValues().entrySet().stream().map(e -> e.getKey().getName() + "=" + e.getValue()).collect(Collectors.joining(","));
            JsonArray models = new JsonArray();
            for (ConfiguredModel model : mapper.apply(state)) {
                models.add(model.toJson());
            }
            variants.add(key, models.size() == 1 ? models.get(0) : models);
        }
        return this;
    }

    JsonObject toJson() {
        JsonObject json = new JsonObject();
        json.add("variants", variants);
        return json;
    }
}
