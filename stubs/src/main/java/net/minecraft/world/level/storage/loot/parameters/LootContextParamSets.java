// Stand-in for Minecraft 1.20.1.
package net.minecraft.world.level.storage.loot.parameters;

import net.minecraft.resources.ResourceLocation;

/** A parameter set stands here as the table type it gives. */
public class LootContextParamSets {
    public static final ResourceLocation f_81421_ = new ResourceLocation("block");
}
