// Stand-in for Minecraft 1.20.1.
package net.minecraft.world.level.block;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.state.BlockBehaviour.Properties;
import net.minecraft.world.level.material.Fluids;
import net.minecraftforge.registries.ForgeRegistries;

public class Blocks {
    public static final Block f_50016_ = register("air", new Block(Properties.of().replaceable()));
    public static final Block f_49990_ = register("water", new LiquidBlock(Fluids.f_76193_, Properties.of().replaceable().m_60913_(100f, 100f)));
    public static final Block f_49991_ = register("lava", new LiquidBlock(Fluids.f_76195_, Properties.of().replaceable().m_60913_(100f, 100f)));
    public static final Block f_152550_ = register("deepslate", new Block(Properties.of().m_60913_(3f, 6f)));
    public static final Block f_50080_ = register("obsidian", new Block(Properties.of().m_60913_(50f, 1200f)));
    /**
     * A plain block with no age property here; Minecraft's wheat is a crop block aged 0 to 7.
     */
    public static final Block f_50092_ = register("wheat", new Block(Properties.of().m_60910_()));

    private static Block register(String name, Block block) {
        ForgeRegistries.BLOCKS.register(new ResourceLocation(name), block);
        return block;
    }
}
