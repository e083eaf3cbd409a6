// Stand-in for Minecraft 1.20.1.
package net.minecraft.world.entity;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.ai.attributes.AttributeMap;
import net.minecraft.world.item.alchemy.Potion;
import net.minecraft.world.level.Level;

public class LivingEntity extends Entity {
    private final Map<MobEffect, MobEffectInstance> activeEffects = new LinkedHashMap<>();
    private final AttributeMap attributes = new AttributeMap();
    private float health = 20.0F;

    public LivingEntity(Level level, float width, float height, float eyeHeight) {
        super(level, width, height, eyeHeight);
    }

    public float m_21223_() {
        return health;
    }

    @Override
    public boolean m_6469_(DamageSource source, float amount) {
        // The full amount is taken, with no armour, invulnerability or death handling, so health
        // can go below zero, and the result is true every time.
        health -= amount;
        return true;
    }

    /** Adds the effect; as in the game, the effect's m_6385_ runs as it starts. */
    public boolean m_7292_(MobEffectInstance instance) {
        // Replaces any running instance of the same effect; the game keeps the longer or stronger
        // one.
        activeEffects.put(instance.m_19544_(), instance);
        instance.m_19544_().m_6385_(this, attributes, instance.m_19564_());
        return true;
    }

    public Map<MobEffect, MobEffectInstance> getActiveEffectsMap() {
        return activeEffects;
    }

    public boolean m_21219_() {
        boolean removed = !activeEffects.isEmpty();
        activeEffects.clear();
        return removed;
    }

    /** The game's drinking of a potion: instant effects apply at once, the others are added. */
    public void drinkPotion(Potion potion) {
        for (MobEffectInstance instance : potion.m_43488_()) {
            if (instance.m_19544_().m_8093_()) {
                instance.m_19544_().m_19461_(this, this, this, instance.m_19564_(), 1.0D);
            } else {
                m_7292_(instance);
            }
        }
    }
}
