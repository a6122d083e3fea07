/*
 * Defines a sub-part of an EntityEnyvil boss that has a fixed size and passes hits to an
 * IMultiPart owner. The constructors set every final field before calling func_213323_x_.
 * func_70097_a hands damage to the owner along with this part, and func_70028_i treats the part
 * and its owner as the same entity.
 */
package com.solrilio.minsthing.tragicmc2.entity.boss;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntitySize;
import net.minecraft.entity.Pose;
import net.minecraft.entity.effect.LightningBoltEntity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.IPacket;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.entity.PartEntity;

public class EntityPart extends PartEntity<EntityEnyvil>
{
	public final IMultiPart main;
    public final String partName;
    /**
     * Returned for every pose. Null until a constructor sets it.
     */
    private final EntitySize size;
    
    public EntityPart(EntityEnyvil parent, IMultiPart parentMob, String partName, float width, float height)
    {
        super(parent);
        this.main = parentMob;
        this.partName = partName;
        this.size = EntitySize.func_220314_b(width, height);
        this.func_213323_x_();
    }
    
    public EntityPart(EntityEnyvil parent, World world) 
    {
		super(parent);
		this.main = null;
		this.partName = null;
        // Parts built here have no owner to forward damage to, and take their type's size.
        this.size = super.func_213305_a(Pose.STANDING);
        this.func_213323_x_();
	}

    @Override
    public EntitySize func_213305_a(Pose poseIn)
    {
        return this.size;
    }
    
	@Override
    public boolean func_70067_L() 
    {
        return true;
    }
	
    @Override
	public boolean func_70097_a(DamageSource source, float amount)
    {
        // When func_180431_b(source) is true, returns false without calling the owner. Otherwise
        // the owner's attackEntityFromPart result decides.
        return this.func_180431_b(source) ? false : this.main.attackEntityFromPart(this, source, amount);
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
        // Always throws, so the part supplies no packet of its own.
        throw new UnsupportedOperationException();
	}

	@Override
	public boolean func_70028_i(Entity entityIn) 
	{
		 // Matches only this part or the owner object itself.
		 return this == entityIn || this.main == entityIn;
	}

	@Override
	public void func_241841_a(ServerWorld world, LightningBoltEntity lightningBolt)
    {
		
	}

}
