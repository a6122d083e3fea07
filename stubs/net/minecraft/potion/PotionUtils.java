// Stand-in for the game (Minecraft 1.16.5 / Forge): reading and writing the potion an item stack holds.
package net.minecraft.potion;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;

public final class PotionUtils
{
    private PotionUtils() {}

    /** Stores the potion in the stack's "Potion" tag and returns the stack. */
    public static ItemStack func_185188_a(ItemStack stack, Potion potion)
    {
        stack.func_196082_o().func_74778_a("Potion", potion.getRegistryName().toString());
        return stack;
    }

    /** The effects of the potion the stack holds (none when it holds none the stand-in knows). */
    public static List<EffectInstance> func_185189_a(ItemStack stack)
    {
        List<EffectInstance> effects = new ArrayList<>();
        if (stack.func_77978_p() == null) return effects;
        String name = stack.func_77978_p().func_74779_i("Potion");
        for (Potion potion : new Potion[] { Potions.field_185253_y, Potions.field_185226_I })
        {
            if (new ResourceLocation(name).equals(potion.getRegistryName())) effects.addAll(potion.func_185170_a());
        }
        return effects;
    }
}
