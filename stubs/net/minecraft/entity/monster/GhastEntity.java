// Stand-in for the game (Minecraft 1.16.5 / Forge): a vanilla monster.
package net.minecraft.entity.monster;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.MobEntity;
import net.minecraft.world.World;

public class GhastEntity extends MobEntity implements IMob
{
    public GhastEntity(EntityType<? extends GhastEntity> type, World world)
    {
        super(type, world);
    }
}
