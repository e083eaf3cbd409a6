// Stand-in for Forge 1.20.1.
package net.minecraftforge.client.model.generators;

import com.google.gson.JsonObject;

public class ConfiguredModel {
    private final ModelBuilder<?> model;

    public ConfiguredModel(ModelBuilder<?> model) {
        this.model = model;
    }

    JsonObject toJson() {
        JsonObject json = new JsonObject();
        json.addProperty("model", model.getLocation().toString());
        return json;
    }
}
