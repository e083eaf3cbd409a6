/*
 * Mob effect that sets off an explosion at the affected entity's position; its three hooks all
 * route to explodeAt, which returns early when the level's f_46443_ flag is set and otherwise
 * explodes with power 4 plus the amplifier and no source entity.
 */
package com.galdelio.mortarpestle.effect;

import javax.annotation.Nullable;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeMap;
import net.minecraft.world.level.Level;

public class ExplosionEffect extends MobEffect {

    public ExplosionEffect() {
        super(MobEffectCategory.HARMFUL, 0xFF0000);
    }

    @Override
    public boolean m_8093_() {
        return true; // instant effect
    }

    @Override
    public void m_19461_(Entity source, Entity indirectSource, LivingEntity entity, int amplifier, double health) {
        explodeAt(entity, amplifier, source);
    }

    /**
     * Not an override here, so it explodes only when some caller invokes it directly.
     */
    public void onEffectStarted(LivingEntity entity, int amplifier) {
        explodeAt(entity, amplifier, null);
    }

    private void explodeAt(LivingEntity entity, int amplifier, @Nullable Entity applier) {
        Level level = entity.m_9236_();
        if (level.f_46443_) return;

        // Amplifier 0 gives power 4.0 and amplifier 2 gives 6.0; TNT is passed as the
        // block-interaction mode.
        float explosionPower = 4.0F + amplifier;
        level.m_254849_(null, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), explosionPower, Level.ExplosionInteraction.TNT);
    }

    @Override
    public void m_6385_(LivingEntity entity, AttributeMap map, int amplifier) {
        super.m_6385_(entity, map, amplifier);
        // Explode as soon as the effect's attribute modifiers are applied
        explodeAt(entity, amplifier, null);
    }
}
