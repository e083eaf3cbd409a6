/*
 * Registers one creative mode tab, mortarpestle:mortarpestle_tab, through a deferred register that
 * register must attach to an event bus. The tab's title comes from the translation key
 * itemGroup.mortarpestle, its icon is a fresh mortar and pestle stack, and its contents are filled
 * by a lambda that adds mod items and compressed blocks one at a time. The icon and the contents
 * are both given as lambdas, so the RegistryObject lookups inside them happen when the tab needs
 * them, not when this class loads.
 */
package com.galdelio.mortarpestle.item;

import com.galdelio.mortarpestle.block.ModBlocks;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

public class ModCreativeTabs {
    public static final DeferredRegister<CreativeModeTab> CREATIVE_MODE_TAB =
            DeferredRegister.create(Registries.f_279569_, "mortarpestle");

    /**
     * The outer lambda is the supplier the deferred register calls to create the tab, and
     * m_257652_ at its end builds the tab from the configured builder.
     */
    public static final RegistryObject<CreativeModeTab> MORTAR_TAB = CREATIVE_MODE_TAB.register("mortarpestle_tab",
            () -> CreativeModeTab.builder().m_257941_(Component.m_237115_("itemGroup.mortarpestle"))
                    .m_257737_(() -> new ItemStack(ModItems.MORTAR_AND_PESTLE.get()))
                    .m_257501_((pParameters, pOutput) -> {

                        // The order of these accept calls is the order in which the entries appear
                        // in the tab, so a new item goes in by inserting its call at the wanted
                        // position.
                        pOutput.m_246326_(ModItems.MORTAR_AND_PESTLE.get());
                        pOutput.m_246326_(ModItems.COPPER_UPGRADE_CORE.get());
                        pOutput.m_246326_(ModItems.IRON_UPGRADE_CORE.get());
                        pOutput.m_246326_(ModItems.GOLDEN_UPGRADE_CORE.get());
                        pOutput.m_246326_(ModItems.DIAMOND_UPGRADE_CORE.get());
                        pOutput.m_246326_(ModItems.NETHERITE_UPGRADE_CORE.get());
                        pOutput.m_246326_(ModItems.BAKED_LOAF.get());
                        pOutput.m_246326_(ModItems.CHEAP_BREAD.get());
                        pOutput.m_246326_(ModItems.CHEAP_DOUGH.get());
                        // Copper and steel tools follow the same axe, pickaxe, shovel, sword, hoe
                        // order, and the steel armour follows from helmet to boots.
                        pOutput.m_246326_(ModItems.COPPER_AXE.get());
                        pOutput.m_246326_(ModItems.COPPER_PICKAXE.get());
                        pOutput.m_246326_(ModItems.COPPER_SHOVEL.get());
                        pOutput.m_246326_(ModItems.COPPER_SWORD.get());
                        pOutput.m_246326_(ModItems.COPPER_HOE.get());
                        pOutput.m_246326_(ModItems.STEEL_AXE.get());
                        pOutput.m_246326_(ModItems.STEEL_PICKAXE.get());
                        pOutput.m_246326_(ModItems.STEEL_SHOVEL.get());
                        pOutput.m_246326_(ModItems.STEEL_SWORD.get());
                        pOutput.m_246326_(ModItems.STEEL_HOE.get());
                        pOutput.m_246326_(ModItems.STEEL_HELMET.get());
                        pOutput.m_246326_(ModItems.STEEL_CHESTPLATE.get());
                        pOutput.m_246326_(ModItems.STEEL_LEGGINGS.get());
                        pOutput.m_246326_(ModItems.STEEL_BOOTS.get());
                        pOutput.m_246326_(ModItems.SULFUR_SEEDS.get());
                        pOutput.m_246326_(ModItems.SULFUR.get());
                        // Buckets are grouped by kind (durable, better, infinite), and each kind
                        // is listed as empty, water, lava, milk.
                        pOutput.m_246326_(ModItems.DURABLE_EMPTY_BUCKET.get());
                        pOutput.m_246326_(ModItems.DURABLE_WATER_BUCKET.get());
                        pOutput.m_246326_(ModItems.DURABLE_LAVA_BUCKET.get());
                        pOutput.m_246326_(ModItems.DURABLE_MILK_BUCKET.get());
                        pOutput.m_246326_(ModItems.BETTER_EMPTY_BUCKET.get());
                        pOutput.m_246326_(ModItems.BETTER_WATER_BUCKET.get());
                        pOutput.m_246326_(ModItems.BETTER_LAVA_BUCKET.get());
                        pOutput.m_246326_(ModItems.BETTER_MILK_BUCKET.get());
                        pOutput.m_246326_(ModItems.INFINITE_EMPTY_BUCKET.get());
                        pOutput.m_246326_(ModItems.INFINITE_WATER_BUCKET.get());
                        pOutput.m_246326_(ModItems.INFINITE_LAVA_BUCKET.get());
                        pOutput.m_246326_(ModItems.INFINITE_MILK_BUCKET.get());
                        // Each pouch is placed directly before the coin that shares its metal
                        // name.
                        pOutput.m_246326_(ModItems.COPPER_POUCH.get());
                        pOutput.m_246326_(ModItems.COPPER_COIN.get());
                        pOutput.m_246326_(ModItems.SILVER_POUCH.get());
                        pOutput.m_246326_(ModItems.SILVER_COIN.get());
                        pOutput.m_246326_(ModItems.GOLD_POUCH.get());
                        pOutput.m_246326_(ModItems.GOLD_COIN.get());
                        // These come from ModBlocks and are accepted as blocks, with the deepslate
                        // levels first and then the obsidian levels.
                        pOutput.m_246326_(ModBlocks.COMPRESSED_DEEPSLATE.get());
                        pOutput.m_246326_(ModBlocks.DOUBLE_COMPRESSED_DEEPSLATE.get());
                        pOutput.m_246326_(ModBlocks.TRIPLE_COMPRESSED_DEEPSLATE.get());
                        pOutput.m_246326_(ModBlocks.QUADRUPLE_COMPRESSED_DEEPSLATE.get());
                        pOutput.m_246326_(ModBlocks.COMPRESSED_OBSIDIAN.get());
                        pOutput.m_246326_(ModBlocks.DOUBLE_COMPRESSED_OBSIDIAN.get());
                        pOutput.m_246326_(ModBlocks.TRIPLE_COMPRESSED_OBSIDIAN.get());


                    }).m_257652_()
    );


    /**
     * This must run with the mod's event bus during setup; until then MORTAR_TAB holds no tab and
     * its get() has no value to return.
     */
    public static void register(IEventBus eventBus) {
        CREATIVE_MODE_TAB.register(eventBus);
    }
}
