/*
 * Builds a damage source of type "suffocation" attributed to a given living entity, applying two
 * flag-setting calls before returning it.
 */
package com.solrilio.minsthing.tragicmc2.util;

import net.minecraft.entity.LivingEntity;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EntityDamageSource;

public class DamageHelper 
{
    public static DamageSource causeSuffocationDamageFromMob(LivingEntity entity) 
    {
        return (new EntityDamageSource("suffocation", entity)).func_76348_h().func_151518_m();
    }
    
}
