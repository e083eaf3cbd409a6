/*
 * Checks the mod's mining penalty, its explosion potions and effect, and its sulfur crop.
 * @BeforeAll builds three untagged blocks and puts them into two block tags, and adds two mod
 * items to the tool and weapon tags. healthAfterMining mines a block twice and reads the player's
 * value, which stays at 20.0F when no penalty applies. The explosion tests read the explosions
 * that the player's level records, and the crop test places, grows and inspects a real crop block.
 */
package com.galdelio.mortarpestle;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.galdelio.mortarpestle.block.ModBlocks;
import com.galdelio.mortarpestle.effect.ModEffects;
import com.galdelio.mortarpestle.item.ModItems;
import com.galdelio.mortarpestle.potion.ModPotions;

import java.lang.reflect.Method;
import java.util.List;
import java.util.stream.IntStream;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.BlockTags;
import net.minecraft.tags.TagKey;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.alchemy.Potion;
import net.minecraft.world.level.Explosion;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.CropBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.Tags;
import net.minecraftforge.registries.RegistryObject;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class MiningExplosionCropTest {
    /**
     * Fresh blocks belong to no tag, so only the tags added in load() decide how mining them is
     * treated. LOG_AND_STONE is placed in both tags.
     */
    private static final BlockState LOG = new Block(BlockBehaviour.Properties.of()).m_49966_();
    private static final BlockState STONE = new Block(BlockBehaviour.Properties.of()).m_49966_();
    private static final BlockState LOG_AND_STONE = new Block(BlockBehaviour.Properties.of()).m_49966_();

    @BeforeAll
    static void load() {
        Game.load();
        // What the game's tag data puts in these tags.
        BlockTags.f_13106_.add(LOG.getBlock(), LOG_AND_STONE.getBlock());
        BlockTags.f_144282_.add(STONE.getBlock(), LOG_AND_STONE.getBlock());
        // These make the copper pickaxe a tool and the steel sword a weapon, for the protection
        // test.
        Tags.Items.TOOLS.add(ModItems.COPPER_PICKAXE.get());
        TagKey.m_203882_(Registries.f_256913_, new ResourceLocation("forge", "weapons")).add(ModItems.STEEL_SWORD.get());
    }

    /**
     * Mining twice turns a cost of one per mine into a visible 2. A block in one tag gives 20 - 2
     * = 18, and a block in both tags gives 20 - 4 = 16.
     */
    private static float healthAfterMining(Player player, BlockState state) {
        player.mine(state);
        player.mine(state);
        return player.m_21223_();
    }

    @Test
    void miningLogsAndStoneBareHandedHurts() {
        assertEquals(18.0F, healthAfterMining(Game.player(false, 1, 0, 0), LOG));
        assertEquals(18.0F, healthAfterMining(Game.player(false, 1, 0, 0), STONE));
        // Compressed deepslate is in neither tag here, so it costs nothing.
        assertEquals(20.0F, healthAfterMining(Game.player(false, 1, 0, 0), ModBlocks.COMPRESSED_DEEPSLATE.get().m_49966_()));
    }

    @Test
    void blockInBothTagsHurtsTwice() {
        assertEquals(16.0F, healthAfterMining(Game.player(false, 1, 0, 0), LOG_AND_STONE));
    }

    @Test
    void creativeAndSpectatorPlayersAreNeverHurt() {
        Player creative = Game.player(false, 1, 0, 0);
        creative.creative = true;
        assertEquals(20.0F, healthAfterMining(creative, LOG_AND_STONE));
        Player spectator = Game.player(false, 1, 0, 0);
        spectator.spectator = true;
        assertEquals(20.0F, healthAfterMining(spectator, LOG_AND_STONE));
    }

    @Test
    void allowedTagsAndAHeldToolOrWeaponProtect() {
        Player woodcutter = Game.player(false, 1, 0, 0);
        // WoodAllowed exempts only the tag LOG is in. STONE still costs 2, and StoneAllowed below
        // works the other way round.
        woodcutter.m_19880_().add("WoodAllowed");
        assertEquals(20.0F, healthAfterMining(woodcutter, LOG));
        assertEquals(18.0F, healthAfterMining(woodcutter, STONE));
        Player miner = Game.player(false, 1, 0, 0);
        miner.m_19880_().add("StoneAllowed");
        assertEquals(20.0F, healthAfterMining(miner, STONE));
        assertEquals(18.0F, healthAfterMining(miner, LOG));

        // Each held item is in only one of the two item tags, yet each protects against a block in
        // both block tags.
        for (RegistryObject<Item> held : List.of(ModItems.COPPER_PICKAXE, ModItems.STEEL_SWORD)) {
            Player player = Game.player(false, 1, 0, 0);
            player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(held.get()));
            assertEquals(20.0F, healthAfterMining(player, LOG_AND_STONE));
        }
        // An item in neither tag does not protect.
        Player player = Game.player(false, 1, 0, 0);
        // SULFUR is in neither item tag, so LOG still costs 2.
        player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(ModItems.SULFUR.get()));
        assertEquals(18.0F, healthAfterMining(player, LOG));
    }

    @Test
    void explosionPotionsExplodeAtTheDrinkerWithTheirPower() {
        List<RegistryObject<Potion>> explosions = List.of(ModPotions.EXPLOSION_POTION, ModPotions.EXPLOSION_POTION_II,
                ModPotions.EXPLOSION_POTION_III, ModPotions.EXPLOSION_POTION_IV, ModPotions.EXPLOSION_POTION_V, ModPotions.EXPLOSION_POTION_VI,
                ModPotions.EXPLOSION_POTION_VII, ModPotions.EXPLOSION_POTION_VIII, ModPotions.EXPLOSION_POTION_IX, ModPotions.EXPLOSION_POTION_X);
        // The potion at index i must hold the explosion effect with amplifier i as its first
        // effect, for i from 0 to 9.
        for (int amplifier = 0; amplifier < 10; amplifier++) {
            MobEffectInstance effect = explosions.get(amplifier).get().m_43488_().get(0);
            assertSame(ModEffects.EXPLOSION_EFFECT.get(), effect.m_19544_());
            assertEquals(amplifier, effect.m_19564_());
        }

        Player player = Game.player(false, 1, 0, 0);
        player.setPos(3, 64, -2);
        player.drinkPotion(ModPotions.EXPLOSION_POTION_III.get());
        Explosion explosion = player.m_9236_().explosions.get(0);
        // The explosion is centred on the position set just before drinking. Potion III has
        // amplifier 2, which gives power 6.0F.
        assertEquals(List.of(3.0, 64.0, -2.0, 6.0F), List.of(explosion.x(), explosion.y(), explosion.z(), explosion.power()));
        // Added as a lasting effect, it explodes as it starts.
        player.m_7292_(new MobEffectInstance(ModEffects.EXPLOSION_EFFECT.get(), 0, 0));
        // Index 1, because the potion made explosion 0. Amplifier 0 gives power 4.0F.
        assertEquals(4.0F, player.m_9236_().explosions.get(1).power());

        List<MobEffect> insanity = ModPotions.SHINE_OF_INSANITY.get().m_43488_().stream().map(MobEffectInstance::m_19544_).toList();
        // The order must match exactly, not just the set of effects.
        assertEquals(List.of(MobEffects.f_19600_, MobEffects.f_19598_, MobEffects.f_19601_, MobEffects.f_19596_, MobEffects.f_19611_,
                MobEffects.f_19609_, MobEffects.f_19617_, MobEffects.f_19618_, MobEffects.f_19621_, MobEffects.f_19595_, MobEffects.f_19619_,
                MobEffects.f_19606_, MobEffects.f_19607_, MobEffects.f_19608_, MobEffects.f_19605_), insanity);
        MobEffectInstance heal = ModPotions.SHINE_OF_INSANITY.get().m_43488_().get(2);
        // The third effect must have 0 from m_19557_ and amplifier 2.
        assertEquals(List.of(0, 2), List.of(heal.m_19557_(), heal.m_19564_()));
        assertEquals(9600, ModPotions.SHINE_OF_INSANITY.get().m_43488_().get(0).m_19557_());
    }

    @Test
    void clientSideMakesNoExplosion() {
        // On a client-side level, neither drinking nor adding the effect may record an explosion.
        Player player = Game.player(true, 1, 0, 0);
        player.drinkPotion(ModPotions.EXPLOSION_POTION.get());
        player.m_7292_(new MobEffectInstance(ModEffects.EXPLOSION_EFFECT.get(), 0, 0));
        assertTrue(player.m_9236_().explosions.isEmpty());
    }

    @Test
    void sulfurCropIsPlantedFromItsSeedsAndGrowsToAgeFive() throws Exception {
        Level level = new Level(false);
        BlockPos pos = new BlockPos(0, 1, 0);
        ((BlockItem) ModItems.SULFUR_SEEDS.get()).place(level, pos);
        CropBlock crop = (CropBlock) ModBlocks.SULFUR_CROP.get();
        assertSame(crop, level.m_8055_(pos).getBlock());
        // Records the age before each of seven grow calls. The result 0, 1, 2, 3, 4, 5, 5 shows
        // growth stops at 5 rather than passing it or wrapping.
        List<Integer> ages = IntStream.range(0, 7).mapToObj(step -> {
            int age = crop.m_52305_(level.m_8055_(pos));
            crop.grow(level, pos);
            return age;
        }).toList();
        assertEquals(List.of(0, 1, 2, 3, 4, 5, 5), ages);
        assertTrue(crop.m_52307_(level.m_8055_(pos)));

        // The method is looked up on CropBlock and made accessible so the test can call it. invoke
        // still runs the crop's own override, so this checks what the mod's crop returns.
        Method seed = CropBlock.class.getDeclaredMethod("m_6404_");
        seed.setAccessible(true);
        assertSame(ModItems.SULFUR_SEEDS.get(), seed.invoke(crop));
    }
}
