/*
 * Declares the mod's blocks in a deferred register under the "mortarpestle" namespace and, for
 * each block made through registerBlock, a BlockItem of the same name in ModItems.ITEMS. The
 * suppliers run only after register has attached BLOCKS to the event bus, so get() on these fields
 * works only from then on. The datagen providers read these same fields to emit models, tags and
 * recipes.
 */
package com.galdelio.mortarpestle.block;

import com.galdelio.mortarpestle.block.custom.SulfurCropBlock;
import com.galdelio.mortarpestle.item.ModItems;

import java.util.function.Supplier;

import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModBlocks {
    public static final DeferredRegister<Block> BLOCKS =
            DeferredRegister.create(ForgeRegistries.BLOCKS, "mortarpestle");

    /**
     * The two float arguments double at each deepslate tier: 6/12, 12/24, 24/48, then 48/96.
     */
    public static final RegistryObject<Block> COMPRESSED_DEEPSLATE = registerBlock("compressed_deepslate",
            () -> new Block(BlockBehaviour.Properties.m_60926_(Blocks.f_152550_).m_60913_(6f, 12f)));
    public static final RegistryObject<Block> DOUBLE_COMPRESSED_DEEPSLATE = registerBlock("double_compressed_deepslate",
            () -> new Block(BlockBehaviour.Properties.m_60926_(Blocks.f_152550_).m_60913_(12f, 24f)));
    public static final RegistryObject<Block> TRIPLE_COMPRESSED_DEEPSLATE = registerBlock("triple_compressed_deepslate",
            () -> new Block(BlockBehaviour.Properties.m_60926_(Blocks.f_152550_).m_60913_(24f, 48f)));
    public static final RegistryObject<Block> QUADRUPLE_COMPRESSED_DEEPSLATE = registerBlock("quadruple_compressed_deepslate",
            () -> new Block(BlockBehaviour.Properties.m_60926_(Blocks.f_152550_).m_60913_(48f, 96f)));

    /**
     * Across the obsidian tiers the first argument goes 250, 1000, 5000 (times 4, then times 5)
     * and the second goes 6000, 30000, 150000 (times 5 each).
     */
    public static final RegistryObject<Block> COMPRESSED_OBSIDIAN = registerBlock("compressed_obsidian",
            () -> new Block(BlockBehaviour.Properties.m_60926_(Blocks.f_50080_).m_60913_(250f, 6000f)));
    public static final RegistryObject<Block> DOUBLE_COMPRESSED_OBSIDIAN = registerBlock("double_compressed_obsidian",
            () -> new Block(BlockBehaviour.Properties.m_60926_(Blocks.f_50080_).m_60913_(1000f, 30000f)));
    public static final RegistryObject<Block> TRIPLE_COMPRESSED_OBSIDIAN = registerBlock("triple_compressed_obsidian",
            () -> new Block(BlockBehaviour.Properties.m_60926_(Blocks.f_50080_).m_60913_(5000f, 150000f)));

    /**
     * Registered directly on BLOCKS rather than through registerBlock, so no BlockItem is created
     * for it, and its registry name differs from the field name.
     */
    public static final RegistryObject<Block> SULFUR_CROP = BLOCKS.register("gunpowder_crop",
            () -> new SulfurCropBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50092_).m_60955_().m_60910_()));

    private static <T extends Block> RegistryObject<T> registerBlock(String name, Supplier<T> block) {
        // The item is registered under the same name as the block, so both ids become
        // mortarpestle:<name>.
        RegistryObject<T> toReturn = BLOCKS.register(name, block);
        registerBlockItem(name, toReturn);
        return toReturn;
    }

    private static <T extends Block> RegistryObject<Item> registerBlockItem(String name,  RegistryObject<T> block) {
        // block.get() sits inside the supplier so that it runs when the item is built, because the
        // block has no value yet at this point.
        return ModItems.ITEMS.register(name, () -> new BlockItem(block.get(), new Item.Properties()));
    }

    public static void register(IEventBus eventBus) {
        // Must be called during mod setup; without it none of the block suppliers run and get() on
        // the fields above fails.
        BLOCKS.register(eventBus);
    }
}
