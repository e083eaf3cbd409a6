// Stand-in for Minecraft 1.20.1.
package net.minecraft.world.phys;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;

public record BlockHitResult(Type type, BlockPos pos, Direction direction) implements HitResult {
    /**
     * Minecraft's miss keeps a location, face and position; here the position and face are null.
     */
    public static BlockHitResult miss() {
        return new BlockHitResult(Type.MISS, null, null);
    }

    @Override
    public Type m_6662_() {
        return type;
    }

    public BlockPos m_82425_() {
        return pos;
    }

    public Direction m_82434_() {
        return direction;
    }
}
