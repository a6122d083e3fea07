// Stand-in for the game (Minecraft 1.16.5 / Forge): a status effect.
package net.minecraft.potion;

import javax.annotation.Nullable;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.util.DamageSource;
import net.minecraft.util.IndirectEntityDamageSource;
import net.minecraftforge.registries.ForgeRegistryEntry;

public class Effect extends ForgeRegistryEntry<Effect>
{
    /** Whether it helps or harms and its colour matter only to the client's display, so they are not kept. */
    protected Effect(EffectType type, int liquidColor)
    {
    }

    /**
     * Works the effect on the entity: regeneration heals 1, poison deals 1 magic damage while health is above 1,
     * wither deals 1 wither damage, instant damage deals 6 per level and instant health heals 4 per level.
     */
    public void func_76394_a(LivingEntity entity, int amplifier)
    {
        if (this == Effects.field_76428_l)
        {
            if (entity.func_110143_aJ() < entity.func_110138_aP()) entity.func_70691_i(1.0F);
        }
        else if (this == Effects.field_76436_u)
        {
            if (entity.func_110143_aJ() > 1.0F) entity.func_70097_a(DamageSource.field_76376_m, 1.0F);
        }
        else if (this == Effects.field_82731_v)
        {
            entity.func_70097_a(DamageSource.field_82727_n, 1.0F);
        }
        else if (this == Effects.INSTANT_DAMAGE)
        {
            entity.func_70097_a(DamageSource.field_76376_m, (float) (6 << amplifier));
        }
    }

    /** An instant effect at the given strength (1 = full), as from a splash potion. */
    public void func_180793_a(@Nullable Entity source, @Nullable Entity indirectSource, LivingEntity entity, int amplifier, double health)
    {
        if (this == Effects.INSTANT_DAMAGE)
        {
            DamageSource damage = source == null ? DamageSource.field_76376_m : new IndirectEntityDamageSource("indirectMagic", source, indirectSource).func_76348_h().func_82726_p();
            entity.func_70097_a(damage, (float) (int) (health * (double) (6 << amplifier) + 0.5D));
        }
        else
        {
            func_76394_a(entity, amplifier);
        }
    }

    /** Whether the effect works on this tick: regeneration every 50 ticks, poison every 25, wither every 40 (halved per level); the rest never. */
    public boolean func_76397_a(int duration, int amplifier)
    {
        int interval;
        if (this == Effects.field_76428_l) interval = 50 >> amplifier;
        else if (this == Effects.field_76436_u) interval = 25 >> amplifier;
        else if (this == Effects.field_82731_v) interval = 40 >> amplifier;
        else return false;
        return interval <= 0 || duration % interval == 0;
    }

    public boolean func_76403_b() { return this == Effects.INSTANT_DAMAGE; }
}
