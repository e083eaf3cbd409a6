/*
 * Checks the coin pouches through a player from Game.player. Using a pouch withdraws or deposits
 * coins depending on the hand and the shift key, picked-up coin entities are routed into pouches,
 * and the tooltip and bar report the fill. The helpers set and read a pouch's count through
 * BaseCoinPouchItem, count loose coins in the main inventory, and spawn coin entities at the
 * origin. Each test builds a fresh player and fresh pouches, and the expected numbers follow from
 * a cap of 1000 coins and stacks of 64.
 */
package com.galdelio.mortarpestle;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.galdelio.mortarpestle.item.ModItems;
import com.galdelio.mortarpestle.item.pouch.BaseCoinPouchItem;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.RegistryObject;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class CoinPouchTest {
    @BeforeAll
    static void load() {
        Game.load();
    }

    private static ItemStack pouch(RegistryObject<Item> pouch, int coins) {
        ItemStack stack = new ItemStack(pouch.get());
        ((BaseCoinPouchItem) pouch.get()).setCoins(stack, coins);
        return stack;
    }

    private static int coins(ItemStack pouch) {
        return ((BaseCoinPouchItem) pouch.m_41720_()).getCoins(pouch);
    }

    /** The coins of that kind in the player's main inventory. */
    private static int loose(Player player, RegistryObject<Item> coin) {
        int count = 0;
        // Slots 0 to 35 are the hotbar and main inventory, so coins in the off-hand or armour
        // slots are not counted.
        for (int slot = 0; slot < 36; slot++) {
            ItemStack stack = player.m_150109_().m_8020_(slot);
            count += !stack.m_41619_() && stack.m_41720_() == coin.get() ? stack.m_41613_() : 0;
        }
        return count;
    }

    private static ItemEntity dropped(Player player, RegistryObject<Item> coin, int count) {
        ItemEntity entity = new ItemEntity(player.m_9236_(), 0, 0, 0, new ItemStack(coin.get(), count));
        player.m_9236_().addFreshEntity(entity);
        return entity;
    }

    @Test
    void pouchWithdrawsDepositsAndShowsItsCoins() {
        Player player = Game.player(false, 1, 0, 0);
        ItemStack pouch = pouch(ModItems.COPPER_POUCH, 100);
        player.m_21008_(InteractionHand.MAIN_HAND, pouch);
        // A plain use withdraws one stack: 100 − 64 leaves 36 in the pouch.
        assertEquals(InteractionResult.CONSUME, player.useItem(InteractionHand.MAIN_HAND));
        assertEquals(36, coins(pouch));
        assertEquals(64, loose(player, ModItems.COPPER_COIN));

        // With shift held, a use moves a single coin: the pouch goes from 36 to 35 and the loose
        // coins from 64 to 65.
        player.setShiftKeyDown(true);
        player.useItem(InteractionHand.MAIN_HAND);
        assertEquals(35, coins(pouch));
        assertEquals(65, loose(player, ModItems.COPPER_COIN));

        // Coins in the off hand go into the main hand's pouch.
        player.m_21008_(InteractionHand.OFF_HAND, new ItemStack(ModItems.COPPER_COIN.get(), 30));
        player.useItem(InteractionHand.MAIN_HAND);
        // 35 + 30 = 65, and the whole off-hand stack is spent.
        assertEquals(65, coins(pouch));
        assertTrue(player.m_21120_(InteractionHand.OFF_HAND).m_41619_());

        // Used from the off hand, the pouch takes the coins from the main inventory.
        player.m_21008_(InteractionHand.OFF_HAND, pouch);
        player.m_21008_(InteractionHand.MAIN_HAND, ItemStack.f_41583_);
        assertEquals(InteractionResult.CONSUME, player.useItem(InteractionHand.OFF_HAND));
        // All 65 loose coins go in, so 65 + 65 = 130 and none are left loose.
        assertEquals(130, coins(pouch));
        assertEquals(0, loose(player, ModItems.COPPER_COIN));

        List<Component> tooltip = new ArrayList<>();
        pouch.m_41720_().m_7373_(pouch, player.m_9236_(), tooltip, null);
        assertEquals("Coins: 130 / 1000", tooltip.get(0).getString());
        // The bar is shown, with an expected width of 2 at 130 of 1000; a full pouch in the next
        // test expects 13.
        assertTrue(pouch.m_41720_().m_142522_(pouch));
        assertEquals(2, pouch.m_41720_().m_142158_(pouch));
        assertEquals(0xB87333, pouch.m_41720_().m_142159_(pouch));
    }

    @Test
    void pouchTakesOnlyTheRoomLeftUnderItsCap() {
        Player player = Game.player(false, 1, 0, 0);
        // Only 1000 − 990 = 10 coins fit, so 64 − 10 = 54 stay in the off hand.
        ItemStack pouch = pouch(ModItems.SILVER_POUCH, 990);
        player.m_21008_(InteractionHand.MAIN_HAND, pouch);
        player.m_21008_(InteractionHand.OFF_HAND, new ItemStack(ModItems.SILVER_COIN.get(), 64));
        player.useItem(InteractionHand.MAIN_HAND);
        assertEquals(1000, coins(pouch));
        assertEquals(54, player.m_21120_(InteractionHand.OFF_HAND).m_41613_());
        assertEquals(13, pouch.m_41720_().m_142158_(pouch));
    }

    @Test
    void withdrawnCoinsThatDoNotFitAreDropped() {
        Player player = Game.player(false, 1, 0, 0);
        Inventory inventory = player.m_150109_();
        // Every slot but 0 holds a full stack, so the 64 withdrawn gold coins find no room and
        // become the first entity in the level.
        for (int slot = 1; slot < 36; slot++) {
            inventory.setItem(slot, new ItemStack(ModItems.SULFUR.get(), 64));
        }
        player.m_21008_(InteractionHand.MAIN_HAND, pouch(ModItems.GOLD_POUCH, 100));
        player.useItem(InteractionHand.MAIN_HAND);
        ItemEntity drop = (ItemEntity) player.m_9236_().entities.get(0);
        assertSame(ModItems.GOLD_COIN.get(), drop.getItem().m_41720_());
        assertEquals(64, drop.getItem().m_41613_());
    }

    @Test
    void pickedUpCoinsGoIntoAPouch() {
        Player player = Game.player(false, 1, 0, 0);
        ItemStack pouch = pouch(ModItems.GOLD_POUCH, 0);
        player.m_150109_().setItem(5, pouch);
        ItemEntity entity = dropped(player, ModItems.GOLD_COIN, 20);
        // Touching the entity runs the pickup: all 20 coins go into the pouch in slot 5 and the
        // entity is removed.
        entity.playerTouch(player);
        assertEquals(20, coins(pouch));
        assertTrue(entity.isRemoved());
        assertEquals(0, loose(player, ModItems.GOLD_COIN));
    }

    @Test
    void offHandPouchIsFilledFirstAndKeepsThePickupToItself() {
        Player player = Game.player(false, 1, 0, 0);
        ItemStack inventoryPouch = pouch(ModItems.COPPER_POUCH, 0);
        ItemStack offHandPouch = pouch(ModItems.COPPER_POUCH, 995);
        player.m_150109_().setItem(3, inventoryPouch);
        player.m_21008_(InteractionHand.OFF_HAND, offHandPouch);
        ItemEntity entity = dropped(player, ModItems.COPPER_COIN, 20);
        entity.playerTouch(player);
        // The off-hand pouch has room for 5, so 995 + 5 = 1000, and the empty inventory pouch gets
        // nothing.
        assertEquals(1000, coins(offHandPouch));
        assertEquals(0, coins(inventoryPouch));
        // The pickup is cancelled: the rest stays on the ground.
        assertFalse(entity.isRemoved());
        assertEquals(15, entity.getItem().m_41613_());
        assertEquals(0, loose(player, ModItems.COPPER_COIN));
    }

    @Test
    void whatAnInventoryPouchCannotTakeGoesToTheInventory() {
        Player player = Game.player(false, 1, 0, 0);
        ItemStack pouch = pouch(ModItems.SILVER_POUCH, 990);
        player.m_150109_().setItem(7, pouch);
        ItemEntity entity = dropped(player, ModItems.SILVER_COIN, 25);
        entity.playerTouch(player);
        // 990 + 10 fills the pouch, the other 15 of the 25 arrive as loose coins, and the entity
        // is removed.
        assertEquals(1000, coins(pouch));
        assertEquals(15, loose(player, ModItems.SILVER_COIN));
        assertTrue(entity.isRemoved());
    }

    @Test
    void coinOfAnotherKindIsNotTaken() {
        Player player = Game.player(false, 1, 0, 0);
        ItemStack pouch = pouch(ModItems.GOLD_POUCH, 0);
        player.m_21008_(InteractionHand.OFF_HAND, pouch);
        // A gold pouch leaves silver coins to the normal pickup, so all 10 go to the inventory.
        dropped(player, ModItems.SILVER_COIN, 10).playerTouch(player);
        assertEquals(0, coins(pouch));
        assertEquals(10, loose(player, ModItems.SILVER_COIN));
    }

    @Test
    void barColourFollowsTheCoin() {
        // Each pouch item has its own fixed bar colour, checked here with one coin in the pouch.
        assertEquals(0xC0C0C0, ModItems.SILVER_POUCH.get().m_142159_(pouch(ModItems.SILVER_POUCH, 1)));
        assertEquals(0xFFD700, ModItems.GOLD_POUCH.get().m_142159_(pouch(ModItems.GOLD_POUCH, 1)));
    }
}
