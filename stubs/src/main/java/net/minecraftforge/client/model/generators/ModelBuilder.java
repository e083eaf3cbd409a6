// Stand-in for Forge 1.20.1.
package net.minecraftforge.client.model.generators;

import java.util.LinkedHashMap;
import java.util.Map;

import com.google.gson.JsonObject;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.common.data.ExistingFileHelper;

public class ModelBuilder<T extends ModelBuilder<T>> {
    private final ResourceLocation location;
    private final ExistingFileHelper existingFileHelper;
    private final Map<String, String> textures = new LinkedHashMap<>();
    private ResourceLocation parent, renderType;

    protected ModelBuilder(ResourceLocation location, ExistingFileHelper existingFileHelper) {
        this.location = location;
        this.existingFileHelper = existingFileHelper;
    }

    public ResourceLocation getLocation() {
        return location;
    }

    @SuppressWarnings("unchecked")
    private T self() {
        return (T) this;
    }

    /**
     * Unlike Forge, which checks that the parent model exists, this accepts any location.
     */
    public T parent(ResourceLocation parent) {
        this.parent = parent;
        return self();
    }

    /** The texture must be among the resources, or generation fails. */
    public T texture(String key, ResourceLocation texture) {
        if (!existingFileHelper.exists(texture)) {
            throw new IllegalArgumentException("Texture " + texture + " does not exist in any known resource pack");
        }
        textures.put(key, texture.toString());
        return self();
    }

    public T renderType(String renderType) {
        this.renderType = new ResourceLocation(renderType);
        return self();
    }

    JsonObject toJson() {
        JsonObject json = new JsonObject();
        // Forge leaves out the parent when none is set; here a missing parent throws
        // NullPointerException.
        json.addProperty("parent", parent.toString());
        if (renderType != null) {
            json.addProperty("render_type", renderType.toString());
        }
        if (!textures.isEmpty()) {
            JsonObject textureMap = new JsonObject();
            textures.forEach(textureMap::addProperty);
            json.add("textures", textureMap);
        }
        return json;
    }
}
