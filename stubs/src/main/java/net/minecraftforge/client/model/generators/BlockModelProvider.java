// Stand-in for Forge 1.20.1.
package net.minecraftforge.client.model.generators;

import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.common.data.ExistingFileHelper;

public class BlockModelProvider extends ModelProvider<BlockModelBuilder> {
    public BlockModelProvider(PackOutput output, String modid, ExistingFileHelper existingFileHelper) {
        super(output, modid, "block", BlockModelBuilder::new, existingFileHelper);
    }

    @Override
    protected void registerModels() {
    }

    public BlockModelBuilder cubeAll(String name, ResourceLocation texture) {
        return withExistingParent(name, new ResourceLocation("block/cube_all")).texture("all", texture);
    }

    public BlockModelBuilder crop(String name, ResourceLocation crop) {
        return withExistingParent(name, new ResourceLocation("block/crop")).texture("crop", crop);
    }
}
