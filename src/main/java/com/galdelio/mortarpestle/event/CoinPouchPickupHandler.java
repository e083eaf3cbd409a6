package com.galdelio.mortarpestle.event;

import com.galdelio.mortarpestle.item.pouch.BaseCoinPouchItem;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.event.entity.player.EntityItemPickupEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "mortarpestle", bus = Mod.EventBusSubscriber.Bus.FORGE)
public class CoinPouchPickupHandler {

    @SubscribeEvent
    public static void onPickup(EntityItemPickupEvent event) {
        // Reflection-friendly: try both signatures (getEntity or getPlayer)
        Player player = null;
        // The event's accessor names differ between mappings, so both names are tried
        // reflectively; if neither resolves, player stays null and the pickup is left alone.
        try {
            player = (Player) event.getClass().getMethod("getPlayer").invoke(event);
        } catch (Exception ignored) {
            try {
                player = (Player) event.getClass().getMethod("getEntity").invoke(event);
            } catch (Exception ignored2) {}
        }

        if (player == null) return;
        // Pouch contents are changed only on the server so client and server stay consistent.
        if (player.m_9236_().f_46443_) return; // server-only

        // Get the ItemEntity (could be getItemEntity() or getItem())
        ItemEntity itemEntity = null;
        try {
            itemEntity = (ItemEntity) event.getClass().getMethod("getItem").invoke(event);
        } catch (Exception e) {
            try {
                itemEntity = (ItemEntity) event.getClass().getMethod("getItemEntity").invoke(event);
            } catch (Exception ignored) {}
        }
        if (itemEntity == null) return;

        ItemStack stack = null;
        try {
            stack = (ItemStack) itemEntity.getClass().getMethod("getItem").invoke(itemEntity);
        } catch (Exception e) {
            try {
                stack = (ItemStack) itemEntity.getClass().getMethod("getItemStack").invoke(itemEntity);
            } catch (Exception ignored) {}
        }
        if (stack == null || stack.m_41619_()) return;

        // 1) Check off-hand first
        ItemStack off = player.m_21120_(InteractionHand.OFF_HAND);
        // Off-hand pouch takes priority; any absorption cancels the pickup, and a partial
        // remainder stays on the ground entity.
        if (tryAbsorbIntoPouch(off, stack)) {
            updateEntityAfterAbsorb(itemEntity, stack);
            event.setCanceled(true); // prevent default add-to-inventory
            return;
        }

        // 2) Check all inventory slots except armor
        int invSize = player.m_150109_().m_6643_();
        // Stops as soon as the picked-up stack is used up; several pouches can each take part of
        // it.
        for (int i = 0; i < invSize && !stack.m_41619_(); ++i) {
            // Indices 36..39 are skipped; 40 (off-hand) is visited again but was already tried.
            if (i >= 36 && i <= 39) {
                // armor slots 36..39
                continue;
            }
            ItemStack slotStack = player.m_150109_().m_8020_(i);
            if (tryAbsorbIntoPouch(slotStack, stack)) {
                updateEntityAfterAbsorb(itemEntity, stack);
                // Cancel only when everything was absorbed; otherwise vanilla pickup takes the
                // remainder.
                if (stack.m_41619_()) {
                    event.setCanceled(true);
                    return;
                }
            }
        }
        // If we reach here, the coins weren't fully absorbed; allow default behavior
    }

    // Try to absorb sourceStack coins into the provided pouchStack.
    // Returns true if absorption happened (pouchStack modified, source may become empty).
    private static boolean tryAbsorbIntoPouch(ItemStack pouchStack, ItemStack sourceStack) {
        if (pouchStack == null || pouchStack.m_41619_()) return false;
        if (!(pouchStack.m_41720_() instanceof BaseCoinPouchItem)) return false;

        BaseCoinPouchItem pouch = (BaseCoinPouchItem) pouchStack.m_41720_();
        // Only the exact coin item that this pouch type holds is accepted.
        if (sourceStack.m_41720_() != pouch.getCoinItem()) return false;

        int want = sourceStack.m_41613_();
        int added = pouch.addCoins(pouchStack, want);
        if (added > 0) {
            // Reduce sourceStack by the amount the pouch took
            sourceStack.m_41774_(added);
            return true;
        }
        return false;
    }

    // Update the ItemEntity with the remaining stack (or remove it if empty)
    private static void updateEntityAfterAbsorb(ItemEntity itemEntity, ItemStack remaining) {
        // Try a couple of setter names
        try {
            itemEntity.getClass().getMethod("setItem", ItemStack.class).invoke(itemEntity, remaining);
        } catch (Exception e) {
            try {
                itemEntity.getClass().getMethod("setItemStack", ItemStack.class).invoke(itemEntity, remaining);
            } catch (Exception ignored) {}
        }

        // An emptied entity is removed so it cannot be picked up again as an empty stack.
        if (remaining.m_41619_()) {
            try {
                itemEntity.getClass().getMethod("remove").invoke(itemEntity);
            } catch (Exception e) {
                try {
                    // remove(Entity.RemovalReason.DISCARDED)
                    itemEntity.m_142687_(Entity.RemovalReason.DISCARDED);
                } catch (Exception ignored) {}
            }
        }
    }
}
