// Stand-in for Minecraft 1.20.1.
package net.minecraft.world.flag;

/** No feature flags are stood in for: every feature is on. */
public class FeatureFlagRegistry {
    public FeatureFlagSet m_247355_() {
        return new FeatureFlagSet();
    }
}
