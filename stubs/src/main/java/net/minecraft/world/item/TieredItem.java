// Stand-in for Minecraft 1.20.1.
package net.minecraft.world.item;

/** A tool of a tier: it lasts the tier's uses and hits for its own damage plus the tier's bonus. */
public class TieredItem extends Item {
    private final Tier tier;
    private final float attackDamage;

    public TieredItem(Tier tier, float attackDamage, Properties properties) {
        // Always overrides durability already set, unlike the game.
        super(properties.m_41503_(tier.m_6609_()));
        this.tier = tier;
        this.attackDamage = attackDamage + tier.m_6631_();
    }

    public Tier getTier() {
        return tier;
    }

    public float getAttackDamage() {
        return attackDamage;
    }
}
