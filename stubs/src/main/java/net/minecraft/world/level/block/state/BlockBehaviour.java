// Stand-in for Minecraft 1.20.1.
package net.minecraft.world.level.block.state;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.tags.TagKey;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.LiquidBlock;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.material.Fluids;

public abstract class BlockBehaviour {
    protected final Properties properties;

    protected BlockBehaviour(Properties properties) {
        this.properties = properties;
    }

    public float defaultDestroyTime() {
        return properties.destroyTime;
    }

    public float getExplosionResistance() {
        return properties.explosionResistance;
    }

    public static class Properties {
        private float destroyTime, explosionResistance;
        private boolean replaceable;

        public static Properties of() {
            return new Properties();
        }

        public static Properties m_60926_(BlockBehaviour block) {
            Properties copy = new Properties();
            copy.destroyTime = block.properties.destroyTime;
            copy.explosionResistance = block.properties.explosionResistance;
            copy.replaceable = block.properties.replaceable;
            return copy;
        }

        public Properties m_60913_(float destroyTime, float explosionResistance) {
            this.destroyTime = destroyTime;
            // A negative resistance is kept as given; Minecraft clamps it at zero.
            this.explosionResistance = explosionResistance;
            return this;
        }

        /** Rendering is not stood in for. */
        public Properties m_60955_() {
            return this;
        }

        /** Collision is not stood in for: rays stop at a block's outline, as the buckets' do. */
        public Properties m_60910_() {
            return this;
        }

        public Properties replaceable() {
            replaceable = true;
            return this;
        }
    }

    public abstract static class BlockStateBase {
        private final Block owner;
        private final Map<Property<?>, Comparable<?>> values;

        protected BlockStateBase(Block owner, Map<Property<?>, Comparable<?>> values) {
            this.owner = owner;
            this.values = values;
        }

        public Block getBlock() {
            return owner;
        }

        public Map<Property<?>, Comparable<?>> getValues() {
            return values;
        }

        @SuppressWarnings("unchecked")
        public <T extends Comparable<T>> T m_61143_(Property<T> property) {
            if (!values.containsKey(property)) {
                throw new IllegalArgumentException("Cannot get property " + property.getName() + " as it does not exist in " + owner);
            }
            return (T) values.get(property);
        }

        public boolean m_61138_(Property<?> property) {
            return values.containsKey(property);
        }

        public <T extends Comparable<T>, V extends T> BlockState m_61124_(Property<T> property, V value) {
            Map<Property<?>, Comparable<?>> wanted = new HashMap<>(values);
            wanted.put(property, value);
            return owner.m_49965_().m_61056_().stream().filter(state -> state.getValues().equals(wanted)).findFirst()
                    .orElseThrow(() -> new IllegalArgumentException("Cannot set property " + property.getName() + " to " + value + " on " + owner));
        }

        public boolean m_204336_(TagKey<Block> tag) {
            return tag.contains(owner);
        }

        /** A fluid block holds its source; a waterlogged block holds a water source. */
        public FluidState m_60819_() {
            if (owner instanceof LiquidBlock liquid) {
                return new FluidState(liquid.getFluid(), true);
            }
            // Any block with a true waterlogged value holds water here; in Minecraft only blocks
            // that override their fluid state do.
            return values.get(BlockStateProperties.f_61362_) == Boolean.TRUE ? new FluidState(Fluids.f_76193_, true) : new FluidState(Fluids.f_76191_, false);
        }

        public boolean m_247087_() {
            return owner.properties.replaceable;
        }
    }
}
