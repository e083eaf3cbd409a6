// Stand-in for Minecraft 1.20.1.
package net.minecraft.world.item;

/** Attack speed only matters to the client, which is not stood in for. */
public class PickaxeItem extends TieredItem {
    public PickaxeItem(Tier tier, int attackDamage, float attackSpeed, Properties properties) {
        super(tier, attackDamage, properties);
    }
}
