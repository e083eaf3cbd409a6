/*
 * Keeps a count of one coin item in a pouch stack's tag under the key "Coins", capped by
 * getMaxCoins, and moves coins between that count and the player's inventory. Using it in the main
 * hand absorbs the off-hand stack when that holds the pouch's coin and otherwise withdraws coins;
 * using it in the other hand sweeps matching coins from the inventory into it. The use handlers
 * change the count only through addCoins and removeCoins, which clamp each change. The same count
 * drives a tooltip line and an item bar.
 */
package com.galdelio.mortarpestle.item.pouch;

import com.galdelio.mortarpestle.item.ModItems;

import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

public abstract class BaseCoinPouchItem extends Item {

    public static final String NBT_KEY = "Coins";

    public BaseCoinPouchItem(Properties props) {
        super(props);
    }

    public abstract Item getCoinItem();

    public abstract int getMaxCoins();

    /**
     * An empty stack, or one with no tag, reads as 0.
     */
    public int getCoins(ItemStack pouch) {
        if (pouch.m_41619_()) return 0;
        if (!pouch.m_41782_()) return 0;
        return pouch.m_41783_().m_128451_(NBT_KEY);
    }

    public void setCoins(ItemStack pouch, int amount) {
        if (pouch.m_41619_()) return;
        // Negative amounts are stored as 0; an empty stack is left unwritten.
        pouch.m_41784_().m_128405_(NBT_KEY, Math.max(0, amount));
    }

    public int addCoins(ItemStack pouch, int amountToAdd) {
        int cur = getCoins(pouch);
        // The space left bounds the add: with 990 stored, a cap of 1000 and 64 offered, canAdd is
        // 10 and 10 is returned; a full pouch or a non-positive amount gives 0.
        int canAdd = Math.min(amountToAdd, getMaxCoins() - cur);
        if (canAdd <= 0) return 0;
        setCoins(pouch, cur + canAdd);
        return canAdd;
    }

    public int removeCoins(ItemStack pouch, int amountToRemove) {
        int cur = getCoins(pouch);
        // Takes at most what is stored: with 30 stored and 64 asked, 30 are removed.
        int removed = Math.min(amountToRemove, cur);
        if (removed <= 0) return 0;
        setCoins(pouch, cur - removed);
        return removed;
    }


    private void depositFromInventory(Player player, ItemStack pouch) {
        Item coinType = this.getCoinItem();

        for (int i = 0; i < player.m_150109_().m_6643_(); ++i) {
            // Skip armor and offhand slots
            if (i >= 36 && i <= 40) { 
                continue; 
            }

            ItemStack stack = player.m_150109_().m_8020_(i);
            if (stack.m_41619_() || stack.m_41720_() != coinType) {
                continue;
            }

            int amountToAdd = stack.m_41613_();
            int actuallyAdded = addCoins(pouch, amountToAdd);

            if (actuallyAdded > 0) {
                // Only the amount that fit is taken from the slot, so any overflow stays there:
                // with 950 stored and 64 in a slot, 14 remain and the loop then stops.
                stack.m_41774_(actuallyAdded);
            }

            if (getCoins(pouch) >= getMaxCoins()) {
                break;
            }
        }
    }
    
    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        ItemStack pouch = player.m_21120_(hand);

        if (hand == InteractionHand.MAIN_HAND) {
            return handleWithdraw(level, player, pouch);
        } else {
            return handleDeposit(level, player, pouch);
        }
    }

    private InteractionResultHolder<ItemStack> handleWithdraw(Level level, Player player, ItemStack pouch) {
        ItemStack other = player.m_21120_(InteractionHand.OFF_HAND);

        // An off-hand stack of this coin takes priority over withdrawing and is merged into the
        // pouch up to its cap.
        if (!other.m_41619_() && other.m_41720_() == getCoinItem()) {
            if (level.m_5776_()) return InteractionResultHolder.m_19092_(pouch, true);
            int want = other.m_41613_();
            int added = addCoins(pouch, want);
            if (added > 0) other.m_41774_(added);
            return InteractionResultHolder.m_19092_(pouch, level.m_5776_());
        }

        if (level.m_5776_()) return InteractionResultHolder.m_19092_(pouch, true);

        // Withdraws 1 when player.m_6144_() is true and otherwise up to 64, in both cases limited
        // by what is stored.
        int toWithdraw = player.m_6144_() ? 1 : 64;
        int removed = removeCoins(pouch, toWithdraw);
        if (removed <= 0) return InteractionResultHolder.m_19092_(pouch, level.m_5776_());

        ItemStack out = new ItemStack(getCoinItem(), removed);
        boolean added = player.m_36356_(out);
        // When m_36356_ reports false, the whole withdrawn stack is passed to m_36176_ instead.
        if (!added) {
            player.m_36176_(out, false);
        }

        return InteractionResultHolder.m_19092_(pouch, level.m_5776_());
    }



    private InteractionResultHolder<ItemStack> handleDeposit(Level level, Player player, ItemStack pouch) {
        // Returns before touching the inventory while level.m_5776_() is true.
        if (level.m_5776_()) {
            return InteractionResultHolder.m_19092_(pouch, true);
        }

        depositFromInventory(player, pouch);

        return InteractionResultHolder.m_19092_(pouch, level.m_5776_());
    }


    @Override
    public void m_7373_(ItemStack stack, Level level, List<Component> tooltip, TooltipFlag flag) {
        int cur = getCoins(stack);
        int max = getMaxCoins();
        tooltip.add(Component.m_237113_("Coins: " + cur + " / " + max));
        super.m_7373_(stack, level, tooltip, flag);
    }
    
    //Bar rendering

    @Override
    public boolean m_142522_(ItemStack stack) {
        return true;
    }

    @Override
    public int m_142158_(ItemStack stack) {
        int max = getMaxCoins();
        if (max <= 0) return 0;
        int cur = getCoins(stack);
        double ratio = (double) cur / max;
        // Rounds up onto a 0 to 13 scale: 1 of 1000 gives 1, 500 gives 7 (6.5 rounded up) and a
        // full pouch gives 13; a cap of 0 or less has already returned 0.
        return (int) Math.ceil(ratio * 13.0);
    }

    @Override
    public int m_142159_(ItemStack stack) {
        Item coin = getCoinItem();
        int color;

        // Picks a fixed RGB value by coin item identity, falling back to 0xFFFFFF for any other
        // coin.
        if (coin == ModItems.COPPER_COIN.get()) {
            color = 0xB87333;
        } else if (coin == ModItems.SILVER_COIN.get()) {
            color = 0xC0C0C0;
        } else if (coin == ModItems.GOLD_COIN.get()) {
            color = 0xFFD700;
        } else {
            color = 0xFFFFFF;
        }

        return color;
    }

}
