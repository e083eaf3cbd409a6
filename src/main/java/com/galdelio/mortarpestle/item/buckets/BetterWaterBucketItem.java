/*
 * Gives the durable base the water fluid and water block that the better empty bucket's water
 * branch also checks for. MAX_DAMAGE (64) is only the damage the empty bucket sets on a new stack;
 * the real limit comes from the constructor's durability argument.
 */
package com.galdelio.mortarpestle.item.buckets;

import java.util.function.Supplier;

import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.material.Fluid;
import net.minecraft.world.level.material.Fluids;

public class BetterWaterBucketItem extends BaseDurableBucketItem {

    public static final int MAX_DAMAGE = 64;

    @Override
    protected Fluid getFluid() {
        return Fluids.f_76193_;
    }

    @Override
    protected Block getFluidBlock() {
        return Blocks.f_49990_;
    }

    public BetterWaterBucketItem(Properties properties, Supplier<? extends Item> emptyBucketSupplier, 
                        boolean infinite, int durability) {
        super(properties, emptyBucketSupplier, infinite, durability);
    }


}
