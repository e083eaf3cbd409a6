/*
 * A bucket that holds several units of one fluid and counts them in the stack's damage, where zero
 * means full. Right-click first casts a ray that can stop on fluid sources and tries to pick one
 * up; if that ray finds nothing it can pick up, a second ray ignores fluids and the fluid block is
 * placed next to the struck block. Subclasses supply the fluid to match and the block to place.
 * The infinite flag and the empty-bucket supplier are shared by every path: infinite buckets never
 * change damage, and a finite one turns into the supplied empty bucket once its damage reaches the
 * limit.
 */
package com.galdelio.mortarpestle.item.buckets;

import java.util.function.Supplier;

import net.minecraft.core.BlockPos;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.material.Fluid;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.material.Fluids;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.HitResult;

public abstract class BaseDurableBucketItem extends Item {

    /**
     * When true, durability is registered as 0, isDamageable reports false, and pickup, placement
     * and crafting leave damage alone.
     */
    protected final boolean infinite;
    /**
     * Read only when a stack runs out, so the empty item is looked up at that moment rather than
     * in the constructor.
     */
    protected final Supplier<? extends Item> emptyBucketSupplier;


    public BaseDurableBucketItem(Properties properties, Supplier<? extends Item> emptyBucketSupplier, 
                        boolean infinite, int durability) {
                            
        // An infinite bucket passes 0 in place of durability, so a durability of 64 becomes the
        // limit only when infinite is false.
        super(properties.m_41503_(infinite ? 0 : durability));
        
        this.emptyBucketSupplier = emptyBucketSupplier;
        this.infinite = infinite;

    }

    /**
     * The fluid a source must hold to be picked up and that a placement target may already
     * contain; it also chooses which sounds play.
     */
    protected abstract Fluid getFluid();
    /**
     * Its default state is what placement writes into the world.
     */
    protected abstract Block getFluidBlock();

    public boolean isDamageable(ItemStack stack) {
        return !infinite;
    }

    /**
     * Always true, so a recipe that uses this bucket leaves either the bucket itself or an empty
     * bucket behind.
     */
    public boolean hasCraftingRemainingItem(ItemStack stack) {
        return true;
    }

    /**
     * An infinite bucket comes back as an uncharged copy, and the input stack is never changed.
     */
    public ItemStack getCraftingRemainingItem(ItemStack stack) {
        if (infinite) {
            return stack.m_41777_();
        }
        ItemStack copy = stack.m_41777_();
        // A finite copy is charged one unit; with a limit of 64, damage going from 63 to 64 meets
        // the check below and the empty bucket is returned in its place.
        copy.m_220157_(1, RandomSource.m_216327_(), null);
        if (copy.m_41773_() >= copy.m_41776_()) {
            return new ItemStack(emptyBucketSupplier.get());
        }
        return copy;
    }

    /** What is left once the source is picked up: a waterlogged block stays, dry; a fluid block turns to air. */
    static BlockState drained(BlockState state) {
        return state.m_61138_(BlockStateProperties.f_61362_) ? state.m_61124_(BlockStateProperties.f_61362_, false) : Blocks.f_50016_.m_49966_();
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand usedHand) {
        ItemStack itemStack = player.m_21120_(usedHand);
        // SOURCE_ONLY lets the ray end on a fluid source so that the source can be picked up.
        BlockHitResult hitResult = m_41435_(
            level, 
            player, 
            ClipContext.Fluid.SOURCE_ONLY
        );

        if (hitResult.m_6662_() == HitResult.Type.BLOCK) {
            BlockPos clickedPos = hitResult.m_82425_();
            // If either permission check fails at the struck position, the method returns at once
            // and does not try to place.
            if (!level.m_7966_(player, clickedPos) || !player.m_36204_(clickedPos, hitResult.m_82434_(), itemStack)) {
                return InteractionResultHolder.m_19098_(itemStack);
            }

            // --- PICKUP FLUID ---
            FluidState pickupState = level.m_8055_(clickedPos).m_60819_();
            // Only a still source of this bucket's own fluid can be picked up, so a water bucket
            // never scoops lava, and only into a bucket that is not full.
            if (pickupState.m_76170_() && pickupState.m_192917_(getFluid()) && itemStack.m_41773_() > 0) {
                // The world edit, the sound and the damage change run only when m_5776_ is false,
                // and the same flag goes into the result.
                if (!level.m_5776_()) {
                    // drained keeps a waterlogged block in place instead of replacing it.
                    level.m_7731_(clickedPos, drained(level.m_8055_(clickedPos)), 3);
                    // The sound plays at the block centre; the fluid that the lava classes return
                    // gets its own sound, and every other fluid gets the other one.
                    level.m_6263_(
                        null, 
                        clickedPos.m_123341_() + 0.5, 
                        clickedPos.m_123342_() + 0.5, 
                        clickedPos.m_123343_() + 0.5, 
                        getFluid() == Fluids.f_76195_ ? SoundEvents.f_11783_ : SoundEvents.f_11781_, 
                        SoundSource.BLOCKS, 
                        1.0F, 
                        1.0F
                    );
                    if (!infinite) {
                        // Picking up lowers damage by one; zero is a full bucket.
                        itemStack.m_41721_(itemStack.m_41773_() - 1);
                    }
                }
                // A pickup ends the click here, so one click never both picks up and places.
                return InteractionResultHolder.m_19092_(itemStack, level.m_5776_());
            }
        }

        // NONE ignores fluids, so this ray reaches the solid block behind a fluid that could not
        // be picked up.
        BlockHitResult placeHit = m_41435_(
            level,
            player,
            ClipContext.Fluid.NONE
        );

        if (placeHit.m_6662_() == HitResult.Type.BLOCK) {
            // The fluid goes into the neighbour across the struck face; hitting the top of a block
            // at y=64 targets y=65.
            BlockPos placePos = placeHit.m_82425_().m_121945_(placeHit.m_82434_());
            BlockState targetState = level.m_8055_(placePos);
            // A target that already holds this bucket's fluid also counts, so pouring into the
            // same fluid is allowed.
            boolean canPlace = level.m_46859_(placePos)
                    || targetState.m_247087_()
                    || targetState.m_60819_().m_192917_(getFluid());
            // Permission is checked at the target position, not at the struck block.
            if (canPlace && level.m_7966_(player, placePos) && player.m_36204_(placePos, placeHit.m_82434_(), itemStack)) {
                if (!level.m_5776_()) {
                    // Writes the default state of getFluidBlock, replacing whatever state was at
                    // placePos.
                    level.m_7731_(placePos, getFluidBlock().m_49966_(), 3);
                    level.m_6263_(
                        null, 
                        placePos.m_123341_() + 0.5, 
                        placePos.m_123342_() + 0.5, 
                        placePos.m_123343_() + 0.5, 
                        getFluid() == Fluids.f_76195_ 
                            ? SoundEvents.f_11780_ 
                            : SoundEvents.f_11778_, 
                        SoundSource.BLOCKS, 
                        1.0F, 
                        1.0F
                    );
                    if (!infinite) {
                        // Each placement charges one unit, and the check that follows turns an
                        // exhausted stack into the empty bucket.
                        itemStack.m_220157_(1, level.m_213780_(), null);
                        if (itemStack.m_41773_() >= itemStack.m_41776_()) {
                            return InteractionResultHolder.m_19092_(new ItemStack(emptyBucketSupplier.get()), level.m_5776_());
                        }
                    }
                }
                return InteractionResultHolder.m_19092_(itemStack, level.m_5776_());
            }
        }

        // Reached when no pickup happened and placement did not go ahead.
        return InteractionResultHolder.m_19098_(itemStack);
    }

}
