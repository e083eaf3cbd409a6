// Stand-in for Minecraft 1.20.1.
package net.minecraft.data;

import java.nio.file.Path;

import net.minecraft.resources.ResourceLocation;

public record PackOutput(Path root) {
    /** root/target/namespace/kind/path.json, target being assets or data. */
    public Path json(String target, String kind, ResourceLocation id) {
        return root.resolve(target).resolve(id.namespace()).resolve(kind).resolve(id.m_135815_() + ".json");
    }
}
