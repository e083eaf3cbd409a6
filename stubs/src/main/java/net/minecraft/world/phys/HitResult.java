// Stand-in for Minecraft 1.20.1.
package net.minecraft.world.phys;

public interface HitResult {
    enum Type {
        MISS, BLOCK, ENTITY
    }

    Type m_6662_();
}
