// Stand-in for Minecraft 1.20.1.
package net.minecraft.world.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.IntegerProperty;

public abstract class CropBlock extends Block {
    public CropBlock(Properties properties) {
        super(properties);
    }

    protected abstract ItemLike m_6404_();

    public abstract IntegerProperty m_7959_();

    public abstract int m_7419_();

    public BlockState m_52289_(int age) {
        return m_49966_().m_61124_(m_7959_(), age);
    }

    public int m_52305_(BlockState state) {
        return state.m_61143_(m_7959_());
    }

    public boolean m_52307_(BlockState state) {
        return m_52305_(state) >= m_7419_();
    }

    /** One growth step, as a random tick that lets the crop grow: one age more, never past the maximum. */
    public void grow(Level level, BlockPos pos) {
        BlockState state = level.m_8055_(pos);
        if (!m_52307_(state)) {
            level.m_7731_(pos, m_52289_(m_52305_(state) + 1), 2);
        }
    }
}
