// Stand-in for Minecraft 1.20.1.
package net.minecraft.world.entity.player;

import java.util.Arrays;

import net.minecraft.world.item.ItemStack;

/** 41 slots: 0-35 main (0-8 the hotbar), 36-39 armour, 40 off hand. */
public class Inventory {
    private final ItemStack[] slots = new ItemStack[41];
    public int selected;

    public Inventory() {
        Arrays.fill(slots, ItemStack.f_41583_);
    }

    public int m_6643_() {
        return slots.length;
    }

    public ItemStack m_8020_(int slot) {
        return slots[slot];
    }

    public void setItem(int slot, ItemStack stack) {
        slots[slot] = stack;
    }

    /** Tops up stacks of the same item first, then fills empty main slots; the stack shrinks by what fit. */
    public boolean m_36054_(ItemStack stack) {
        // Matching stacks are topped up in slot order 0-35, then 40; the game tries the selected
        // slot and the off hand first.
        for (int pass = 0; pass < 2; pass++) {
            for (int i = 0; i < slots.length && !stack.m_41619_(); i++) {
                ItemStack slot = slots[i];
                if (pass == 0 && (i < 36 || i == 40) && !slot.m_41619_() && slot.isSameItemSameTags(stack)) {
                    int moved = Math.max(0, Math.min(stack.m_41613_(), slot.getMaxStackSize() - slot.m_41613_()));
                    slot.m_41769_(moved);
                    stack.m_41774_(moved);
                } else if (pass == 1 && i < 36 && slot.m_41619_()) {
                    slots[i] = stack.m_41777_();
                    slots[i].m_41764_(Math.min(stack.m_41613_(), stack.getMaxStackSize()));
                    stack.m_41774_(slots[i].m_41613_());
                }
            }
        }
        return stack.m_41619_();
    }
}
