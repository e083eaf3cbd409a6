/*
 * Declares a bucket item that reports fluid Fluids.f_76193_ and block Blocks.f_49990_ to
 * BaseDurableBucketItem, and hands each constructor argument straight to that base.
 */
package com.galdelio.mortarpestle.item.buckets;

import java.util.function.Supplier;

import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.material.Fluid;
import net.minecraft.world.level.material.Fluids;

public class DurableWaterBucketItem extends BaseDurableBucketItem {

	/**
	 * Public constant of 16; the constructor takes its own maxDamage argument and does not read
	 * this value.
	 */
	public static final int MAX_DAMAGE = 16;
	

	@Override
	protected Fluid getFluid() {
		return Fluids.f_76193_;
	}

	@Override
	protected Block getFluidBlock() {
		return Blocks.f_49990_;
	}

    public DurableWaterBucketItem(Item.Properties properties, Supplier<? extends Item> emptySupplier, boolean infinite, int maxDamage) {
        super(properties, emptySupplier, infinite, maxDamage);
	}

}
