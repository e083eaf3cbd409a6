/*
 * Gives the durable base the lava fluid and lava block that the better empty bucket's lava branch
 * also checks for. MAX_DAMAGE (64) is only the damage the empty bucket sets on a new stack; the
 * real limit comes from the constructor's durability argument.
 */
package com.galdelio.mortarpestle.item.buckets;

import java.util.function.Supplier;

import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.material.Fluid;
import net.minecraft.world.level.material.Fluids;

public class BetterLavaBucketItem extends BaseDurableBucketItem {

    public static final int MAX_DAMAGE = 64;

    @Override
    protected Fluid getFluid() {
        return Fluids.f_76195_;
    }

    @Override
    protected Block getFluidBlock() {
        return Blocks.f_49991_;
    }

    public BetterLavaBucketItem(Properties properties, Supplier<? extends Item> emptyBucketSupplier, 
                        boolean infinite, int durability) {
        super(properties, emptyBucketSupplier, infinite, durability);
    }

}
