// Stand-in for the game (Minecraft 1.16.5 / Forge): damage dealt through one entity and credited to another.
package net.minecraft.util;

import javax.annotation.Nullable;

import net.minecraft.entity.Entity;

public class IndirectEntityDamageSource extends EntityDamageSource
{
    @Nullable
    private final Entity indirectEntity;

    public IndirectEntityDamageSource(String damageType, Entity immediate, @Nullable Entity credited)
    {
        super(damageType, immediate);
        this.indirectEntity = credited;
    }

    @Override
    @Nullable
    public Entity func_76364_f() { return field_76386_o; }

    @Override
    @Nullable
    public Entity func_76346_g() { return indirectEntity; }
}
