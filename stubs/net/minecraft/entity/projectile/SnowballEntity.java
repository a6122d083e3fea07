// Stand-in for the game (Minecraft 1.16.5 / Forge): a snowball, a projectile the mod only tells apart (the stand-in never makes one).
package net.minecraft.entity.projectile;

import net.minecraft.entity.EntityType;
import net.minecraft.world.World;

public abstract class SnowballEntity extends ThrowableEntity
{
    protected SnowballEntity(EntityType<? extends SnowballEntity> type, World world)
    {
        super(type, world);
    }
}
