// Stand-in for Minecraft 1.20.1.
package net.minecraft.world.item;

import java.awt.Color;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;

public class Item implements ItemLike {
    public static final Map<Block, Item> BY_BLOCK = new HashMap<>();
    private final int maxDamage, maxStackSize;
    private final FoodProperties foodProperties;

    public Item(Properties properties) {
        maxDamage = properties.maxDamage;
        maxStackSize = properties.maxStackSize;
        foodProperties = properties.food;
    }

    @Override
    public Item asItem() {
        return this;
    }

    public int m_41462_() {
        return maxDamage;
    }

    public int m_41459_() {
        return maxStackSize;
    }

    public FoodProperties getFoodProperties() {
        return foodProperties;
    }

    public boolean isDamageable(ItemStack stack) {
        return maxDamage > 0;
    }

    /**
     * Always false here; Minecraft gives true when the item was given a crafting remainder.
     */
    public boolean hasCraftingRemainingItem(ItemStack stack) {
        return false;
    }

    public ItemStack getCraftingRemainingItem(ItemStack stack) {
        return ItemStack.f_41583_;
    }

    /** The block or fluid source the player looks at, within reach 5. */
    protected static BlockHitResult m_41435_(Level level, Player player, ClipContext.Fluid fluid) {
        Vec3 eye = player.m_20299_(1.0F);
        return level.clip(eye, eye.m_82549_(player.m_20252_(1.0F).m_82490_(5.0D)), fluid);
    }

    /**
     * Passes even for food, where Minecraft starts eating an edible item.
     */
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        return InteractionResultHolder.m_19098_(player.m_21120_(hand));
    }

    public InteractionResult m_6880_(ItemStack stack, Player player, LivingEntity target, InteractionHand hand) {
        return InteractionResult.PASS;
    }

    /**
     * Gives the stack back untouched even for food, where Minecraft has the entity eat it.
     */
    public ItemStack m_5922_(ItemStack stack, Level level, LivingEntity entity) {
        return stack;
    }

    /**
     * Zero even for food, unlike Minecraft's eating time.
     */
    public int m_8105_(ItemStack stack) {
        return 0;
    }

    public UseAnim m_6164_(ItemStack stack) {
        return UseAnim.NONE;
    }

    public void m_7373_(ItemStack stack, Level level, List<Component> tooltip, TooltipFlag flag) {
    }

    public boolean m_142522_(ItemStack stack) {
        return stack.m_41773_() > 0;
    }

    public int m_142158_(ItemStack stack) {
        return Math.round(13.0F - stack.m_41773_() * 13.0F / maxDamage);
    }

    public int m_142159_(ItemStack stack) {
        float left = Math.max(0.0F, (maxDamage - stack.m_41773_()) / (float) maxDamage);
        return Color.HSBtoRGB(left / 3.0F, 1.0F, 1.0F) & 0xFFFFFF;
    }

    public static class Properties {
        private int maxStackSize = 64, maxDamage;
        private FoodProperties food;

        /**
         * Takes any size even on a damageable item, where Minecraft throws.
         */
        public Properties m_41487_(int maxStackSize) {
            this.maxStackSize = maxStackSize;
            return this;
        }

        public Properties m_41503_(int maxDamage) {
            this.maxDamage = maxDamage;
            this.maxStackSize = 1;
            return this;
        }

        public Properties m_41489_(FoodProperties food) {
            this.food = food;
            return this;
        }
    }
}
