// Stand-in for Minecraft 1.20.1.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSources;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.LiquidBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;

/** A map of positions to block states, the entities in it, and a record of the sounds and explosions made. */
public class Level {
    public enum ExplosionInteraction {
        TNT
    }

    public final boolean f_46443_;
    public final List<Entity> entities = new ArrayList<>();
    public final List<SoundEvent> sounds = new ArrayList<>();
    public final List<Explosion> explosions = new ArrayList<>();
    private final Map<BlockPos, BlockState> blocks = new HashMap<>();
    private final Set<BlockPos> protectedPositions = new HashSet<>();
    private final RandomSource random = RandomSource.m_216327_();
    private final DamageSources damageSources = new DamageSources();

    public Level(boolean clientSide) {
        f_46443_ = clientSide;
    }

    public boolean m_5776_() {
        return f_46443_;
    }

    public BlockState m_8055_(BlockPos pos) {
        return blocks.getOrDefault(pos, Blocks.f_50016_.m_49966_());
    }

    /**
     * Flags are ignored and no neighbour is updated; this gives true even when the state is
     * unchanged, where Minecraft gives false.
     */
    public boolean m_7731_(BlockPos pos, BlockState state, int flags) {
        blocks.put(pos, state);
        return true;
    }

    public boolean m_46859_(BlockPos pos) {
        return m_8055_(pos).getBlock() == Blocks.f_50016_;
    }

    /** Protects the position as spawn protection does: no player may modify it. */
    public void protect(BlockPos pos) {
        protectedPositions.add(pos);
    }

    public boolean m_7966_(Player player, BlockPos pos) {
        return !protectedPositions.contains(pos);
    }

    public void m_6263_(Player player, double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch) {
        // Only the event is kept; the position, source, volume and pitch are dropped.
        sounds.add(sound);
    }

    public RandomSource m_213780_() {
        return random;
    }

    public DamageSources m_269111_() {
        return damageSources;
    }

    public Explosion m_254849_(Entity source, double x, double y, double z, float power, ExplosionInteraction interaction) {
        // Only records the explosion: no block is broken and no entity hurt, unlike Minecraft.
        Explosion explosion = new Explosion(source, x, y, z, power);
        explosions.add(explosion);
        return explosion;
    }

    public void addFreshEntity(Entity entity) {
        entities.add(entity);
    }

    /**
     * Walks the block cells that the segment crosses and stops at the first one that is neither air
     * nor fluid, or at a fluid source when asked to, giving the face the segment entered through.
     */
    public BlockHitResult clip(Vec3 from, Vec3 to, ClipContext.Fluid fluid) {
        // Blocks are taken as full cubes and the start cell is never tested; Minecraft tests block
        // shapes, from the start cell on.
        double[] start = {from.x(), from.y(), from.z()};
        Vec3 delta = to.subtract(from);
        double[] d = {delta.x(), delta.y(), delta.z()};
        int[] cell = {(int) Math.floor(start[0]), (int) Math.floor(start[1]), (int) Math.floor(start[2])};
        while (true) {
            int axis = -1;
            double next = 1;
            for (int a = 0; a < 3; a++) {
                double t = d[a] == 0 ? 2 : (cell[a] + (d[a] > 0 ? 1 : 0) - start[a]) / d[a];
                if (t <= next) {
                    next = t;
                    axis = a;
                }
            }
            if (axis < 0) {
                return BlockHitResult.miss();
            }
            cell[axis] += d[axis] > 0 ? 1 : -1;
            BlockPos pos = new BlockPos(cell[0], cell[1], cell[2]);
            BlockState state = m_8055_(pos);
            boolean solid = !(state.getBlock() instanceof LiquidBlock) && state.getBlock() != Blocks.f_50016_;
            if (solid || fluid == ClipContext.Fluid.SOURCE_ONLY && state.m_60819_().m_76170_()) {
                return new BlockHitResult(HitResult.Type.BLOCK, pos, Direction.entered(axis, d[axis] > 0));
            }
        }
    }
}
