// Stand-in for the game (Minecraft 1.16.5 / Forge): the tool materials.
package net.minecraft.item;

public enum ItemTier implements IItemTier
{
    IRON(2.0F),
    NETHERITE(4.0F);

    private final float attackDamage;

    ItemTier(float attackDamage)
    {
        this.attackDamage = attackDamage;
    }

    @Override
    public float func_200929_c() { return attackDamage; }
}
