/*
 * A drinkable milk bucket on the durable base, which replaces the base's right-click. Clicking
 * with a cow within 5 blocks along the view refills one unit when the bucket is not full. Every
 * other click starts a drinking use. When the drink completes, m_21219_ is called on the player
 * and one unit is charged, and the item becomes the empty bucket at the limit. The inherited
 * crafting remainder is left as it is.
 */
package com.galdelio.mortarpestle.item.buckets;

import java.util.function.Supplier;

import net.minecraft.sounds.SoundEvents;
import net.minecraft.stats.Stats;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.animal.Cow;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.ProjectileUtil;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.UseAnim;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.material.Fluid;
import net.minecraft.world.level.material.Fluids;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.Vec3;

public class DurableMilkBucketItem extends BaseDurableBucketItem {

    /**
     * The durable empty bucket gives new milk buckets 15, one below this value.
     */
    public static final int MAX_DAMAGE = 16;

    @Override
    public Fluid getFluid() {
        // Read only by the base right-click, which is overridden here, so it only completes the
        // abstract contract.
        return Fluids.f_76191_;
    }

    @Override
    public Block getFluidBlock() {
        return Blocks.f_50016_;
    }

    public DurableMilkBucketItem(Properties properties, Supplier<? extends Item> emptyBucketSupplier, 
                        boolean infinite, int durability) {
        super(properties, emptyBucketSupplier, infinite, durability);
    }


    // need to override since milk bucket is special 

    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand interactionHand) {
        ItemStack itemStack = player.m_21120_(interactionHand);
        Vec3 eyePosition = player.m_20299_(1.0F);
        Vec3 lookVec = player.m_20252_(1.0F);
        double reach = 5.0D;
        // The end point lies 5 blocks from the eye along the look vector.
        Vec3 targetVec = eyePosition.m_82549_(lookVec.m_82490_(reach));
        // The search box comes from the player's box, the 5-block vector and a 1.0 margin, so cows
        // just off the ray are still found.
        AABB searchBox = player.m_20191_().m_82369_(lookVec.m_82490_(reach)).m_82400_(1.0D);

        // The filter admits only cows; null means no cow was hit.
        EntityHitResult entityHitResult = ProjectileUtil.m_37304_(
            level, 
            player, 
            eyePosition, 
            targetVec, 
            searchBox, 
            (entity) -> entity instanceof Cow
        );
        if (entityHitResult != null && entityHitResult.m_82443_() instanceof Cow) {
            int damage = itemStack.m_41773_();
            // A positive damage means there is room to refill. A full bucket, at 0, drinks even
            // when a cow is targeted.
            if (damage > 0) {
                if (!level.m_5776_()) {
                    // Refills one unit per click, so damage 5 becomes 4.
                    itemStack.m_41721_(damage - 1);
                    level.m_6263_(null, player.m_20185_(), player.m_20186_(), player.m_20189_(), SoundEvents.f_11781_, player.m_5720_(), 1.0F, 1.0F);
                    player.m_36246_(Stats.f_12982_.m_12902_(this));
                }
                return InteractionResultHolder.m_19092_(itemStack, level.m_5776_());
            } else {
                // m_6672_ begins the use that m_5922_ finishes.
                player.m_6672_(interactionHand);
                return InteractionResultHolder.m_19096_(itemStack);
            }
        }
        player.m_6672_(interactionHand);
        return InteractionResultHolder.m_19096_(itemStack);
    }

    /**
     * The use length is 32 for every stack.
     */
    public int m_8105_(ItemStack stack) {
        return 32;
    }

    public UseAnim m_6164_(ItemStack stack) {
        // DRINK is the animation used during the use that m_6672_ started.
        return UseAnim.DRINK;
    }

    /**
     * Called when the use completes; for an entity that is not a player the stack is handed back
     * unchanged.
     */
    public ItemStack m_5922_(ItemStack stack, Level level, LivingEntity entity) {
        if (entity instanceof Player player) {
            if (!level.m_5776_()) {
                player.m_21219_();
                level.m_6263_(null, player.m_20185_(), player.m_20186_(), player.m_20189_(), SoundEvents.f_11911_, player.m_5720_(), 1.0F, 1.0F);
                player.m_36246_(Stats.f_12982_.m_12902_(this));
                if (!infinite) {
                    // Charges one unit using a new RandomSource.
                    stack.m_220157_(1, RandomSource.m_216327_(), null);
                    // With a limit of 16, damage going from 15 to 16 ends the bucket and returns
                    // the empty one.
                    if (stack.m_41773_() >= stack.m_41776_()) {
                        return new ItemStack(emptyBucketSupplier.get());
                    }
                }
            }
            // Returned unchanged when m_5776_ is true, and charged but kept when units remain.
            return stack;
        }
        return stack;
    }
    
}
