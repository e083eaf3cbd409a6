// Stand-in for Minecraft 1.20.1.
package net.minecraft.advancements.critereon;

import net.minecraft.world.item.Item;

public class InventoryChangeTrigger {
    public record TriggerInstance(Item item) {
    }
}
