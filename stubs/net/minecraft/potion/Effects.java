// Stand-in for the game (Minecraft 1.16.5 / Forge): the game's status effects.
package net.minecraft.potion;

import net.minecraft.util.ResourceLocation;

/** The game's effects the mod names, registered under "minecraft" (named by their field). */
public final class Effects
{
    public static final Effect field_76421_d = register("field_76421_d", new Effect(EffectType.HARMFUL, 0));
    public static final Effect field_76419_f = register("field_76419_f", new Effect(EffectType.HARMFUL, 0));
    public static final Effect field_76430_j = register("field_76430_j", new Effect(EffectType.BENEFICIAL, 0));
    public static final Effect field_76431_k = register("field_76431_k", new Effect(EffectType.HARMFUL, 0));
    public static final Effect field_76428_l = register("field_76428_l", new Effect(EffectType.BENEFICIAL, 0));
    public static final Effect field_76429_m = register("field_76429_m", new Effect(EffectType.BENEFICIAL, 0));
    public static final Effect field_76441_p = register("field_76441_p", new Effect(EffectType.BENEFICIAL, 0));
    public static final Effect field_76440_q = register("field_76440_q", new Effect(EffectType.HARMFUL, 0));
    public static final Effect field_76439_r = register("field_76439_r", new Effect(EffectType.BENEFICIAL, 0));
    public static final Effect field_76437_t = register("field_76437_t", new Effect(EffectType.HARMFUL, 0));
    public static final Effect field_76436_u = register("field_76436_u", new Effect(EffectType.HARMFUL, 0));
    public static final Effect field_82731_v = register("field_82731_v", new Effect(EffectType.HARMFUL, 0));
    /** Stand-in only: instant damage, which the harming potions hold. */
    public static final Effect INSTANT_DAMAGE = register("instant_damage", new Effect(EffectType.HARMFUL, 0));

    private Effects() {}

    /**
     * Only sets the registry name, where the game also adds the effect to its registry; each path
     * here is the field name, not the game's effect id.
     */
    private static Effect register(String path, Effect effect)
    {
        effect.setRegistryName(new ResourceLocation("minecraft", path));
        return effect;
    }
}
