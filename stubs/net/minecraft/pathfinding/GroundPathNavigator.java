// Stand-in for the game (Minecraft 1.16.5 / Forge): the navigator of walking mobs.
package net.minecraft.pathfinding;

import net.minecraft.entity.MobEntity;
import net.minecraft.world.World;

public class GroundPathNavigator extends PathNavigator
{
    public GroundPathNavigator(MobEntity entity, World world)
    {
        super(entity, world);
    }
}
