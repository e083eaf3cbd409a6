/*
 * Defines a crop block whose growth stage is the AGE property, with MAX_AGE as its top stage and
 * ModItems.SULFUR_SEEDS as its seed item. ModBlockStateProvider reads AGE from each state to
 * choose a model for each stage.
 */
package com.galdelio.mortarpestle.block.custom;

import com.galdelio.mortarpestle.item.ModItems;

import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.CropBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.IntegerProperty;

public class SulfurCropBlock extends CropBlock {
    public static final int MAX_AGE = 5;
    public static final IntegerProperty AGE = BlockStateProperties.f_61408_;

    public SulfurCropBlock(BlockBehaviour.Properties pProperties) {
        super(pProperties);
    }

    protected ItemLike m_6404_() {
        // Resolved on every call, so ModItems must already be registered when this runs.
        return ModItems.SULFUR_SEEDS.get();
    }

    @Override
    public IntegerProperty m_7959_() {
        return AGE;
    }

    @Override
    public int m_7419_() {
        return MAX_AGE;
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> pBuilder) {
        // The datagen's m_61143_ lookup of the m_7959_ property on each state relies on AGE being
        // added here.
        pBuilder.m_61104_(AGE);
    }
}
