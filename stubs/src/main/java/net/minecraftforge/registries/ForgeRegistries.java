// Stand-in for Forge 1.20.1.
package net.minecraftforge.registries;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.alchemy.Potion;
import net.minecraft.world.level.block.Block;

public class ForgeRegistries {
    /** Every registry, in the order the game fills them. */
    public static final List<IForgeRegistry<?>> ALL = new ArrayList<>();
    public static final IForgeRegistry<Block> BLOCKS = create(Registries.BLOCK);
    public static final IForgeRegistry<Item> ITEMS = create(Registries.f_256913_);
    public static final IForgeRegistry<MobEffect> MOB_EFFECTS = create(Registries.MOB_EFFECT);
    public static final IForgeRegistry<Potion> POTIONS = create(Registries.POTION);
    public static final IForgeRegistry<CreativeModeTab> CREATIVE_MODE_TABS = create(Registries.f_279569_);

    private static <T> IForgeRegistry<T> create(ResourceKey<Registry<T>> key) {
        IForgeRegistry<T> registry = new IForgeRegistry<>(key);
        ALL.add(registry);
        return registry;
    }

    @SuppressWarnings("unchecked")
    static <T> IForgeRegistry<T> byKey(ResourceKey<? extends Registry<T>> key) {
        // Only keys of the fields above resolve; others throw NoSuchElementException, while
        // Forge's DeferredRegister.create accepts any registry key.
        return (IForgeRegistry<T>) ALL.stream().filter(r -> r.getRegistryKey().equals(key)).findFirst().orElseThrow();
    }
}
