// Stand-in for Minecraft 1.20.1.
package net.minecraft.world.level.material;

public record FluidState(Fluid fluid, boolean source) {
    public boolean m_76170_() {
        return source;
    }

    public boolean m_192917_(Fluid other) {
        return fluid == other;
    }
}
