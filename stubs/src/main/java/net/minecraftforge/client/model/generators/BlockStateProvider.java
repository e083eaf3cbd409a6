// Stand-in for Forge 1.20.1.
package net.minecraftforge.client.model.generators;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.common.data.ExistingFileHelper;
import net.minecraftforge.registries.ForgeRegistries;

public abstract class BlockStateProvider implements DataProvider {
    private final PackOutput output;
    private final Map<Block, VariantBlockStateBuilder> registeredBlocks = new LinkedHashMap<>();
    private final BlockModelProvider blockModels;
    private final ItemModelProvider itemModels;

    public BlockStateProvider(PackOutput output, String modid, ExistingFileHelper existingFileHelper) {
        this.output = output;
        blockModels = new BlockModelProvider(output, modid, existingFileHelper);
        itemModels = new ItemModelProvider(output, modid, existingFileHelper) {
            @Override
            protected void registerModels() {
            }
        };
    }

    protected abstract void registerStatesAndModels();

    public BlockModelProvider models() {
        return blockModels;
    }

    public VariantBlockStateBuilder getVariantBuilder(Block block) {
        return registeredBlocks.computeIfAbsent(block, VariantBlockStateBuilder::new);
    }

    public ModelBuilder<?> cubeAll(Block block) {
        ResourceLocation id = ForgeRegistries.BLOCKS.getKey(block);
        return blockModels.cubeAll(id.m_135815_(), new ResourceLocation(id.namespace(), "block/" + id.m_135815_()));
    }

    /** The block gets the model in every state, and its item a model whose parent is that model. */
    public void simpleBlockWithItem(Block block, ModelBuilder<?> model) {
        getVariantBuilder(block).forAllStates(state -> new ConfiguredModel[]{new ConfiguredModel(model)});
        itemModels.getBuilder(ForgeRegistries.BLOCKS.getKey(block).m_135815_()).parent(model.getLocation());
    }

    @Override
    public void run() throws IOException {
        registerStatesAndModels();
        for (Map.Entry<Block, VariantBlockStateBuilder> entry : registeredBlocks.entrySet()) {
            DataProvider.save(entry.getValue().toJson(), output.json("assets", "blockstates", ForgeRegistries.BLOCKS.getKey(entry.getKey())));
        }
        blockModels.save();
        itemModels.save();
    }
}
