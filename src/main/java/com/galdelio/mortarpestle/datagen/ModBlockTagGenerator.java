/*
 * Fills two block tags with the compressed blocks. BlockTags.f_144284_ gets only the three
 * obsidian tiers, and BlockTags.f_144282_ gets every obsidian and deepslate tier. The sulfur crop
 * goes in neither tag. The get() calls rely on the blocks already being registered when data
 * generation runs.
 */
package com.galdelio.mortarpestle.datagen;

import com.galdelio.mortarpestle.block.ModBlocks;

import java.util.concurrent.CompletableFuture;

import net.minecraft.core.HolderLookup;
import net.minecraft.data.PackOutput;
import net.minecraft.tags.BlockTags;
import net.minecraftforge.common.data.BlockTagsProvider;
import net.minecraftforge.common.data.ExistingFileHelper;

import org.jetbrains.annotations.Nullable;

public class ModBlockTagGenerator extends BlockTagsProvider {
    public ModBlockTagGenerator(PackOutput output, CompletableFuture<HolderLookup.Provider> lookupProvider, @Nullable ExistingFileHelper existingFileHelper) {
        super(output, lookupProvider, "mortarpestle", existingFileHelper);
    }

    @Override
    protected void m_6577_(HolderLookup.Provider pProvider) {
        // Only the obsidian tiers go here; the deepslate tiers appear only in the second tag.
        this.m_206424_(BlockTags.f_144284_)
                .m_255179_(ModBlocks.COMPRESSED_OBSIDIAN.get(),
                        ModBlocks.DOUBLE_COMPRESSED_OBSIDIAN.get(),
                        ModBlocks.TRIPLE_COMPRESSED_OBSIDIAN.get());

        // Covers all seven compressed blocks.
        this.m_206424_(BlockTags.f_144282_)
                .m_255179_(ModBlocks.COMPRESSED_OBSIDIAN.get(),
                        ModBlocks.COMPRESSED_OBSIDIAN.get(),
                        ModBlocks.DOUBLE_COMPRESSED_OBSIDIAN.get(),
                        ModBlocks.TRIPLE_COMPRESSED_OBSIDIAN.get(),
                        ModBlocks.COMPRESSED_DEEPSLATE.get(),
                        ModBlocks.DOUBLE_COMPRESSED_DEEPSLATE.get(),
                        ModBlocks.TRIPLE_COMPRESSED_DEEPSLATE.get(),
                        ModBlocks.QUADRUPLE_COMPRESSED_DEEPSLATE.get()
                );
    }
}
