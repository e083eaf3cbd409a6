// Stand-in for Minecraft 1.20.1.
package net.minecraft.data.recipes;

import com.google.gson.JsonObject;

import net.minecraft.resources.ResourceLocation;

/**
 * Unlike the game's interface, this carries no advancement JSON.
 */
public record FinishedRecipe(ResourceLocation id, JsonObject json) {
}
