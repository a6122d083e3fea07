/*
 * Declares a deferred register for effects under the minsthing namespace and queues one harmful
 * super_poison effect with color 0; SUPER_POISON's get() yields it only after that register has
 * been processed.
 */
package com.solrilio.minsthing.potions;

import net.minecraft.potion.Effect;
import net.minecraft.potion.EffectType;
import net.minecraftforge.fml.RegistryObject;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;

public class ModPotions 
{
	public static final DeferredRegister<Effect> POTIONS = DeferredRegister.create(ForgeRegistries.POTIONS, "minsthing");
	
    public static final RegistryObject<Effect> SUPER_POISON = POTIONS.register("super_poison", () -> new PotionSuperPoison(EffectType.HARMFUL, 0));
   
}
