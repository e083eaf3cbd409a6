// Stand-in for Minecraft 1.20.1.
package net.minecraft.world.entity.player;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.sounds.SoundSource;
import net.minecraft.stats.Stat;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerEvent;

public class Player extends LivingEntity {
    private final Inventory inventory = new Inventory();
    public final Map<Stat<?>, Integer> stats = new HashMap<>();
    public boolean creative, spectator, adventure;
    private InteractionHand usedHand;

    public Player(Level level) {
        super(level, 0.6F, 1.8F, 1.62F);
    }

    public Inventory m_150109_() {
        return inventory;
    }

    public ItemStack m_21120_(InteractionHand hand) {
        return inventory.m_8020_(slot(hand));
    }

    public void m_21008_(InteractionHand hand, ItemStack stack) {
        inventory.setItem(slot(hand), stack);
    }

    private int slot(InteractionHand hand) {
        return hand == InteractionHand.MAIN_HAND ? inventory.selected : 40;
    }

    public ItemStack m_21205_() {
        return m_21120_(InteractionHand.MAIN_HAND);
    }

    public boolean m_36356_(ItemStack stack) {
        return inventory.m_36054_(stack);
    }

    public ItemEntity m_36176_(ItemStack stack, boolean includeThrowerName) {
        if (stack.m_41619_()) {
            return null;
        }
        // Minecraft also sets a pickup delay and a throw velocity; here the item stays put.
        ItemEntity entity = new ItemEntity(m_9236_(), m_20185_(), m_20299_(1.0F).y() - 0.3, m_20189_(), stack);
        m_9236_().addFreshEntity(entity);
        return entity;
    }

    public boolean m_7500_() {
        return creative;
    }

    public boolean m_5833_() {
        return spectator;
    }

    /** Adventure mode may not build; its place tags are not stood in for. */
    public boolean m_36204_(BlockPos pos, Direction face, ItemStack stack) {
        return !adventure;
    }

    public void m_36246_(Stat<?> stat) {
        stats.merge(stat, 1, Integer::sum);
    }

    @Override
    public SoundSource m_5720_() {
        return SoundSource.PLAYERS;
    }

    public void m_6672_(InteractionHand hand) {
        usedHand = hand;
    }

    public InteractionHand getUsedItemHand() {
        return usedHand;
    }

    /** The game's right click with the stack in a hand: the hand then holds what the item gave back. */
    public InteractionResult useItem(InteractionHand hand) {
        InteractionResultHolder<ItemStack> result = m_21120_(hand).m_41720_().m_7203_(m_9236_(), this, hand);
        m_21008_(hand, result.object());
        return result.result();
    }

    /** The game's right click on a living entity with the stack in a hand. */
    public InteractionResult interactOn(LivingEntity target, InteractionHand hand) {
        // Goes straight to the item; Minecraft first lets the target handle the interaction.
        return m_21120_(hand).m_41720_().m_6880_(m_21120_(hand), this, target, hand);
    }

    /** The end of a use started with m_6672_ (a drink): the hand then holds what the item gave back. */
    public void completeUsingItem() {
        m_21008_(usedHand, m_21120_(usedHand).m_41720_().m_5922_(m_21120_(usedHand), m_9236_(), this));
        usedHand = null;
    }

    /** One tick of mining the block: the game asks for the break speed, which Forge posts as an event. */
    public void mine(BlockState state) {
        MinecraftForge.EVENT_BUS.post(new PlayerEvent.BreakSpeed(this, state));
    }
}
