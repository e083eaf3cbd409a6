/*
 * Holds two food property sets, built once at class load, for items to share; the cheap bread's
 * values are 3 and 0.1 against the loaf's 9 and 0.85.
 */
package com.galdelio.mortarpestle.item;

import net.minecraft.world.food.FoodProperties;

public class ModFoods {
    public static final FoodProperties BAKED_LOAF = new FoodProperties.Builder()
            .m_38760_(9) // hunger points
            .m_38758_(0.85f) // saturation
            .m_38767_();

    public static final FoodProperties CHEAP_BREAD = new FoodProperties.Builder()
            .m_38760_(3)
            .m_38758_(0.1f)
            .m_38767_();
}
