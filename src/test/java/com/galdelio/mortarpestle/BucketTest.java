/*
 * Exercises the three bucket families through a player from Game.player. Each case sets a held
 * stack with a chosen damage in the main hand, places a block at AHEAD, and calls useItem or
 * interactOn. It then checks the cells AHEAD and BESIDE, the held item and its damage, the played
 * sounds and the stats. Every test builds its own player, so nothing carries over between cases.
 * The wear traces show picking up lowering damage by one and placing raising it, until the last
 * use swaps the stack for the family's empty bucket.
 */
package com.galdelio.mortarpestle;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.galdelio.mortarpestle.item.ModItems;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.stats.Stats;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.animal.Cow;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraftforge.registries.RegistryObject;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** The player stands at (0.5, 0, 0.5) looking east, at the block AHEAD; fluid is placed on its west face. */
class BucketTest {
    /**
     * AHEAD is two blocks east of the player and one up; BESIDE, one step west of it, is the cell
     * a placed fluid lands in.
     */
    private static final BlockPos AHEAD = new BlockPos(2, 1, 0);
    private static final BlockPos BESIDE = AHEAD.m_121945_(Direction.WEST);
    private static final InteractionHand HAND = InteractionHand.MAIN_HAND;

    @BeforeAll
    static void load() {
        Game.load();
    }

    /**
     * Sets the damage before the stack goes into the main hand, so a case can start with a
     * part-worn bucket.
     */
    private static Player holding(boolean clientSide, RegistryObject<Item> item, int damage) {
        Player player = Game.player(clientSide, 1, 0, 0);
        ItemStack stack = new ItemStack(item.get());
        stack.m_41721_(damage);
        player.m_21008_(HAND, stack);
        return player;
    }

    private static void put(Player player, BlockPos pos, Block block) {
        player.m_9236_().m_7731_(pos, block.m_49966_(), 3);
    }

    private static Block at(Player player, BlockPos pos) {
        return player.m_9236_().m_8055_(pos).getBlock();
    }

    private static void assertHeld(Player player, RegistryObject<Item> item, int damage) {
        // Checks both the item and the damage, since a worn bucket and a fresh one of the same
        // item differ only in damage.
        assertSame(item.get(), player.m_21120_(HAND).m_41720_());
        assertEquals(damage, player.m_21120_(HAND).m_41773_());
    }

    @Test
    void emptyBucketsFillFromSourcesAndCows() {
        // uses is the damage a bucket of this family is expected to carry right after filling from
        // a source: 16 for durable, 64 for better.
        record Kind(RegistryObject<Item> empty, RegistryObject<Item> water, RegistryObject<Item> lava, RegistryObject<Item> milk, int uses) {
        }
        for (Kind kind : List.of(
                new Kind(ModItems.DURABLE_EMPTY_BUCKET, ModItems.DURABLE_WATER_BUCKET, ModItems.DURABLE_LAVA_BUCKET, ModItems.DURABLE_MILK_BUCKET, 16),
                new Kind(ModItems.BETTER_EMPTY_BUCKET, ModItems.BETTER_WATER_BUCKET, ModItems.BETTER_LAVA_BUCKET, ModItems.BETTER_MILK_BUCKET, 64))) {
            for (Block source : List.of(Blocks.f_49990_, Blocks.f_49991_)) {
                Player player = holding(false, kind.empty(), 0);
                put(player, AHEAD, source);
                // A server-side use that changes the world reports CONSUME; the client-side case
                // expects SUCCESS instead.
                assertEquals(InteractionResult.CONSUME, player.useItem(HAND));
                // Whether the water or the lava bucket is expected follows which of the two
                // sources was placed, and the source cell must then hold f_50016_.
                assertHeld(player, source == Blocks.f_49990_ ? kind.water() : kind.lava(), kind.uses());
                assertSame(Blocks.f_50016_, at(player, AHEAD));
                // Exactly one sound is expected, and a different one for each fluid.
                assertEquals(List.of(source == Blocks.f_49990_ ? SoundEvents.f_11781_ : SoundEvents.f_11783_), player.m_9236_().sounds);
                // The use stat is counted against the empty bucket that was used, not the filled
                // bucket it became.
                assertEquals(1, player.stats.get(Stats.f_12982_.m_12902_(kind.empty().get())));
            }
            Player player = holding(false, kind.empty(), 0);
            // Milking goes through interactOn with the cow rather than useItem, and leaves one
            // less than a source fill: 15 for durable, 63 for better.
            assertEquals(InteractionResult.CONSUME, player.interactOn(new Cow(player.m_9236_()), HAND));
            assertHeld(player, kind.milk(), kind.uses() - 1);
        }
    }

    @Test
    void bucketsLeaveWhatThePlayerMayNotModifyAlone() {
        record Case(RegistryObject<Item> bucket, Block ahead, BlockPos changed) {
        }
        // Each case runs twice, once in adventure mode and once with the changed cell protected,
        // so either restriction alone must stop the bucket.
        for (boolean adventure : List.of(false, true)) {
            // changed is the cell the bucket would alter: AHEAD when picking fluid up, BESIDE when
            // placing it against the f_152550_ block at AHEAD.
            for (Case use : List.of(new Case(ModItems.DURABLE_EMPTY_BUCKET, Blocks.f_49990_, AHEAD), new Case(ModItems.BETTER_EMPTY_BUCKET, Blocks.f_49990_, AHEAD),
                    new Case(ModItems.INFINITE_EMPTY_BUCKET, Blocks.f_49990_, AHEAD), new Case(ModItems.DURABLE_WATER_BUCKET, Blocks.f_49990_, AHEAD),
                    new Case(ModItems.DURABLE_LAVA_BUCKET, Blocks.f_152550_, BESIDE), new Case(ModItems.INFINITE_WATER_BUCKET, Blocks.f_152550_, BESIDE),
                    new Case(ModItems.INFINITE_LAVA_BUCKET, Blocks.f_152550_, BESIDE))) {
                Player player = holding(false, use.bucket(), 5);
                player.adventure = adventure;
                put(player, AHEAD, use.ahead());
                if (!adventure) {
                    player.m_9236_().protect(use.changed());
                }
                // A refused use returns PASS and leaves both cells, the item and its damage of 5
                // as they were.
                assertEquals(InteractionResult.PASS, player.useItem(HAND));
                assertSame(use.ahead(), at(player, AHEAD));
                assertSame(Blocks.f_50016_, at(player, BESIDE));
                assertHeld(player, use.bucket(), 5);
            }
        }
    }

    @Test
    void pickingUpFromAWaterloggedBlockOnlyDrainsIt() {
        // An anonymous block whose only property is f_61362_, placed with it set true; the check
        // below expects the bucket to reset only that property and keep the block.
        Block slab = new Block(BlockBehaviour.Properties.of()) {
            @Override
            protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
                builder.m_61104_(BlockStateProperties.f_61362_);
            }
        };
        for (RegistryObject<Item> bucket : List.of(ModItems.DURABLE_EMPTY_BUCKET, ModItems.BETTER_EMPTY_BUCKET, ModItems.INFINITE_EMPTY_BUCKET, ModItems.DURABLE_WATER_BUCKET)) {
            Player player = holding(false, bucket, 5);
            player.m_9236_().m_7731_(AHEAD, slab.m_49966_().m_61124_(BlockStateProperties.f_61362_, true), 3);
            assertEquals(InteractionResult.CONSUME, player.useItem(HAND));
            assertEquals(slab.m_49966_(), player.m_9236_().m_8055_(AHEAD));
        }
    }

    @Test
    void durableBucketPicksUpAndPlacesItsFluidBesideTheFaceLookedAt() {
        // Starts at damage 10: picking up water brings it to 9, and placing it against f_152550_
        // brings it back to 10, one step per use.
        Player player = holding(false, ModItems.DURABLE_WATER_BUCKET, 10);
        put(player, AHEAD, Blocks.f_49990_);
        assertEquals(InteractionResult.CONSUME, player.useItem(HAND));
        assertHeld(player, ModItems.DURABLE_WATER_BUCKET, 9);
        assertSame(Blocks.f_50016_, at(player, AHEAD));

        put(player, AHEAD, Blocks.f_152550_);
        assertEquals(InteractionResult.CONSUME, player.useItem(HAND));
        assertHeld(player, ModItems.DURABLE_WATER_BUCKET, 10);
        assertSame(Blocks.f_49990_, at(player, BESIDE));
        assertSame(Blocks.f_152550_, at(player, AHEAD));
        // Index 1 is the placement sound; index 0 came from the pickup just before it.
        assertEquals(SoundEvents.f_11778_, player.m_9236_().sounds.get(1));
    }

    @Test
    void lastUseGivesBackTheEmptyBucket() {
        // Damage 63 leaves one placement: after it the stack is BETTER_EMPTY_BUCKET at damage 0,
        // and the lava is still placed.
        Player player = holding(false, ModItems.BETTER_LAVA_BUCKET, 63);
        put(player, AHEAD, Blocks.f_152550_);
        player.useItem(HAND);
        assertHeld(player, ModItems.BETTER_EMPTY_BUCKET, 0);
        assertSame(Blocks.f_49991_, at(player, BESIDE));
    }

    @Test
    void clientSideChangesNothingButReportsSuccess() {
        Player player = holding(true, ModItems.DURABLE_EMPTY_BUCKET, 0);
        put(player, AHEAD, Blocks.f_49990_);
        // The client side returns SUCCESS while the cells and the stack stay as they were, both
        // for picking up and for placing.
        assertEquals(InteractionResult.SUCCESS, player.useItem(HAND));
        assertSame(Blocks.f_49990_, at(player, AHEAD));
        assertHeld(player, ModItems.DURABLE_EMPTY_BUCKET, 0);

        player = holding(true, ModItems.DURABLE_WATER_BUCKET, 5);
        put(player, AHEAD, Blocks.f_152550_);
        assertEquals(InteractionResult.SUCCESS, player.useItem(HAND));
        assertSame(Blocks.f_50016_, at(player, BESIDE));
        assertHeld(player, ModItems.DURABLE_WATER_BUCKET, 5);
    }

    @Test
    void craftingGivesBackAWornBucket() {
        ItemStack bucket = new ItemStack(ModItems.DURABLE_WATER_BUCKET.get());
        bucket.m_41721_(3);
        // The remainder is a new stack one step more worn, and the input is left as it was: 3
        // becomes 4 while the original stays at 3.
        ItemStack rest = bucket.m_41720_().getCraftingRemainingItem(bucket);
        assertSame(ModItems.DURABLE_WATER_BUCKET.get(), rest.m_41720_());
        assertEquals(4, rest.m_41773_());
        assertEquals(3, bucket.m_41773_());

        // At 15 the next step reaches the durable limit, so the remainder is the empty bucket; an
        // infinite bucket comes back at damage 0.
        bucket.m_41721_(15);
        assertSame(ModItems.DURABLE_EMPTY_BUCKET.get(), bucket.m_41720_().getCraftingRemainingItem(bucket).m_41720_());
        ItemStack infinite = new ItemStack(ModItems.INFINITE_LAVA_BUCKET.get());
        assertEquals(0, infinite.m_41720_().getCraftingRemainingItem(infinite).m_41773_());
    }

    @Test
    void drinkingMilkClearsEffectsAndSpendsAUse() {
        Player player = holding(false, ModItems.DURABLE_MILK_BUCKET, 5);
        player.m_7292_(new MobEffectInstance(MobEffects.f_19596_, 100, 0));
        assertEquals(InteractionResult.CONSUME, player.useItem(HAND));
        // useItem only starts drinking; the effects are cleared and the use is spent when
        // completeUsingItem runs.
        assertSame(HAND, player.getUsedItemHand());
        player.completeUsingItem();
        assertTrue(player.getActiveEffectsMap().isEmpty());
        assertHeld(player, ModItems.DURABLE_MILK_BUCKET, 6);
        assertEquals(List.of(SoundEvents.f_11911_), player.m_9236_().sounds);

        // A drink at damage 15 wears the durable milk bucket out and leaves the empty one at
        // damage 0.
        player.m_21120_(HAND).m_41721_(15);
        player.useItem(HAND);
        player.completeUsingItem();
        assertHeld(player, ModItems.DURABLE_EMPTY_BUCKET, 0);
    }

    @Test
    void cowInViewRefillsAWornMilkBucketAndAFullOneIsDrunkFrom() {
        Player player = holding(false, ModItems.BETTER_MILK_BUCKET, 5);
        Cow cow = new Cow(player.m_9236_());
        // The cow stands at x 3, in the player's eastward view, so useItem refills from it instead
        // of starting to drink.
        cow.setPos(3, 0.5, 0.5);
        player.m_9236_().addFreshEntity(cow);
        // The refill lowers damage from 5 to 4 and sets no used hand, showing that no drinking
        // began.
        assertEquals(InteractionResult.CONSUME, player.useItem(HAND));
        assertHeld(player, ModItems.BETTER_MILK_BUCKET, 4);
        assertNull(player.getUsedItemHand());

        // At damage 0 the bucket is full, so the same use starts drinking and the damage stays 0
        // until drinking completes.
        player.m_21120_(HAND).m_41721_(0);
        player.useItem(HAND);
        assertSame(HAND, player.getUsedItemHand());
        assertHeld(player, ModItems.BETTER_MILK_BUCKET, 0);
    }

    @Test
    void infiniteBucketsNeverRunOut() {
        Player player = holding(false, ModItems.INFINITE_EMPTY_BUCKET, 0);
        ItemStack empty = player.m_21120_(HAND);
        for (Block source : List.of(Blocks.f_49990_, Blocks.f_49991_)) {
            put(player, AHEAD, source);
            assertEquals(InteractionResult.CONSUME, player.useItem(HAND));
            assertSame(Blocks.f_50016_, at(player, AHEAD));
            assertSame(empty, player.m_21120_(HAND));
        }
        for (RegistryObject<Item> bucket : List.of(ModItems.INFINITE_WATER_BUCKET, ModItems.INFINITE_LAVA_BUCKET)) {
            player = holding(false, bucket, 0);
            put(player, AHEAD, Blocks.f_152550_);
            // Three placements against the same block each put the fluid in BESIDE and leave the
            // damage at 0.
            for (int use = 0; use < 3; use++) {
                assertEquals(InteractionResult.CONSUME, player.useItem(HAND));
                assertSame(bucket == ModItems.INFINITE_WATER_BUCKET ? Blocks.f_49990_ : Blocks.f_49991_, at(player, BESIDE));
                assertHeld(player, bucket, 0);
            }
        }
        player = holding(false, ModItems.INFINITE_MILK_BUCKET, 0);
        ItemStack milk = player.m_21120_(HAND);
        for (int sip = 0; sip < 3; sip++) {
            player.useItem(HAND);
            player.completeUsingItem();
            assertSame(milk, player.m_21120_(HAND));
        }
    }
}
