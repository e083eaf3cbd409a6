// Stand-in for Minecraft 1.20.1.
package net.minecraft.world.effect;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeMap;

/** Category and colour only matter to rendering, which is not stood in for. */
public class MobEffect {
    public MobEffect(MobEffectCategory category, int color) {
    }

    public boolean m_8093_() {
        return false;
    }

    public void m_19461_(Entity source, Entity indirectSource, LivingEntity entity, int amplifier, double health) {
    }

    /**
     * Empty here; Minecraft applies the effect's attribute modifiers.
     */
    public void m_6385_(LivingEntity entity, AttributeMap map, int amplifier) {
    }
}
