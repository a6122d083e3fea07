// Stand-in for the game (Minecraft 1.16.5 / Forge): the attribute maps of the living entity types.
package net.minecraft.entity.ai.attributes;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;

public class GlobalEntityTypeAttributes
{
    private static final Map<EntityType<? extends LivingEntity>, AttributeModifierMap> MAPS = new HashMap<>();

    /**
     * Only two types are mapped, so other types give null here; the game maps every vanilla living
     * type.
     */
    static
    {
        put(EntityType.field_200729_aH, LivingEntity.func_233639_cI_().func_233815_a_(Attributes.field_233823_f_, 1.0D).func_233815_a_(Attributes.field_233821_d_, 0.1D).func_233813_a_());
        put(EntityType.field_200748_an, MobEntity.func_233666_p_().func_233815_a_(Attributes.field_233823_f_, 2.0D).func_233815_a_(Attributes.field_233818_a_, 16.0D).func_233815_a_(Attributes.field_233821_d_, 0.3D).func_233813_a_());
    }

    public static void put(EntityType<? extends LivingEntity> type, AttributeModifierMap map) { MAPS.put(type, map); }

    public static AttributeModifierMap func_233835_a_(EntityType<? extends LivingEntity> type) { return MAPS.get(type); }
}
