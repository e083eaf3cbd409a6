// Stand-in for Minecraft 1.20.1.
package net.minecraft.world.item;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;

public class BlockItem extends Item {
    private final Block block;

    public BlockItem(Block block, Properties properties) {
        super(properties);
        this.block = block;
        BY_BLOCK.put(block, this);
    }

    public Block m_40614_() {
        return block;
    }

    /** The game's placing of the item at a position: the block goes there in its default state. */
    public boolean place(Level level, BlockPos pos) {
        return level.m_7731_(pos, block.m_49966_(), 11);
    }
}
