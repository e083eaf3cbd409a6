/*
 * Declares a bucket item that places block Blocks.f_49991_ and is never used up, passing true and
 * 0 to BaseDurableBucketItem. Its m_7203_ traces a ray that ignores fluids, takes the position
 * derived from the hit block and its face, and places there only when that spot counts as
 * replaceable and the player may build on it. The stack is returned unchanged on every path.
 */
package com.galdelio.mortarpestle.item.buckets;

import java.util.function.Supplier;

import net.minecraft.core.BlockPos;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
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
import net.minecraft.world.level.material.Fluid;
import net.minecraft.world.level.material.Fluids;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.HitResult;

public class InfiniteLavaBucketItem extends BaseDurableBucketItem {

	
	@Override
	protected Fluid getFluid() {
		return Fluids.f_76195_;
	}

	@Override
	protected Block getFluidBlock() {
		return Blocks.f_49991_;
	}
	
    public InfiniteLavaBucketItem(Properties properties, Supplier<? extends Item> emptyBucket) {
        super(properties, emptyBucket, true, 0);
	}

	@Override
	public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        ItemStack stack = player.m_21120_(hand);
        // ClipContext.Fluid.NONE lets the ray pass through fluids, so the hit is the block behind
        // them; a miss or an entity hit returns m_19098_.
        BlockHitResult hit = m_41435_(level, player, ClipContext.Fluid.NONE);

        if (hit.m_6662_() != HitResult.Type.BLOCK) {
            return InteractionResultHolder.m_19098_(stack);
        }

        BlockPos pos = hit.m_82425_().m_121945_(hit.m_82434_());
        BlockState targetState = level.m_8055_(pos);
        // Air, a state passing m_247087_, or a spot already holding fluid Fluids.f_76195_ counts
        // as replaceable; anything else prevents placement.
        boolean targetReplaceable = level.m_46859_(pos)
                || targetState.m_247087_()
                || targetState.m_60819_().m_192917_(Fluids.f_76195_);

        if (targetReplaceable && level.m_7966_(player, pos) && player.m_36204_(pos, hit.m_82434_(), stack)) {
            if (!level.m_5776_()) {
                // World change and sound happen only while level.m_5776_() is false; the returned
                // result still carries that flag on both sides.
                level.m_7731_(pos, Blocks.f_49991_.m_49966_(), 3);
                level.m_6263_(null, pos.m_123341_() + 0.5, pos.m_123342_() + 0.5, pos.m_123343_() + 0.5,
                        SoundEvents.f_11780_, SoundSource.BLOCKS, 1F, 1F);
            }
            return InteractionResultHolder.m_19092_(stack, level.m_5776_());
        }

        return InteractionResultHolder.m_19098_(stack);
	}
}
