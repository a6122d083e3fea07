// Stand-in for the game (Minecraft 1.16.5 / Forge): a sword.
package net.minecraft.item;

/** A sword; the stand-in has no attack cooldown, so the attack speed is not kept. */
public class SwordItem extends Item
{
    private final float attackDamage;

    public SwordItem(IItemTier tier, int attackDamage, float attackSpeed, Item.Properties properties)
    {
        super(properties);
        this.attackDamage = (float) attackDamage + tier.func_200929_c();
    }

    /** The damage the sword adds to its holder's attack. */
    public float func_200894_d() { return attackDamage; }
}
