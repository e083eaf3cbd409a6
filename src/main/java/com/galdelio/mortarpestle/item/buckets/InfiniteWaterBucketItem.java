/*
 * Declares a bucket item that places block Blocks.f_49990_ without ever being used up, passing
 * true and 0 to BaseDurableBucketItem. Its m_7203_ traces a ray that ignores fluids, derives a
 * placement position from the clicked block and the hit face, and places there when the checks in
 * the comment below pass. The stack is returned unchanged on every path, and only the block and
 * sound change the world.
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

public class InfiniteWaterBucketItem extends BaseDurableBucketItem {

	@Override
	protected Fluid getFluid() {
		return Fluids.f_76193_;
	}

	@Override
	protected Block getFluidBlock() {
		return Blocks.f_49990_;
	}
	
    public InfiniteWaterBucketItem(Properties properties, Supplier<? extends Item> emptySupplier) {
        super(properties, emptySupplier, true, 0);
	}

	@Override
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        ItemStack stack = player.m_21120_(hand);
        // ClipContext.Fluid.NONE lets the ray pass through fluids; a miss or an entity hit returns
        // m_19098_ at once.
        BlockHitResult placeHit = m_41435_(level, player, ClipContext.Fluid.NONE);

        if (placeHit.m_6662_() != HitResult.Type.BLOCK) {
            return InteractionResultHolder.m_19098_(stack);
        }

        BlockPos clicked = placeHit.m_82425_();
        // placePos is derived by m_121945_ from the clicked block and the face the ray hit.
        BlockPos placePos = clicked.m_121945_(placeHit.m_82434_());
        BlockState targetState = level.m_8055_(placePos);
        // Tested apart from targetReplaceable, so a spot holding fluid Fluids.f_76193_ is accepted
        // even when m_247087_ rejects its state.
        boolean targetIsWater = targetState.m_60819_().m_192917_(Fluids.f_76193_);
        boolean targetReplaceable = level.m_46859_(placePos) || targetState.m_247087_();

        // Water may replace air, replaceable blocks or water already there, where the player may
        // build; otherwise nothing happens.
        if ((!targetIsWater && !targetReplaceable) || !level.m_7966_(player, placePos) || !player.m_36204_(placePos, placeHit.m_82434_(), stack)) {
            return InteractionResultHolder.m_19098_(stack);
        }

        if (!level.m_5776_()) {
            // Overwrites the target with the default state of Blocks.f_49990_ only while
            // level.m_5776_() is false; the +0.5 offsets centre the sound on the block.
            level.m_7731_(placePos, Blocks.f_49990_.m_49966_(), 3);
            level.m_6263_(null, placePos.m_123341_() + 0.5, placePos.m_123342_() + 0.5, placePos.m_123343_() + 0.5,
                    SoundEvents.f_11778_, SoundSource.BLOCKS, 1F, 1F);
        }

        // Both sides reach here after the same checks and differ only in the flag passed to
        // m_19092_.
        return InteractionResultHolder.m_19092_(stack, level.m_5776_());
    }
}
