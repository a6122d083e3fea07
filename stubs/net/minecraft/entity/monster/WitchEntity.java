// Stand-in for the game (Minecraft 1.16.5 / Forge): a vanilla monster.
package net.minecraft.entity.monster;

import net.minecraft.entity.EntityType;
import net.minecraft.world.World;

public class WitchEntity extends MonsterEntity
{
    public WitchEntity(EntityType<? extends WitchEntity> type, World world)
    {
        super(type, world);
    }
}
