// Stand-in for Minecraft 1.20.1.
package net.minecraft.world.entity.item;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.EntityItemPickupEvent;

public class ItemEntity extends Entity {
    private ItemStack item;

    public ItemEntity(Level level, double x, double y, double z, ItemStack item) {
        super(level, 0.25F, 0.25F, 0.2F);
        setPos(x, y, z);
        this.item = item;
    }

    public ItemStack getItem() {
        return item;
    }

    public void setItem(ItemStack item) {
        this.item = item;
    }

    /** The game's pickup: unless a listener cancels it, what is left of the stack goes into the inventory. */
    public void playerTouch(Player player) {
        // No pickup delay or owner check here, unlike Minecraft.
        if (MinecraftForge.EVENT_BUS.post(new EntityItemPickupEvent(player, this))) {
            return;
        }
        if (player.m_150109_().m_36054_(item)) {
            m_142687_(RemovalReason.DISCARDED);
        }
    }
}
