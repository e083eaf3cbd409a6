/*
 * Generates blockstate and model files. Each compressed block gets one cube model with the same
 * texture on every face, plus an item model. The sulfur crop gets one crop model for each AGE
 * value: makeSulfurCrop visits every state of the block through forAllStates, and sulfurStates
 * turns that state's AGE into its model and texture names.
 */
package com.galdelio.mortarpestle.datagen;

import com.galdelio.mortarpestle.block.ModBlocks;
import com.galdelio.mortarpestle.block.custom.SulfurCropBlock;

import java.util.function.Function;

import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.CropBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.client.model.generators.BlockStateProvider;
import net.minecraftforge.client.model.generators.ConfiguredModel;
import net.minecraftforge.common.data.ExistingFileHelper;
import net.minecraftforge.registries.RegistryObject;

public class ModBlockStateProvider extends BlockStateProvider {
    public ModBlockStateProvider(PackOutput output, ExistingFileHelper exFileHelper) {
        super(output, "mortarpestle", exFileHelper);
    }

    @Override
    protected void registerStatesAndModels() {
        blockWithItem(ModBlocks.COMPRESSED_DEEPSLATE);
        blockWithItem(ModBlocks.DOUBLE_COMPRESSED_DEEPSLATE);
        blockWithItem(ModBlocks.TRIPLE_COMPRESSED_DEEPSLATE);
        blockWithItem(ModBlocks.QUADRUPLE_COMPRESSED_DEEPSLATE);

        blockWithItem(ModBlocks.COMPRESSED_OBSIDIAN);
        blockWithItem(ModBlocks.DOUBLE_COMPRESSED_OBSIDIAN);
        blockWithItem(ModBlocks.TRIPLE_COMPRESSED_OBSIDIAN);

        // Model and texture share the prefix "sulfur_stage", so each stage's model name matches
        // its texture file name.
        makeSulfurCrop((CropBlock) ModBlocks.SULFUR_CROP.get(), "sulfur_stage", "sulfur_stage");
    }

    public void makeSulfurCrop(CropBlock block, String modelName, String textureName) {
        Function<BlockState, ConfiguredModel[]> function = state -> sulfurStates(state, block, modelName, textureName);

        // forAllStates calls the function once for each block state, so every AGE value gets a
        // model.
        getVariantBuilder(block).forAllStates(function);
    }

    private ConfiguredModel[] sulfurStates(BlockState state, CropBlock block, String modelName, String textureName) {
        ConfiguredModel[] models = new ConfiguredModel[1];
        // For a state with AGE 3 this gives model "sulfur_stage3" with texture
        // mortarpestle:block/sulfur_stage3. Because of the cast, block must be a SulfurCropBlock;
        // any other CropBlock throws ClassCastException.
        models[0] = new ConfiguredModel(models().crop(modelName + state.m_61143_(((SulfurCropBlock) block).m_7959_()),
                new ResourceLocation("mortarpestle", "block/" + textureName + state.m_61143_(((SulfurCropBlock) block).m_7959_()))).renderType("cutout"));
        return models;
    }

    private void blockWithItem(RegistryObject<Block> blockRegistryObject) {
        // cubeAll takes its texture name from the block's registry id, so
        // mortarpestle:compressed_obsidian needs a texture at block/compressed_obsidian.
        simpleBlockWithItem(blockRegistryObject.get(), cubeAll(blockRegistryObject.get()));
    }
}
