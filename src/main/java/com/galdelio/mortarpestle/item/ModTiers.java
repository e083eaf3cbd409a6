package com.galdelio.mortarpestle.item;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraftforge.common.ForgeTier;
import net.minecraftforge.registries.ForgeRegistries;

public class ModTiers {

    /**
     * The copper tier shares the harvest level with iron but has lower durability and speed; it is
     * repaired with a vanilla item.
     */
    public static final ForgeTier COPPER = new ForgeTier(
            2, // harvest level (like stone = 1, iron = 2)
            190, // durability
            5.0F, // mining speed
            1.5F, // attack damage bonus
            12,  // enchantability
            BlockTags.f_144285_, // blocks that need this tier
            () -> Ingredient.m_43929_(Items.f_151052_) // repair material
    );

    public static final ForgeTier STEEL = new ForgeTier(
            3, // harvest level (like stone = 1, iron = 2)
            800, // durability
            7.0F, // mining speed
            2.5F, // attack damage bonus
            12,  // enchantability
            BlockTags.f_144284_,
            () -> {
                // Steel is repaired with an ingot from another mod; if that mod is missing, the
                // ingredient is empty and repair is impossible.
                var steelIngot = ForgeRegistries.ITEMS.getValue(new ResourceLocation("tconstruct", "steel_ingot"));
                return steelIngot != null ? Ingredient.m_43929_(steelIngot) : Ingredient.f_43901_;
            }
    );
}
