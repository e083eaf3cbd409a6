// Stand-in for Minecraft 1.20.1.
package net.minecraft.world.item;

import java.util.Objects;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.tags.TagKey;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.ItemLike;

public final class ItemStack {
    public static final ItemStack f_41583_ = new ItemStack(null, 0);
    private final Item item;
    /**
     * Damage lives apart from the tag, so tag comparisons ignore it; Minecraft keeps damage in the
     * tag.
     */
    private int count, damage;
    private CompoundTag tag;

    public ItemStack(ItemLike item) {
        this(item, 1);
    }

    public ItemStack(ItemLike item, int count) {
        this.item = item == null ? null : item.asItem();
        this.count = count;
    }

    public boolean m_41619_() {
        return item == null || count <= 0;
    }

    /**
     * Gives the item even at count zero, and null for the empty stack, where Minecraft gives air
     * for any empty stack.
     */
    public Item m_41720_() {
        return item;
    }

    public int m_41613_() {
        return count;
    }

    public void m_41764_(int count) {
        this.count = count;
    }

    public void m_41769_(int amount) {
        count += amount;
    }

    public void m_41774_(int amount) {
        count -= amount;
    }

    public int getMaxStackSize() {
        return item.m_41459_();
    }

    public int m_41773_() {
        return damage;
    }

    public void m_41721_(int damage) {
        this.damage = Math.max(0, damage);
    }

    public int m_41776_() {
        return item.m_41462_();
    }

    /** Wears the stack if its item is damageable; true once it is broken. */
    public boolean m_220157_(int amount, RandomSource random, ServerPlayer player) {
        // No unbreaking roll, unlike Minecraft.
        if (m_41619_() || !item.isDamageable(this)) {
            return false;
        }
        m_41721_(damage + amount);
        return damage >= m_41776_();
    }

    public ItemStack m_41777_() {
        ItemStack copy = new ItemStack(item, count);
        copy.damage = damage;
        copy.tag = tag == null ? null : tag.copy();
        return copy;
    }

    public boolean isSameItemSameTags(ItemStack other) {
        return item == other.item && Objects.equals(tag, other.tag);
    }

    public boolean m_41782_() {
        return tag != null && !tag.isEmpty();
    }

    public CompoundTag m_41783_() {
        return tag;
    }

    public CompoundTag m_41784_() {
        if (tag == null) {
            tag = new CompoundTag();
        }
        return tag;
    }

    public boolean m_204117_(TagKey<Item> tagKey) {
        return tagKey.contains(item);
    }
}
