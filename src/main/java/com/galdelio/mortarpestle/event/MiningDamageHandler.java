/*
 * Hurts players who work on certain blocks with an empty hand or an item outside the tool and
 * weapon tags. On each break-speed event it checks two block tags, and for each tag the block
 * carries it deals 1.0 damage unless the player holds a tagged item or has that tag's allowance
 * string. The event is never cancelled and the speed is left unchanged, so mining continues while
 * the damage is dealt.
 */
package com.galdelio.mortarpestle.event;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.BlockTags;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.Tags;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

// Ensure players take damage when breaking blocks without proper tools
@Mod.EventBusSubscriber(modid = "mortarpestle", bus = Mod.EventBusSubscriber.Bus.FORGE)
public class MiningDamageHandler {

    private static final TagKey<Item> WEAPONS = TagKey.m_203882_(Registries.f_256913_, new ResourceLocation("forge", "weapons"));
    private static final TagKey<Block> PICKAXE_BLOCKS = BlockTags.create(new ResourceLocation("minecraft", "mineable/pickaxe"));

    @SubscribeEvent
    public static void onBreakSpeed(PlayerEvent.BreakSpeed event) {
        Player player = event.getEntity();

        if (player.m_7500_() || player.m_5833_()) return;

        BlockState state = event.getState();
        ItemStack held = player.m_21205_();

        // One flag serves both block groups, so any tagged tool or weapon clears both checks; for
        // example, a sword clears the check on a pickaxe block.
        boolean holdingToolOrWeapon = !held.m_41619_() &&
                (held.m_204117_(Tags.Items.TOOLS) || held.m_204117_(WEAPONS));

        // Wood blocks: any tool or weapon, or the WoodAllowed tag
        if (state.m_204336_(BlockTags.f_13106_)) {
            if (!player.m_19880_().contains("WoodAllowed") && !holdingToolOrWeapon) {
                player.m_6469_(player.m_9236_().m_269111_().m_269264_(), 1.0F);
            }
        }

        // Pickaxe blocks: any tool or weapon, or the StoneAllowed tag
        if (state.m_204336_(PICKAXE_BLOCKS)) {
            // The two checks are independent: a block in both tags, mined with nothing held and
            // with neither allowance string, costs 2.0 damage per event.
            if (!player.m_19880_().contains("StoneAllowed") && !holdingToolOrWeapon) {
                player.m_6469_(player.m_9236_().m_269111_().m_269264_(), 1.0F);
            }
        }
    }
}
