// Stand-in for the game (Minecraft 1.16.5 / Forge): a vanilla animal.
package net.minecraft.entity.passive;

import net.minecraft.entity.EntityType;
import net.minecraft.world.World;

public class OcelotEntity extends AnimalEntity
{
    public OcelotEntity(EntityType<? extends OcelotEntity> type, World world)
    {
        super(type, world);
    }
}
