// Stand-in for Minecraft 1.20.1.
package net.minecraft.advancements.critereon;

import com.google.gson.JsonObject;

import net.minecraft.world.level.block.state.properties.Property;

public class StatePropertiesPredicate {
    public static class Builder {
        private final JsonObject properties = new JsonObject();

        public static Builder m_67693_() {
            return new Builder();
        }

        public Builder m_67694_(Property<Integer> property, int value) {
            properties.addProperty(property.getName(), Integer.toString(value));
            return this;
        }

        public JsonObject toJson() {
            return properties;
        }
    }
}
