/*
 * Defines the steel armour material. Each per-piece value is looked up by the armour type's
 * ordinal, so both arrays run helmet, chestplate, leggings, boots. Durability is the base value
 * for that piece times the material's multiplier. The other overrides return the constructor
 * arguments unchanged, and the repair ingredient is built only when it is asked for.
 */
package com.galdelio.mortarpestle.item;

import java.util.function.Supplier;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.crafting.Ingredient;

/**
 * The name gives the armour textures, e.g. "mortarpestle:steel" is drawn from
 * textures/models/armor/steel_layer_1.png and steel_layer_2.png.
 */
public enum ModArmorMaterials implements ArmorMaterial {
    // Between iron and diamond, and repaired like the steel tools.
    STEEL("mortarpestle:steel", 25, new int[]{3, 7, 6, 2}, 10, SoundEvents.f_11677_, 1.0F, 0.0F,
            () -> ModTiers.STEEL.m_6282_());

    /**
     * Durability of helmet, chestplate, leggings and boots before the material's multiplier, as
     * for vanilla armour.
     */
    private static final int[] BASE_DURABILITY = {11, 16, 15, 13};

    private final String name;
    private final int durabilityMultiplier;
    private final int[] protectionAmounts;
    private final int enchantmentValue;
    private final SoundEvent equipSound;
    private final float toughness;
    private final float knockbackResistance;
    /**
     * Kept as a supplier so the enum constant can be created without building the Ingredient; the
     * Ingredient is built again on every call.
     */
    private final Supplier<Ingredient> repairIngredient;

    ModArmorMaterials(String name, int durabilityMultiplier, int[] protectionAmounts, int enchantmentValue,
                      SoundEvent equipSound, float toughness, float knockbackResistance, Supplier<Ingredient> repairIngredient) {
        this.name = name;
        this.durabilityMultiplier = durabilityMultiplier;
        this.protectionAmounts = protectionAmounts;
        this.enchantmentValue = enchantmentValue;
        this.equipSound = equipSound;
        this.toughness = toughness;
        this.knockbackResistance = knockbackResistance;
        this.repairIngredient = repairIngredient;
    }

    @Override
    public int m_266425_(ArmorItem.Type type) {
        // The chestplate has ordinal 1, so it gets 16 × 25 = 400 durability.
        return BASE_DURABILITY[type.ordinal()] * durabilityMultiplier;
    }

    @Override
    public int m_7366_(ArmorItem.Type type) {
        // The chestplate, at ordinal 1, reads 7 from {3, 7, 6, 2}.
        return protectionAmounts[type.ordinal()];
    }

    @Override
    public int m_6646_() {
        return enchantmentValue;
    }

    @Override
    public SoundEvent m_7344_() {
        return equipSound;
    }

    @Override
    public Ingredient m_6230_() {
        return repairIngredient.get();
    }

    @Override
    public String m_6082_() {
        return name;
    }

    @Override
    public float m_6651_() {
        return toughness;
    }

    @Override
    public float m_6649_() {
        return knockbackResistance;
    }
}
