/*
 * Writes an item model for each listed item. The model is named after the item's registry id, and
 * its single layer0 texture points at mortarpestle:item/<same name>. simpleItem gives the model
 * the parent item/generated, and handheldItem gives it item/handheld. Only the copper and steel
 * tools use handheldItem; armor, food, seeds, buckets, coins and pouches all go through
 * simpleItem. An item of ModItems that is not listed in registerModels gets no model from here.
 */
package com.galdelio.mortarpestle.datagen;

import com.galdelio.mortarpestle.item.ModItems;

import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraftforge.client.model.generators.ItemModelBuilder;
import net.minecraftforge.client.model.generators.ItemModelProvider;
import net.minecraftforge.common.data.ExistingFileHelper;
import net.minecraftforge.registries.RegistryObject;

public class ModItemModelProvider extends ItemModelProvider {
    public ModItemModelProvider(PackOutput output, ExistingFileHelper existingFileHelper) {
        super(output, "mortarpestle", existingFileHelper);
    }

    @Override
    protected void registerModels() {
        simpleItem(ModItems.MORTAR_AND_PESTLE);
        simpleItem(ModItems.COPPER_UPGRADE_CORE);
        simpleItem(ModItems.IRON_UPGRADE_CORE);
        simpleItem(ModItems.GOLDEN_UPGRADE_CORE);
        simpleItem(ModItems.DIAMOND_UPGRADE_CORE);
        simpleItem(ModItems.NETHERITE_UPGRADE_CORE);

        simpleItem(ModItems.BAKED_LOAF);
        simpleItem(ModItems.CHEAP_BREAD);
        simpleItem(ModItems.CHEAP_DOUGH);

        // Tools take the item/handheld parent; every other entry in this method uses
        // item/generated.
        handheldItem(ModItems.COPPER_AXE);
        handheldItem(ModItems.COPPER_SWORD);
        handheldItem(ModItems.COPPER_SHOVEL);
        handheldItem(ModItems.COPPER_PICKAXE);
        handheldItem(ModItems.COPPER_HOE);

        handheldItem(ModItems.STEEL_AXE);
        handheldItem(ModItems.STEEL_SWORD);
        handheldItem(ModItems.STEEL_SHOVEL);
        handheldItem(ModItems.STEEL_PICKAXE);
        handheldItem(ModItems.STEEL_HOE);

        // Armor pieces use the flat generated parent, not the handheld one.
        simpleItem(ModItems.STEEL_HELMET);
        simpleItem(ModItems.STEEL_CHESTPLATE);
        simpleItem(ModItems.STEEL_BOOTS);
        simpleItem(ModItems.STEEL_LEGGINGS);

        simpleItem(ModItems.SULFUR_SEEDS);
        simpleItem(ModItems.SULFUR);

        simpleItem(ModItems.DURABLE_EMPTY_BUCKET);
        simpleItem(ModItems.DURABLE_MILK_BUCKET);
        simpleItem(ModItems.DURABLE_WATER_BUCKET);
        simpleItem(ModItems.BETTER_MILK_BUCKET);
        simpleItem(ModItems.BETTER_WATER_BUCKET);
        simpleItem(ModItems.BETTER_EMPTY_BUCKET);
        simpleItem(ModItems.INFINITE_MILK_BUCKET);
        simpleItem(ModItems.INFINITE_WATER_BUCKET);
        simpleItem(ModItems.INFINITE_EMPTY_BUCKET);
        simpleItem(ModItems.DURABLE_LAVA_BUCKET);
        simpleItem(ModItems.BETTER_LAVA_BUCKET);
        simpleItem(ModItems.INFINITE_LAVA_BUCKET);

        simpleItem(ModItems.COPPER_POUCH);
        simpleItem(ModItems.COPPER_COIN);
        simpleItem(ModItems.SILVER_POUCH);
        simpleItem(ModItems.SILVER_COIN);
        simpleItem(ModItems.GOLD_POUCH);
        simpleItem(ModItems.GOLD_COIN);
    }

    private ItemModelBuilder simpleItem(RegistryObject<Item> item) {
        // The string that m_135815_ returns for the id serves as both the model file name and the
        // texture path. For example, an item with id mortarpestle:copper_coin gets texture
        // mortarpestle:item/copper_coin. The parent location has no namespace, so it resolves to
        // minecraft:item/generated.
        return withExistingParent(item.getId().m_135815_(),
                new ResourceLocation("item/generated")).texture("layer0",
                new ResourceLocation("mortarpestle", "item/" + item.getId().m_135815_()));
    }

    private ItemModelBuilder handheldItem(RegistryObject<Item> item) {
        // Same as simpleItem apart from the parent, so texture file names must match the registry
        // ids here too.
        return withExistingParent(item.getId().m_135815_(),
                new ResourceLocation("item/handheld")).texture("layer0",
                new ResourceLocation("mortarpestle", "item/" + item.getId().m_135815_()));
    }
}
