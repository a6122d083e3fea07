// Stand-in for the game (Minecraft 1.16.5 / Forge): a kind of item.
package net.minecraft.item;

import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.ActionResult;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Hand;
import net.minecraft.util.IItemProvider;
import net.minecraft.world.World;
import net.minecraftforge.registries.ForgeRegistryEntry;

public class Item extends ForgeRegistryEntry<Item> implements IItemProvider
{
    private final int maxDamage;

    public Item(Item.Properties properties)
    {
        this.maxDamage = properties.maxDamage;
    }

    /** The uses the item takes before it breaks; 0 for an item that does not wear. */
    public int func_77612_l() { return maxDamage; }

    @Override
    public Item func_199767_j() { return this; }

    /** Using the item in the air; by default nothing happens. */
    public ActionResult<ItemStack> func_77659_a(World world, PlayerEntity player, Hand hand)
    {
        return ActionResult.func_226250_c_(player.func_184586_b(hand));
    }

    /** Using the item on a block; by default nothing happens. */
    public ActionResultType func_195939_a(ItemUseContext context) { return ActionResultType.PASS; }

    /** Using the item on a living entity; by default nothing happens. */
    public ActionResultType func_111207_a(ItemStack stack, PlayerEntity player, LivingEntity target, Hand hand) { return ActionResultType.PASS; }

    @Override
    public String toString() { return String.valueOf(getRegistryName()); }

    public static class Properties
    {
        private int maxDamage;

        public Properties func_200918_c(int maxDamage)
        {
            this.maxDamage = maxDamage;
            return this;
        }

        /** The creative tab; the stand-in has no creative inventory. */
        public Properties func_200916_a(ItemGroup group) { return this; }
    }
}
