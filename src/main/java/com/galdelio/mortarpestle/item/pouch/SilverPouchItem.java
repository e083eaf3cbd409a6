/*
 * Binds the pouch base to ModItems.SILVER_COIN with a cap of 1000, which getMaxCoins hands to the
 * add, tooltip and bar logic.
 */
package com.galdelio.mortarpestle.item.pouch;

import com.galdelio.mortarpestle.item.ModItems;

import net.minecraft.world.item.Item;

public class SilverPouchItem extends BaseCoinPouchItem {

    private static final int MAX = 1000;

    public SilverPouchItem(Properties props) {
        super(props);
    }

    @Override
    public Item getCoinItem() {
        return ModItems.SILVER_COIN.get();
    }

    @Override
    public int getMaxCoins() {
        return MAX;
    }
}
