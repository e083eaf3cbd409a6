/*
 * Supplies block loot tables for data generation: the compressed deepslate and obsidian blocks
 * each get a table from m_245724_, and the sulfur crop gets a table built from its two items plus
 * a condition on its growth stage. getKnownBlocks gives the base provider every entry of
 * ModBlocks.BLOCKS, so a block added there without a table here is reported as missing by the base
 * class when tables are generated.
 */
package com.galdelio.mortarpestle.datagen.loot;

import com.galdelio.mortarpestle.block.ModBlocks;
import com.galdelio.mortarpestle.block.custom.SulfurCropBlock;
import com.galdelio.mortarpestle.item.ModItems;

import java.util.Set;

import net.minecraft.advancements.critereon.StatePropertiesPredicate;
import net.minecraft.data.loot.BlockLootSubProvider;
import net.minecraft.world.flag.FeatureFlags;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.storage.loot.predicates.LootItemBlockStatePropertyCondition;
import net.minecraft.world.level.storage.loot.predicates.LootItemCondition;
import net.minecraftforge.registries.RegistryObject;

public class ModBlockLootTables extends BlockLootSubProvider {

    public ModBlockLootTables() {
        // No explosion-resistant blocks; all feature flags enabled
        super(Set.of(), FeatureFlags.f_244280_.m_247355_());
    }

    @Override
    protected void m_245660_() {
        // Normal drops (dropSelf)
        m_245724_(ModBlocks.COMPRESSED_DEEPSLATE.get());
        // Each compression level is a separate block and needs its own call; dropping one leaves
        // that block with no table.
        m_245724_(ModBlocks.DOUBLE_COMPRESSED_DEEPSLATE.get());
        m_245724_(ModBlocks.TRIPLE_COMPRESSED_DEEPSLATE.get());
        m_245724_(ModBlocks.QUADRUPLE_COMPRESSED_DEEPSLATE.get());

        m_245724_(ModBlocks.COMPRESSED_OBSIDIAN.get());
        m_245724_(ModBlocks.DOUBLE_COMPRESSED_OBSIDIAN.get());
        m_245724_(ModBlocks.TRIPLE_COMPRESSED_OBSIDIAN.get());

        // Custom crop loot table:
        LootItemCondition.Builder lootItemConditionBuilder = LootItemBlockStatePropertyCondition
                .m_81769_(ModBlocks.SULFUR_CROP.get())
                .m_81784_(
                        StatePropertiesPredicate.Builder.m_67693_()
                                .m_67694_(SulfurCropBlock.AGE, SulfurCropBlock.MAX_AGE)
                );

        // The condition matches only states whose AGE equals MAX_AGE; m_245238_ takes it together
        // with the sulfur and seed items, and m_247577_ stores the finished table under the crop
        // block.
        this.m_247577_(
                ModBlocks.SULFUR_CROP.get(),
                this.m_245238_(
                        ModBlocks.SULFUR_CROP.get(),
                        ModItems.SULFUR.get(),
                        ModItems.SULFUR_SEEDS.get(),
                        lootItemConditionBuilder
                )
        );
    }

    @Override
    protected Iterable<Block> getKnownBlocks() {
        // The method reference makes an Iterable whose every iteration opens a fresh stream over
        // the registered entries and resolves each one with get().
        return ModBlocks.BLOCKS.getEntries()
                .stream()
                .map(RegistryObject::get)::iterator;
    }
}
