// Stand-in for Minecraft 1.20.1.
package net.minecraft.nbt;

import java.util.HashMap;
import java.util.Map;

/** Holds int values only, the one kind the mod stores. */
public class CompoundTag {
    private final Map<String, Integer> values = new HashMap<>();

    public int m_128451_(String key) {
        return values.getOrDefault(key, 0);
    }

    public void m_128405_(String key, int value) {
        values.put(key, value);
    }

    public boolean isEmpty() {
        return values.isEmpty();
    }

    public CompoundTag copy() {
        CompoundTag copy = new CompoundTag();
        copy.values.putAll(values);
        return copy;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof CompoundTag tag && tag.values.equals(values);
    }

    @Override
    public int hashCode() {
        return values.hashCode();
    }
}
