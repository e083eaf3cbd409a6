// Stand-in for Minecraft 1.20.1.
package net.minecraft.world.item;

public class ArmorItem extends Item {
    public enum Type {
        HELMET, CHESTPLATE, LEGGINGS, BOOTS
    }

    private final ArmorMaterial material;
    private final Type type;

    public ArmorItem(ArmorMaterial material, Type type, Properties properties) {
        // Always sets the durability, while Minecraft only fills it in when none was set before.
        super(properties.m_41503_(material.m_266425_(type)));
        this.material = material;
        this.type = type;
    }

    public ArmorMaterial getMaterial() {
        return material;
    }

    public int getDefense() {
        return material.m_7366_(type);
    }
}
