/*
 * An empty bucket that becomes one of the better buckets. Right-clicking a still water or lava
 * source removes the source and puts the matching better bucket in the hand. Using it on a cow
 * puts a better milk bucket in the hand instead. Each new bucket gets a preset damage value: the
 * water and lava ones use their class constant, and the milk one uses the literal 63. Each fill
 * also adds a Stats entry keyed by this item.
 */
package com.galdelio.mortarpestle.item.buckets;

import com.galdelio.mortarpestle.item.ModItems;

import net.minecraft.core.BlockPos;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.stats.Stats;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.animal.Cow;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.material.Fluids;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.HitResult;

public class BetterEmptyBucketItem extends Item {


    public BetterEmptyBucketItem(Properties properties) {
        super(properties);
    }


    
    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        ItemStack itemStack = player.m_21120_(hand);
        // SOURCE_ONLY makes the ray stop at fluid sources; a MISS means nothing is in reach and
        // the stack comes back unchanged.
        BlockHitResult blockHitResult = m_41435_(level, player, ClipContext.Fluid.SOURCE_ONLY);
        if (blockHitResult.m_6662_() == HitResult.Type.MISS) {
            return InteractionResultHolder.m_19098_(itemStack);
        }
        BlockPos blockPos = blockHitResult.m_82425_();
        // If either permission check fails, the stack comes back unchanged.
        if (!level.m_7966_(player, blockPos) || !player.m_36204_(blockPos, blockHitResult.m_82434_(), itemStack)) {
            return InteractionResultHolder.m_19098_(itemStack);
        }
        // The fluid is read from the struck block's state, so the water inside a waterlogged block
        // also passes the check below.
        FluidState fluidState = level.m_8055_(blockPos).m_60819_();
        if (fluidState.m_76170_() && fluidState.m_192917_(Fluids.f_76193_)) {
            if (!level.m_5776_()) {
                // The shared drained helper from the durable base keeps waterlogged blocks
                // standing.
                level.m_7731_(blockPos, BaseDurableBucketItem.drained(level.m_8055_(blockPos)), 3);
                level.m_6263_(
                    null, 
                    blockPos.m_123341_() + 0.5, 
                    blockPos.m_123342_() + 0.5, 
                    blockPos.m_123343_() + 0.5, 
                    SoundEvents.f_11781_, 
                    SoundSource.BLOCKS, 
                    1.0F, 
                    1.0F
                );
                ItemStack betterWaterBucket = new ItemStack(ModItems.BETTER_WATER_BUCKET.get());
                // The starting damage comes from the water bucket class's constant, so changing
                // MAX_DAMAGE there changes it here too.
                betterWaterBucket.m_41721_(BetterWaterBucketItem.MAX_DAMAGE);
                // The hand's stack is replaced outright rather than the new bucket being added to
                // the inventory.
                player.m_21008_(hand, betterWaterBucket);
                // Adds a Stats entry keyed by this item.
                player.m_36246_(Stats.f_12982_.m_12902_(this));
            }
            // The hand is read again, so when the swap happened the result carries the new bucket
            // and not the old empty one.
            return InteractionResultHolder.m_19092_(
                player.m_21120_(hand),
                level.m_5776_()
            );
        }
        // A lava source fills the bucket into a better lava bucket.
        if (fluidState.m_76170_() && fluidState.m_192917_(Fluids.f_76195_)) {
            if (!level.m_5776_()) {
                // Lava sets the block straight to air; only the water path uses drained.
                level.m_7731_(blockPos, Blocks.f_50016_.m_49966_(), 3);
                level.m_6263_(
                    null, 
                    blockPos.m_123341_() + 0.5, 
                    blockPos.m_123342_() + 0.5, 
                    blockPos.m_123343_() + 0.5, 
                    SoundEvents.f_11783_, 
                    SoundSource.BLOCKS, 
                    1.0F, 
                    1.0F
                );
                ItemStack betterLavaBucket = new ItemStack(ModItems.BETTER_LAVA_BUCKET.get());
                // Starting damage comes from BetterLavaBucketItem.MAX_DAMAGE, which is 64.
                betterLavaBucket.m_41721_(BetterLavaBucketItem.MAX_DAMAGE);
                player.m_21008_(hand, betterLavaBucket);
                player.m_36246_(Stats.f_12982_.m_12902_(this));
            }
            return InteractionResultHolder.m_19092_(
                player.m_21120_(hand),
                level.m_5776_()
            );
        }

        // Any other fluid, or one that is not a source, does nothing.
        return InteractionResultHolder.m_19098_(itemStack);
    }



    /**
     * Handles the bucket used on a target entity; anything but a cow returns PASS.
     */
    @Override
    public InteractionResult m_6880_(ItemStack stack, Player player, LivingEntity target, InteractionHand hand) {
        if (!(target instanceof Cow)) {
            return InteractionResult.PASS;
        }

        Level level = player.m_9236_();
        if (!level.m_5776_()) {
            ItemStack betterMilkBucket = new ItemStack(ModItems.BETTER_MILK_BUCKET.get());
            // Milk starts at 63, one below BetterMilkBucketItem.MAX_DAMAGE, not at the constant
            // the water and lava paths use.
            betterMilkBucket.m_41721_(63);
            player.m_21008_(hand, betterMilkBucket);
            // With no block involved, the sound plays at the player under SoundSource.PLAYERS.
            level.m_6263_(
                null, 
                player.m_20185_(), 
                player.m_20186_(), 
                player.m_20189_(), 
                SoundEvents.f_11781_, 
                SoundSource.PLAYERS, 
                1.0F, 
                1.0F
            );
            player.m_36246_(Stats.f_12982_.m_12902_(this));
        }

        // The result follows m_5776_, matching the branch that changes the hand.
        return InteractionResult.m_19078_(level.m_5776_());
    }
    
}
