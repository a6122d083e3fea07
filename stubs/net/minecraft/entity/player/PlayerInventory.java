// Stand-in for the game (Minecraft 1.16.5 / Forge): a player's inventory.
package net.minecraft.entity.player;

import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;

public class PlayerInventory
{
    public final NonNullList<ItemStack> field_70462_a = NonNullList.func_191197_a(36, ItemStack.field_190927_a);
    public final NonNullList<ItemStack> field_70460_b = NonNullList.func_191197_a(4, ItemStack.field_190927_a);
    public final NonNullList<ItemStack> field_184439_c = NonNullList.func_191197_a(1, ItemStack.field_190927_a);
    /** The selected hotbar slot. */
    public int field_70461_c;
    public final PlayerEntity field_70458_d;

    public PlayerInventory(PlayerEntity player)
    {
        this.field_70458_d = player;
    }

    /**
     * The game returns an empty stack for indexes outside hotbar slots 0 to 8.
     */
    public ItemStack func_70448_g() { return field_70462_a.get(field_70461_c); }
}
