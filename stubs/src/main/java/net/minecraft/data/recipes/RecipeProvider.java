// Stand-in for Minecraft 1.20.1.
package net.minecraft.data.recipes;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import net.minecraft.advancements.critereon.InventoryChangeTrigger;
import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
import net.minecraft.world.level.ItemLike;
import net.minecraftforge.registries.ForgeRegistries;

public abstract class RecipeProvider implements DataProvider {
    private final PackOutput output;

    public RecipeProvider(PackOutput output) {
        this.output = output;
    }

    protected abstract void m_245200_(Consumer<FinishedRecipe> writer);

    @Override
    public void run() throws IOException {
        List<FinishedRecipe> recipes = new ArrayList<>();
        m_245200_(recipes::add);
        // Duplicate ids are not rejected and no advancements are written; the game's provider
        // throws on a duplicate recipe id.
        for (FinishedRecipe recipe : recipes) {
            DataProvider.save(recipe.json(), output.json("data", "recipes", recipe.id()));
        }
    }

    protected static InventoryChangeTrigger.TriggerInstance m_125977_(ItemLike item) {
        return new InventoryChangeTrigger.TriggerInstance(item.asItem());
    }

    protected static String m_176602_(ItemLike item) {
        return "has_" + m_176632_(item);
    }

    protected static String m_176632_(ItemLike item) {
        return ForgeRegistries.ITEMS.getKey(item.asItem()).m_135815_();
    }
}
