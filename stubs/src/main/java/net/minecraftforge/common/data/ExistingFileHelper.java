// Stand-in for Forge 1.20.1.
package net.minecraftforge.common.data;

import net.minecraft.resources.ResourceLocation;

public class ExistingFileHelper {
    /** True when the texture is among the resources on the class path. */
    public boolean exists(ResourceLocation texture) {
        String path = "assets/" + texture.namespace() + "/textures/" + texture.m_135815_() + ".png";
        return ExistingFileHelper.class.getClassLoader().getResource(path) != null;
    }
}
