/*
 * Declares a drinkable bucket item: m_7203_ starts a use with the DRINK animation, m_8105_ answers
 * a fixed 32 for any stack, and m_5922_ acts when the use ends. At that point a player has
 * m_21219_ called, hears sound f_11911_ at their position and gets a stat award, while any other
 * entity gets the stack back untouched.
 */
package com.galdelio.mortarpestle.item.buckets;

import com.galdelio.mortarpestle.item.ModItems;

import java.util.function.Supplier;

import net.minecraft.sounds.SoundEvents;
import net.minecraft.stats.Stats;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.UseAnim;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.material.Fluid;
import net.minecraft.world.level.material.Fluids;

public class InfiniteMilkBucketItem extends BaseDurableBucketItem {

	@Override
    public Fluid getFluid() {
        return Fluids.f_76191_;
    }

    @Override
    public Block getFluidBlock() {
        return Blocks.f_50016_;
    }

	public InfiniteMilkBucketItem(Properties properties, Supplier<? extends Item> emptySupplier) {
        super(properties, emptySupplier, true, 0);
	}

	@Override
	public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
		// m_6672_ begins the use with this hand, and the held stack is returned as is through
		// m_19096_.
		player.m_6672_(hand);
		return InteractionResultHolder.m_19096_(player.m_21120_(hand));
	}

	@Override
	public int m_8105_(ItemStack stack) {
		return 32;
	}

	@Override
	public UseAnim m_6164_(ItemStack stack) {
		return UseAnim.DRINK;
	}

	@Override
	public ItemStack m_5922_(ItemStack stack, Level level, LivingEntity entity) {
        if (entity instanceof Player player) {
            if (!level.m_5776_()) {
                player.m_21219_();
                level.m_6263_(null, player.m_20185_(), player.m_20186_(), player.m_20189_(),
                        SoundEvents.f_11911_, player.m_5720_(), 1.0F, 1.0F);
                player.m_36246_(Stats.f_12982_.m_12902_(this));

                // Wear branch: the stack takes one point via m_220157_, and once m_41773_ reaches
                // m_41776_ it is swapped for a fresh ModItems.DURABLE_EMPTY_BUCKET stack. This
                // class passes true for infinite to its base, so with that value the branch is
                // skipped.
                if (!infinite) {
                    stack.m_220157_(1, RandomSource.m_216327_(), null);
                    if (stack.m_41773_() >= stack.m_41776_()) {
						return new ItemStack(ModItems.DURABLE_EMPTY_BUCKET.get());
					}
				}
			}
			// Also reached when level.m_5776_() is true, so on that side the stack is never
			// changed.
			return stack;
		}

		return stack;
	}
}
