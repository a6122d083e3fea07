// Stand-in for the game (Minecraft 1.16.5 / Forge): the hand and armour slots.
package net.minecraft.inventory;

public enum EquipmentSlotType
{
    MAINHAND(0), OFFHAND(1), FEET(0), LEGS(1), CHEST(2), HEAD(3);

    private final int index;

    EquipmentSlotType(int index)
    {
        this.index = index;
    }

    /** The index within its group (hands, or armour from the feet up). */
    public int func_188454_b() { return index; }
}
