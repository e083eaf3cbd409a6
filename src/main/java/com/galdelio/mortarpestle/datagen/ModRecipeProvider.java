/*
 * Sends recipes to the writer it is given: one shaped recipe that turns a full 3x3 grid of
 * Items.f_151035_ into COMPRESSED_DEEPSLATE. It also holds smelting and blasting helpers that both
 * feed into m_245809_, which writes one cooking recipe for each ingredient.
 */
package com.galdelio.mortarpestle.datagen;

import com.galdelio.mortarpestle.block.ModBlocks;

import java.util.List;
import java.util.function.Consumer;

import net.minecraft.data.PackOutput;
import net.minecraft.data.recipes.FinishedRecipe;
import net.minecraft.data.recipes.RecipeCategory;
import net.minecraft.data.recipes.RecipeProvider;
import net.minecraft.data.recipes.ShapedRecipeBuilder;
import net.minecraft.data.recipes.SimpleCookingRecipeBuilder;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.AbstractCookingRecipe;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.level.ItemLike;
import net.minecraftforge.common.crafting.conditions.IConditionBuilder;

public class ModRecipeProvider extends RecipeProvider implements IConditionBuilder {
    public ModRecipeProvider(PackOutput output) {
        super(output);
    }

    protected void m_245200_(Consumer<FinishedRecipe> writer) {
        // All nine slots use the same key 'S', so the recipe needs nine of Items.f_151035_.
        ShapedRecipeBuilder.m_245327_(RecipeCategory.MISC, ModBlocks.COMPRESSED_DEEPSLATE.get())
                .m_126130_("SSS")
                .m_126130_("SSS")
                .m_126130_("SSS")
                .m_126127_('S', Items.f_151035_)
                .m_126132_(m_176602_(Items.f_151035_), m_125977_(Items.f_151035_))
                .m_176498_(writer);
    }

    protected static void m_246272_(Consumer<FinishedRecipe> finishedRecipeConsumer, List<ItemLike> ingredients, RecipeCategory category, ItemLike result, float experience, int cookingTime, String group) {
        // Differs from m_245412_ only in its serializer and in the suffix that ends up in the
        // recipe id.
        m_245809_(finishedRecipeConsumer, RecipeSerializer.f_44091_, ingredients, category, result, experience, cookingTime, group, "_from_smelting");
    }

    protected static void m_245412_(Consumer<FinishedRecipe> finishedRecipeConsumer, List<ItemLike> ingredients, RecipeCategory category, ItemLike result, float experience, int cookingTime, String group) {
        m_245809_(finishedRecipeConsumer, RecipeSerializer.f_44092_, ingredients, category, result, experience, cookingTime, group, "_from_blasting");
    }

    protected static void m_245809_(Consumer<FinishedRecipe> finishedRecipeConsumer, RecipeSerializer<? extends AbstractCookingRecipe> cookingSerializer, List<ItemLike> ingredients, RecipeCategory category, ItemLike result, float experience, int cookingTime, String group, String recipeName) {
        // An empty list writes nothing; each ingredient gets its own recipe and its own id.
        for(ItemLike itemlike : ingredients) {
            // Ids take the form "mortarpestle:" + result + recipeName + "_" + ingredient. If
            // m_176632_ gives "a" for the result and "b" for the ingredient, a blasting call
            // produces mortarpestle:a_from_blasting_b.
            SimpleCookingRecipeBuilder.m_247607_(Ingredient.m_43929_(itemlike), category, result, experience, cookingTime, cookingSerializer).m_126145_(group).m_126132_(m_176602_(itemlike), m_125977_(itemlike)).m_176500_(finishedRecipeConsumer, "mortarpestle:" + m_176632_(result) + recipeName + "_" + m_176632_(itemlike));
        }
    }
}
