/*
 * Harmful effect whose per-tick hook deals damage whenever the active instance's func_76459_b() is
 * a multiple of 20, scaled by that instance's level and much larger for non-players; the damage
 * source it builds gives a custom death message.
 */
package com.solrilio.minsthing.potions;

import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.potion.Effect;
import net.minecraft.potion.EffectType;
import net.minecraft.util.DamageSource;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;

public class PotionSuperPoison extends Effect 
{
	protected PotionSuperPoison(EffectType typeIn, int liquidColorIn) 
	{
		super(typeIn, liquidColorIn);
	}

	/**
	 * Asked every tick; func_76394_a keeps its own 20-tick gate.
	 */
	@Override
	public boolean func_76397_a(int duration, int amplifier)
	{
		return true;
	}

	@Override
    public void func_76394_a(LivingEntity entityLivingBaseIn, int amplifier)
    {
		// Reads the gate and the level from the entity's own SUPER_POISON instance, not from the
		// amplifier argument; players take 2 × (level + 1) and others 9 × (level + 1), so level 1
		// deals 4 versus 18.
		if(entityLivingBaseIn.func_70660_b(ModPotions.SUPER_POISON.get()).func_76459_b() % 20 == 0)
		{
			int level = entityLivingBaseIn.func_70660_b(ModPotions.SUPER_POISON.get()).func_76458_c();
			if(entityLivingBaseIn instanceof PlayerEntity) entityLivingBaseIn.func_70097_a(causeSuperPoisonDamage(), 2 * (level + 1));
			else entityLivingBaseIn.func_70097_a(causeSuperPoisonDamage(), 9 * (level + 1));
		}
        super.func_76394_a(entityLivingBaseIn, amplifier);
    }
	
	/**
	 * Builds a fresh source on each call; its message appends " died of severe poisoning" to the
	 * string taken from the victim's func_195051_bN().
	 */
	public static DamageSource causeSuperPoisonDamage()
    {
        return new DamageSource("KrilPoison") 
        {
            @Override
            public ITextComponent func_151519_b(LivingEntity par1EntityLivingBase)
            {
                String s = par1EntityLivingBase.func_195051_bN().func_197037_c();
                s = s + " died of severe poisoning";
                return new StringTextComponent(s);
            }
        }.func_76348_h();
    }
}
