/*
 * Implements a bucket that removes a source of fluid Fluids.f_76193_ or Fluids.f_76195_ at the
 * block the player looks at, then plays a sound and awards a stat. The stack is handed back
 * unchanged on every path, so the item never fills or wears down. The checks run whatever
 * level.m_5776_() returns, but block, sound and stat changes happen only when it is false.
 */
package com.galdelio.mortarpestle.item.buckets;

import net.minecraft.core.BlockPos;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.stats.Stats;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.material.Fluids;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.HitResult;

public class InfiniteEmptyBucketItem extends Item {
    public InfiniteEmptyBucketItem(Item.Properties pProperties) {
        super(pProperties);
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        ItemStack stack = player.m_21120_(hand);
        // SOURCE_ONLY makes the ray stop only on source fluid blocks, so flowing fluid is passed
        // through.
        BlockHitResult hit = m_41435_(level, player, ClipContext.Fluid.SOURCE_ONLY);

        if (hit.m_6662_() == HitResult.Type.MISS) {
            return InteractionResultHolder.m_19098_(stack);
        }

        BlockPos pos = hit.m_82425_();
        if (!level.m_7966_(player, pos) || !player.m_36204_(pos, hit.m_82434_(), stack)) {
            return InteractionResultHolder.m_19098_(stack);
        }
        FluidState fluidState = level.m_8055_(pos).m_60819_();

        // Both the m_76170_ test and a match with one of the two fluids are needed; any other
        // fluid or block falls through to m_19098_.
        if (fluidState.m_76170_() && (fluidState.m_192917_(Fluids.f_76193_) || fluidState.m_192917_(Fluids.f_76195_))) {
            if (!level.m_5776_()) {
                // Writes the state that BaseDurableBucketItem.drained derives from the block's
                // current state.
                level.m_7731_(pos, BaseDurableBucketItem.drained(level.m_8055_(pos)), 3);
                level.m_6263_(null, pos.m_123341_() + 0.5, pos.m_123342_() + 0.5, pos.m_123343_() + 0.5,
                        fluidState.m_192917_(Fluids.f_76195_) ? SoundEvents.f_11783_ : SoundEvents.f_11781_, SoundSource.BLOCKS, 1.0F, 1.0F);
                player.m_36246_(Stats.f_12982_.m_12902_(this));
            }
            return InteractionResultHolder.m_19092_(stack, level.m_5776_());
        }

        return InteractionResultHolder.m_19098_(stack);
    }
}
