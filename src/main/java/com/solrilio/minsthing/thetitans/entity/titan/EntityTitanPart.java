package com.solrilio.minsthing.thetitans.entity.titan;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntitySize;
import net.minecraft.entity.Pose;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.IPacket;
import net.minecraftforge.entity.PartEntity;

/**
 * One box of a titan's body. Its owner places it every tick; it saves nothing and has no spawn
 * packet of its own.
 */
public class EntityTitanPart extends PartEntity<Entity>
{
    private final EntitySize size;

    public EntityTitanPart(Entity parent, float width, float height)
    {
        super(parent);
        this.size = EntitySize.func_220314_b(width, height);
        // Runs after size is assigned, because the size override returns that field.
        this.func_213323_x_();
    }

    @Override
    public EntitySize func_213305_a(Pose poseIn)
    {
        return this.size;
    }

    @Override
    protected void func_70088_a()
    {
    }

    @Override
    protected void func_70037_a(CompoundNBT compoundNBT)
    {
    }

    @Override
    protected void func_213281_b(CompoundNBT compoundNBT)
    {
    }

    @Override
    public IPacket<?> func_213297_N()
    {
        throw new UnsupportedOperationException();
    }
}
