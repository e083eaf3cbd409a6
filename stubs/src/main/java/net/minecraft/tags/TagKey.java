// Stand-in for Minecraft 1.20.1.
package net.minecraft.tags;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

/** A tag's members are what the host (its data packs) put in it; equal keys share them. */
public record TagKey<T>(ResourceKey<? extends Registry<T>> registry, ResourceLocation location) {
    private static final Map<TagKey<?>, Set<Object>> MEMBERS = new HashMap<>();

    public static <T> TagKey<T> m_203882_(ResourceKey<? extends Registry<T>> registry, ResourceLocation location) {
        return new TagKey<>(registry, location);
    }

    @SafeVarargs
    public final void add(T... values) {
        MEMBERS.computeIfAbsent(this, k -> new HashSet<>()).addAll(Set.of(values));
    }

    public boolean contains(Object value) {
        return MEMBERS.getOrDefault(this, Set.of()).contains(value);
    }
}
