/*
 * Declares the mod's items in one DeferredRegister: plain items, foods, copper and steel tools,
 * steel armour, sulfur, three families of buckets, and three coin pouches with their coins. Each
 * static field registers a name with a supplier, and the suppliers run only when the item registry
 * event fires after register(eventBus) has attached ITEMS to the mod bus. The seeds read
 * ModBlocks.SULFUR_CROP.get() only inside their supplier, which runs after blocks are registered;
 * in a field initialiser it would fail because the crop would not exist yet. Each empty bucket is
 * declared above the filled buckets that name it.
 */
package com.galdelio.mortarpestle.item;

import com.galdelio.mortarpestle.block.ModBlocks;
import com.galdelio.mortarpestle.item.buckets.BetterEmptyBucketItem;
import com.galdelio.mortarpestle.item.buckets.BetterLavaBucketItem;
import com.galdelio.mortarpestle.item.buckets.BetterMilkBucketItem;
import com.galdelio.mortarpestle.item.buckets.BetterWaterBucketItem;
import com.galdelio.mortarpestle.item.buckets.DurableEmptyBucketItem;
import com.galdelio.mortarpestle.item.buckets.DurableLavaBucketItem;
import com.galdelio.mortarpestle.item.buckets.DurableMilkBucketItem;
import com.galdelio.mortarpestle.item.buckets.DurableWaterBucketItem;
import com.galdelio.mortarpestle.item.buckets.InfiniteEmptyBucketItem;
import com.galdelio.mortarpestle.item.buckets.InfiniteLavaBucketItem;
import com.galdelio.mortarpestle.item.buckets.InfiniteMilkBucketItem;
import com.galdelio.mortarpestle.item.buckets.InfiniteWaterBucketItem;
import com.galdelio.mortarpestle.item.pouch.CopperPouchItem;
import com.galdelio.mortarpestle.item.pouch.GoldPouchItem;
import com.galdelio.mortarpestle.item.pouch.SilverPouchItem;

import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.AxeItem;
import net.minecraft.world.item.HoeItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemNameBlockItem;
import net.minecraft.world.item.PickaxeItem;
import net.minecraft.world.item.ShovelItem;
import net.minecraft.world.item.SwordItem;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * Holds every item of the "mortarpestle" namespace; ModBlocks adds the block items of its blocks
 * to ITEMS as well.
 */
public class ModItems {
    /**
     * The namespace given here prefixes every registered name, so "copper_axe" becomes
     * "mortarpestle:copper_axe".
     */
    public static final DeferredRegister<Item> ITEMS =
            DeferredRegister.create(ForgeRegistries.ITEMS, "mortarpestle");

    /**
     * The mortar and pestle and the upgrade cores are bare items with default properties; their
     * constructors give them no behaviour of their own.
     */
    public static final RegistryObject<Item> MORTAR_AND_PESTLE = ITEMS.register("mortar_and_pestle",
            () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> COPPER_UPGRADE_CORE = ITEMS.register("copper_upgrade_core",
            () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> IRON_UPGRADE_CORE = ITEMS.register("iron_upgrade_core",
            () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> GOLDEN_UPGRADE_CORE = ITEMS.register("golden_upgrade_core",
            () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> DIAMOND_UPGRADE_CORE = ITEMS.register("diamond_upgrade_core",
            () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> NETHERITE_UPGRADE_CORE = ITEMS.register("netherite_upgrade_core",
            () -> new Item(new Item.Properties()));

    /**
     * Only the two breads carry food properties, taken from ModFoods; the dough is a plain item.
     */
    public static final RegistryObject<Item> BAKED_LOAF = ITEMS.register("baked_loaf",
            () -> new Item(new Item.Properties().m_41489_(ModFoods.BAKED_LOAF)));
    public static final RegistryObject<Item> CHEAP_BREAD = ITEMS.register("cheap_bread",
            () -> new Item(new Item.Properties().m_41489_(ModFoods.CHEAP_BREAD)));
    public static final RegistryObject<Item> CHEAP_DOUGH = ITEMS.register("cheap_dough",
            () -> new Item(new Item.Properties()));

    // Tools take the attack damage and speed of the matching vanilla iron tools.
    public static final RegistryObject<Item> COPPER_AXE = ITEMS.register("copper_axe",
            () -> new AxeItem(ModTiers.COPPER, 6.0F, -3.1F, new Item.Properties()));
    /**
     * Vanilla attack speed is 4 plus the modifier, so the pickaxe's -2.8 gives 1.2 swings a
     * second; the damage modifiers add to whatever bonus the tier supplies.
     */
    public static final RegistryObject<Item> COPPER_PICKAXE = ITEMS.register("copper_pickaxe",
            () -> new PickaxeItem(ModTiers.COPPER, 1, -2.8F, new Item.Properties()));
    public static final RegistryObject<Item> COPPER_SHOVEL = ITEMS.register("copper_shovel",
            () -> new ShovelItem(ModTiers.COPPER, 1.5F, -3.0F, new Item.Properties()));
    /**
     * The sword's -2.4 gives 4 − 2.4 = 1.6 attacks a second, and the hoe's -1.0 gives 3.0.
     */
    public static final RegistryObject<Item> COPPER_SWORD = ITEMS.register("copper_sword",
            () -> new SwordItem(ModTiers.COPPER, 3, -2.4F, new Item.Properties()));
    public static final RegistryObject<Item> COPPER_HOE = ITEMS.register("copper_hoe",
            () -> new HoeItem(ModTiers.COPPER, -2, -1.0F, new Item.Properties()));
    /**
     * The steel tools repeat the copper numbers and differ only by tier, so any gap between the
     * two sets comes from ModTiers.
     */
    public static final RegistryObject<Item> STEEL_AXE = ITEMS.register("steel_axe",
            () -> new AxeItem(ModTiers.STEEL, 6.0F, -3.1F, new Item.Properties()));
    public static final RegistryObject<Item> STEEL_PICKAXE = ITEMS.register("steel_pickaxe",
            () -> new PickaxeItem(ModTiers.STEEL, 1, -2.8F, new Item.Properties()));
    public static final RegistryObject<Item> STEEL_SHOVEL = ITEMS.register("steel_shovel",
            () -> new ShovelItem(ModTiers.STEEL, 1.5F, -3.0F, new Item.Properties()));
    public static final RegistryObject<Item> STEEL_SWORD = ITEMS.register("steel_sword",
            () -> new SwordItem(ModTiers.STEEL, 3, -2.4F, new Item.Properties()));
    public static final RegistryObject<Item> STEEL_HOE = ITEMS.register("steel_hoe",
            () -> new HoeItem(ModTiers.STEEL, -2, -1.0F, new Item.Properties()));

    /**
     * Each armour piece passes its Type, which ModArmorMaterials uses as an array index. With
     * STEEL, the helmet gets 11 × 25 = 275 durability and 3 protection, and the boots get 13 × 25
     * = 325 and 2.
     */
    public static final RegistryObject<Item> STEEL_HELMET = ITEMS.register("steel_helmet",
            () -> new ArmorItem(ModArmorMaterials.STEEL, ArmorItem.Type.HELMET, new Item.Properties()));
    public static final RegistryObject<Item> STEEL_CHESTPLATE = ITEMS.register("steel_chestplate",
            () -> new ArmorItem(ModArmorMaterials.STEEL, ArmorItem.Type.CHESTPLATE, new Item.Properties()));
    public static final RegistryObject<Item> STEEL_LEGGINGS = ITEMS.register("steel_leggings",
            () -> new ArmorItem(ModArmorMaterials.STEEL, ArmorItem.Type.LEGGINGS, new Item.Properties()));
    public static final RegistryObject<Item> STEEL_BOOTS = ITEMS.register("steel_boots",
            () -> new ArmorItem(ModArmorMaterials.STEEL, ArmorItem.Type.BOOTS, new Item.Properties()));

    /**
     * Planting the seeds places the first state of the crop, which has no block item of its own.
     */
    public static final RegistryObject<Item> SULFUR_SEEDS = ITEMS.register("sulfur_seeds",
            () -> new ItemNameBlockItem(ModBlocks.SULFUR_CROP.get(), new Item.Properties()));
    public static final RegistryObject<Item> SULFUR = ITEMS.register("sulfur",
            () -> new Item(new Item.Properties()));

    /**
     * Each filled bucket wears down over its class's MAX_DAMAGE uses and turns back into the empty
     * bucket of its kind; the infinite ones never wear.
     */
    public static final RegistryObject<Item> DURABLE_EMPTY_BUCKET = ITEMS.register("durable_empty_bucket",
            () -> new DurableEmptyBucketItem(new Item.Properties()));
    /**
     * Each filled bucket receives the empty bucket's RegistryObject rather than the item, along
     * with false and its own class's wear limit. BucketTest treats durable buckets as lasting 16
     * uses: crafting with one at damage 15 hands back DURABLE_EMPTY_BUCKET.
     */
    public static final RegistryObject<Item> DURABLE_WATER_BUCKET = ITEMS.register("durable_water_bucket",
            () -> new DurableWaterBucketItem(new Item.Properties(), DURABLE_EMPTY_BUCKET,
                    false, DurableWaterBucketItem.MAX_DAMAGE));
    public static final RegistryObject<Item> DURABLE_LAVA_BUCKET = ITEMS.register("durable_lava_bucket",
            () -> new DurableLavaBucketItem(new Item.Properties(), DURABLE_EMPTY_BUCKET,
                    false, DurableLavaBucketItem.MAX_DAMAGE));
    /**
     * The milk bucket wears too: BucketTest drinks from one at damage 5 and finds it at 6, and a
     * drink at damage 15 leaves the empty durable bucket.
     */
    public static final RegistryObject<Item> DURABLE_MILK_BUCKET = ITEMS.register("durable_milk_bucket",
            () -> new DurableMilkBucketItem(new Item.Properties(), DURABLE_EMPTY_BUCKET,
                    false, DurableMilkBucketItem.MAX_DAMAGE));
    /**
     * The better family mirrors the durable one with its own classes. BucketTest treats these
     * buckets as lasting 64 uses, so a lava bucket at damage 63 turns empty on its next placement.
     */
    public static final RegistryObject<Item> BETTER_EMPTY_BUCKET = ITEMS.register("better_empty_bucket",
            () -> new BetterEmptyBucketItem(new Item.Properties()));
    public static final RegistryObject<Item> BETTER_WATER_BUCKET = ITEMS.register("better_water_bucket",
            () -> new BetterWaterBucketItem(new Item.Properties(), BETTER_EMPTY_BUCKET,
                    false, BetterWaterBucketItem.MAX_DAMAGE));
    public static final RegistryObject<Item> BETTER_LAVA_BUCKET = ITEMS.register("better_lava_bucket",
            () -> new BetterLavaBucketItem(new Item.Properties(), BETTER_EMPTY_BUCKET,
                    false, BetterLavaBucketItem.MAX_DAMAGE));
    public static final RegistryObject<Item> BETTER_MILK_BUCKET = ITEMS.register("better_milk_bucket",
            () -> new BetterMilkBucketItem(new Item.Properties(), BETTER_EMPTY_BUCKET,
                    false, BetterMilkBucketItem.MAX_DAMAGE));
    /**
     * Infinite filled buckets get only their empty bucket and no wear limit; BucketTest uses each
     * one three times and finds the same stack still at damage 0.
     */
    public static final RegistryObject<Item> INFINITE_EMPTY_BUCKET = ITEMS.register("infinite_empty_bucket",
            () -> new InfiniteEmptyBucketItem(new Item.Properties()));
    public static final RegistryObject<Item> INFINITE_WATER_BUCKET = ITEMS.register("infinite_water_bucket",
            () -> new InfiniteWaterBucketItem(new Item.Properties(), INFINITE_EMPTY_BUCKET));
    public static final RegistryObject<Item> INFINITE_LAVA_BUCKET = ITEMS.register("infinite_lava_bucket",
            () -> new InfiniteLavaBucketItem(new Item.Properties(), INFINITE_EMPTY_BUCKET));
    public static final RegistryObject<Item> INFINITE_MILK_BUCKET = ITEMS.register("infinite_milk_bucket",
            () -> new InfiniteMilkBucketItem(new Item.Properties(), INFINITE_EMPTY_BUCKET));

    // A pouch keeps its coins in its tag, so pouches never stack.
    public static final RegistryObject<Item> COPPER_POUCH = ITEMS.register("copper_pouch",
            () -> new CopperPouchItem(new Item.Properties().m_41487_(1)));
    /**
     * Each coin is a plain stackable item, and the pouch class decides which coin it holds:
     * CoinPouchTest shows a gold pouch leaving silver coins alone.
     */
    public static final RegistryObject<Item> COPPER_COIN = ITEMS.register("copper_coin",
            () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> SILVER_POUCH = ITEMS.register("silver_pouch",
            () -> new SilverPouchItem(new Item.Properties().m_41487_(1)));
    public static final RegistryObject<Item> SILVER_COIN = ITEMS.register("silver_coin",
            () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> GOLD_POUCH = ITEMS.register("gold_pouch",
            () -> new GoldPouchItem(new Item.Properties().m_41487_(1)));
    public static final RegistryObject<Item> GOLD_COIN = ITEMS.register("gold_coin",
            () -> new Item(new Item.Properties()));

    /**
     * Must run during mod construction, as MortarPestle's constructor does; get() on any field
     * here fails until the item registry event has filled it.
     */
    public static void register(IEventBus eventBus) {
        ITEMS.register(eventBus);
    }
}
