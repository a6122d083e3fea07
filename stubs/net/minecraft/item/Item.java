// Stand-in for the game (Minecraft 1.16.5 / Forge): a kind of item.
package net.minecraft.item;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.ActionResult;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Hand;
import net.minecraft.util.IItemProvider;
import net.minecraft.world.World;
import net.minecraftforge.registries.ForgeRegistryEntry;

public class Item extends ForgeRegistryEntry<Item> implements IItemProvider
{
    public Item(Item.Properties properties)
    {
    }

    @Override
    public Item func_199767_j() { return this; }

    /** Using the item in the air; by default nothing happens. */
    public ActionResult<ItemStack> func_77659_a(World world, PlayerEntity player, Hand hand)
    {
        return ActionResult.func_226250_c_(player.func_184586_b(hand));
    }

    /** Using the item on a block; by default nothing happens. */
    public ActionResultType func_195939_a(ItemUseContext context) { return ActionResultType.PASS; }

    @Override
    public String toString() { return String.valueOf(getRegistryName()); }

    public static class Properties
    {
        /** The creative tab; the stand-in has no creative inventory. */
        public Properties func_200916_a(ItemGroup group) { return this; }
    }
}
