// Stand-in for Minecraft 1.20.1.
package net.minecraft.world.level.block.state.properties;

public class BlockStateProperties {
    public static final IntegerProperty f_61408_ = IntegerProperty.create("age", 0, 5);
    public static final BooleanProperty f_61362_ = BooleanProperty.create("waterlogged");
}
