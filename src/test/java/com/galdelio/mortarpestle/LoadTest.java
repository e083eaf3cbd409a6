/*
 * After the mod is loaded, checks that every deferred register put its objects into the matching
 * Forge registry, with the expected counts. It also checks that the language file names every item
 * and block, and that both event handlers react to events posted on the Forge bus. Further tests
 * check the compressed blocks' strengths and block items, the creative tab's contents and order,
 * the tool and armour tiers and material, and the food values.
 */
package com.galdelio.mortarpestle;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.galdelio.mortarpestle.block.ModBlocks;
import com.galdelio.mortarpestle.effect.ModEffects;
import com.galdelio.mortarpestle.item.ModArmorMaterials;
import com.galdelio.mortarpestle.item.ModCreativeTabs;
import com.galdelio.mortarpestle.item.ModItems;
import com.galdelio.mortarpestle.item.ModTiers;
import com.galdelio.mortarpestle.potion.ModPotions;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.util.List;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemNameBlockItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.TieredItem;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.EntityItemPickupEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;
import net.minecraftforge.registries.RegistryObject;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class LoadTest {
    @BeforeAll
    static void load() {
        Game.load();
    }

    /**
     * Each entry must use the mortarpestle namespace, and the registry must return the very same
     * instance under its id. A different object registered under that id fails assertSame. A
     * register with no entries passes without checking anything.
     */
    private static <T> void assertRegistered(DeferredRegister<T> register, IForgeRegistry<T> registry) {
        for (RegistryObject<T> entry : register.getEntries()) {
            assertEquals("mortarpestle", entry.getId().namespace());
            assertSame(entry.get(), registry.getValue(entry.getId()));
        }
    }

    @Test
    void loaderRegistersEverythingAndBothHandlers() throws Exception {
        assertRegistered(ModBlocks.BLOCKS, ForgeRegistries.BLOCKS);
        assertRegistered(ModItems.ITEMS, ForgeRegistries.ITEMS);
        assertRegistered(ModEffects.MOB_EFFECT, ForgeRegistries.MOB_EFFECTS);
        assertRegistered(ModPotions.POTIONS, ForgeRegistries.POTIONS);
        assertRegistered(ModCreativeTabs.CREATIVE_MODE_TAB, ForgeRegistries.CREATIVE_MODE_TABS);
        // DataGenTest relies on these counts too: 50 item model files and 8 block loot tables.
        assertEquals(50, ModItems.ITEMS.getEntries().size());
        assertEquals(8, ModBlocks.BLOCKS.getEntries().size());
        // The crop has no block item of its own.
        assertNull(ForgeRegistries.ITEMS.getValue(new ResourceLocation("mortarpestle", "gunpowder_crop")));

        // Every item and block has a name.
        JsonObject lang;
        // If the file is missing from the test classpath, getResourceAsStream gives null and the
        // InputStreamReader constructor throws NullPointerException.
        try (var reader = new InputStreamReader(getClass().getResourceAsStream("/assets/mortarpestle/lang/en_us.json"))) {
            lang = JsonParser.parseReader(reader).getAsJsonObject();
        }
        assertTrue(lang.has("itemGroup.mortarpestle"));
        for (RegistryObject<Item> item : ModItems.ITEMS.getEntries()) {
            // Plain block items use the "block." prefix. ItemNameBlockItem and every other item
            // use "item.". For example, a BlockItem with id compressed_obsidian needs the key
            // block.mortarpestle.compressed_obsidian.
            String kind = item.get() instanceof BlockItem && !(item.get() instanceof ItemNameBlockItem) ? "block." : "item.";
            // The item id is the failure message, so a failing run names the key that is missing.
            assertTrue(lang.has(kind + "mortarpestle." + item.getId().m_135815_()), item.getId().toString());
        }
        // The crop has no item, so the loop above never reaches it and its name is checked here.
        assertTrue(lang.has("block.mortarpestle.gunpowder_crop"));

        // Both handlers listen on the Forge bus.
        Player player = Game.player(false, 0, 0, 1);
        // Tag membership is added by hand, as in MiningExplosionCropTest, so the break-speed
        // handler sees this block as a member of that tag.
        BlockTags.f_144282_.add(Blocks.f_152550_);
        MinecraftForge.EVENT_BUS.post(new PlayerEvent.BreakSpeed(player, Blocks.f_152550_.m_49966_()));
        // Unhurt players read 20.0F in MiningExplosionCropTest, so 19.0F shows the break-speed
        // handler acted once on this one event.
        assertEquals(19.0F, player.m_21223_());
        player.m_21008_(InteractionHand.OFF_HAND, new ItemStack(ModItems.GOLD_POUCH.get()));
        ItemEntity coins = new ItemEntity(player.m_9236_(), 0, 0, 0, new ItemStack(ModItems.GOLD_COIN.get(), 5));
        // post returns true only when a listener cancelled the event. This shows the pickup
        // handler reacted to five gold coins while the pouch is in the off hand.
        assertTrue(MinecraftForge.EVENT_BUS.post(new EntityItemPickupEvent(player, coins)));
    }

    @Test
    void compressedBlocksHaveTheirStrengthsAndBlockItems() {
        // Each pair is {destroy time, explosion resistance}. Each deepslate level doubles both
        // values, for example 6 and 12 become 12 and 24. The obsidian steps do not double: 250
        // rises to 1000, then 5000.
        Map<RegistryObject<Block>, float[]> strengths = Map.of(
                ModBlocks.COMPRESSED_DEEPSLATE, new float[]{6, 12},
                ModBlocks.DOUBLE_COMPRESSED_DEEPSLATE, new float[]{12, 24},
                ModBlocks.TRIPLE_COMPRESSED_DEEPSLATE, new float[]{24, 48},
                ModBlocks.QUADRUPLE_COMPRESSED_DEEPSLATE, new float[]{48, 96},
                ModBlocks.COMPRESSED_OBSIDIAN, new float[]{250, 6000},
                ModBlocks.DOUBLE_COMPRESSED_OBSIDIAN, new float[]{1000, 30000},
                ModBlocks.TRIPLE_COMPRESSED_OBSIDIAN, new float[]{5000, 150000});
        strengths.forEach((block, strength) -> {
            assertEquals(strength[0], block.get().defaultDestroyTime());
            assertEquals(strength[1], block.get().getExplosionResistance());
            // assertInstanceOf returns the cast item. The item must be registered under the
            // block's own id.
            BlockItem item = assertInstanceOf(BlockItem.class, ForgeRegistries.ITEMS.getValue(block.getId()));
            assertSame(block.get(), item.m_40614_());
            // Both links are checked: from the item to its block, and from the block's asItem back
            // to the same item instance.
            assertSame(item, block.get().asItem());
        });
    }

    @Test
    void creativeTabListsTheModsItemsInOrder() {
        CreativeModeTab tab = ModCreativeTabs.MORTAR_TAB.get();
        assertEquals("itemGroup.mortarpestle", tab.getDisplayName().getString());
        assertSame(ModItems.MORTAR_AND_PESTLE.get(), tab.getIconItem().m_41720_());
        // ModItems registers its items in the tab's order, then ModBlocks adds the block items.
        List<Item> expected = ModItems.ITEMS.getEntries().stream().map(RegistryObject::get).toList();
        // Whole lists are compared, so a missing, extra, duplicated or reordered stack fails.
        assertEquals(expected, tab.getDisplayItems().stream().map(ItemStack::m_41720_).toList());
    }

    @Test
    void toolsAndArmourUseTheirTiersAndMaterial() {
        // Each of the five copper tools must report the COPPER tier and 190 from m_41462_. The
        // steel loop below does the same with STEEL and 800.
        for (RegistryObject<Item> tool : List.of(ModItems.COPPER_AXE, ModItems.COPPER_PICKAXE, ModItems.COPPER_SHOVEL, ModItems.COPPER_SWORD, ModItems.COPPER_HOE)) {
            assertSame(ModTiers.COPPER, ((TieredItem) tool.get()).getTier());
            assertEquals(190, tool.get().m_41462_());
        }
        for (RegistryObject<Item> tool : List.of(ModItems.STEEL_AXE, ModItems.STEEL_PICKAXE, ModItems.STEEL_SHOVEL, ModItems.STEEL_SWORD, ModItems.STEEL_HOE)) {
            assertSame(ModTiers.STEEL, ((TieredItem) tool.get()).getTier());
            assertEquals(800, tool.get().m_41462_());
        }
        assertEquals(4.5F, ((SwordItem) ModItems.COPPER_SWORD.get()).getAttackDamage());
        assertEquals(5.5F, ((SwordItem) ModItems.STEEL_SWORD.get()).getAttackDamage());
        assertEquals(7.0F, ModTiers.STEEL.m_6624_());
        assertEquals(3, ModTiers.STEEL.m_6604_());
        assertTrue(ModTiers.COPPER.m_6282_().test(new ItemStack(Items.f_151052_)));

        ArmorItem helmet = (ArmorItem) ModItems.STEEL_HELMET.get();
        assertSame(ModArmorMaterials.STEEL, helmet.getMaterial());
        assertEquals(3, helmet.getDefense());
        assertEquals(275, helmet.m_41462_());
        assertEquals(7, ((ArmorItem) ModItems.STEEL_CHESTPLATE.get()).getDefense());
        assertEquals(2, ((ArmorItem) ModItems.STEEL_BOOTS.get()).getDefense());

        // Steel is repaired with another mod's ingot, so nothing repairs it until that ingot is registered.
        assertTrue(ModTiers.STEEL.m_6282_().isEmpty());
        assertTrue(ModArmorMaterials.STEEL.m_6230_().isEmpty());
        // The empty checks above must run before this registration. Afterwards both repair
        // ingredients match the new item, which shows they look up the tconstruct id when tested,
        // not when built.
        Item ingot = new Item(new Item.Properties());
        ForgeRegistries.ITEMS.register(new ResourceLocation("tconstruct", "steel_ingot"), ingot);
        assertTrue(ModTiers.STEEL.m_6282_().test(new ItemStack(ingot)));
        assertTrue(ModArmorMaterials.STEEL.m_6230_().test(new ItemStack(ingot)));
    }

    @Test
    void foodsRestoreTheirHungerAndSaturation() {
        FoodProperties loaf = ModItems.BAKED_LOAF.get().getFoodProperties();
        // Floats are compared exactly, so 0.85F must be the same float literal the item uses.
        assertEquals(9, loaf.m_38744_());
        assertEquals(0.85F, loaf.m_38745_());
        FoodProperties bread = ModItems.CHEAP_BREAD.get().getFoodProperties();
        assertEquals(3, bread.m_38744_());
        assertEquals(0.1F, bread.m_38745_());
        // Dough is not food, so its food properties are null.
        assertNull(ModItems.CHEAP_DOUGH.get().getFoodProperties());
    }
}
