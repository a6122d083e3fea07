// Stand-in for the game (Minecraft 1.16.5 / Forge): the game's potions.
package net.minecraft.potion;

import net.minecraft.util.ResourceLocation;

/** The game's potions the mod names, registered under "minecraft" (named by their field). */
public final class Potions
{
    /** Strong harming: instant damage at level II. */
    public static final Potion field_185253_y = register("field_185253_y", new Potion(new EffectInstance(Effects.INSTANT_DAMAGE, 1, 1)));
    /** Weakness for 90 seconds. */
    public static final Potion field_185226_I = register("field_185226_i", new Potion(new EffectInstance(Effects.field_76437_t, 1800)));

    private Potions() {}

    private static Potion register(String path, Potion potion)
    {
        potion.setRegistryName(new ResourceLocation("minecraft", path));
        return potion;
    }
}
