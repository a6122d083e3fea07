/*
 * A floating crystal tied to an EntityEnyvil owner through a synced owner entity ID, or through a
 * saved UUID that is turned into that ID on the first update. Every tick, func_70071_h_
 * re-resolves the owner before anything else. On the client it then draws ambient particles and a
 * particle line toward the owner. On the server it removes the crystal when no living owner is
 * resolved and advances the synced rotation counter. Being hit by a non-explosion attack with a
 * true source entity blows the crystal up and damages the owner's enyvilEye.
 */
package com.solrilio.minsthing.tragicmc2.entity;

import com.solrilio.minsthing.tragicmc2.entity.boss.EntityEnyvil;

import java.util.UUID;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.MoverType;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.IPacket;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.util.DamageSource;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.Explosion;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.event.ForgeEventFactory;
import net.minecraftforge.fml.network.NetworkHooks;

public class EntityDarkCrystal extends Entity 
{
    private static final DataParameter<Integer> DW_ROTATION = EntityDataManager.func_187226_a(EntityDarkCrystal.class, DataSerializers.field_187192_b);
    private static final DataParameter<Integer> DW_OWNER_ID = EntityDataManager.func_187226_a(EntityDarkCrystal.class, DataSerializers.field_187192_b);
    /**
     * This is re-resolved from DW_OWNER_ID on each update, and it is null whenever that ID names
     * nothing, a non-EntityEnyvil or a dead entity.
     */
    public EntityEnyvil owner;
    /** The owner's UUID as read from saved data; entity IDs are handed out afresh on each load. */
    private UUID ownerUUID;

    public EntityDarkCrystal(EntityType<?> entityTypeIn, World worldIn)
    {
    	// Leaves DW_OWNER_ID at its initial 0 until func_70037_a reads an "ownerID", or the first
    	// update finds the owner by the UUID it read.
    	this(entityTypeIn, worldIn, (EntityEnyvil)null);
    }

    /**
     * With an owner, setOwnerID stores its ID and resolves owner at once. If no owner is set here
     * or later by a load, the first server update finds none and removes the crystal.
     */
    public EntityDarkCrystal(EntityType<?> entityTypeIn, World world, EntityEnyvil owner)
    {
    	super(entityTypeIn, world);
        if(owner != null)
        {
        	this.setOwnerID(owner.func_145782_y());
        }
        this.field_70156_m = true;
    }
    
    @Override
	protected boolean func_225502_at_()
    {
        return false;
    }

    @Override
    public boolean func_70067_L()
    {
        return true;
    }

    @Override
    public boolean func_70104_M() {
        return true;
    }

    @Override
    protected void func_70088_a()
    {
        this.field_70180_af.func_187214_a(DW_ROTATION, this.field_70146_Z.nextInt(10000));
        this.field_70180_af.func_187214_a(DW_OWNER_ID, 0);
    }

    private void incrementRotation()
    {
        int rotation = this.field_70180_af.func_187225_a(DW_ROTATION);
        this.field_70180_af.func_187227_b(DW_ROTATION, ++rotation);
    }

    public int getRotationTicks()
    {
        return this.field_70180_af.func_187225_a(DW_ROTATION);
    }
    
    private void updateOwner()
    {
    	// The saved UUID is tried only once. It is cleared whether or not the lookup finds an
    	// entity, so a missing owner is not searched for again and DW_OWNER_ID keeps its earlier
    	// value.
    	if (this.ownerUUID != null && this.field_70170_p instanceof ServerWorld)
    	{
    		Entity saved = ((ServerWorld)this.field_70170_p).func_217461_a(this.ownerUUID);
    		if (saved != null)
    		{
    			this.field_70180_af.func_187227_b(DW_OWNER_ID, saved.func_145782_y());
    		}
    		this.ownerUUID = null;
    	}
    	Entity entity = this.field_70170_p.func_73045_a(this.getOwnerID());

		if (entity != null && entity instanceof EntityEnyvil && entity.func_70089_S()) 
		{
			this.owner = (EntityEnyvil) entity;
		} 
		else
		{
			this.owner = null;
		}
    }
    
    public int getOwnerID() 
	{
		return this.field_70180_af.func_187225_a(DW_OWNER_ID);
	}

	private void setOwnerID(int id) 
	{
		this.field_70180_af.func_187227_b(DW_OWNER_ID, id);
		this.updateOwner();
	}
	
	@Override
    public void func_70071_h_()
    {
		super.func_70071_h_();
		this.updateOwner();
		
        if (this.field_70170_p.field_72995_K) 
        {
            int i;
            // This adds two particles per tick, within 0.355 of the centre horizontally and 0.115
            // to 1.115 above it, rising at up to 0.155.
            for (i = 0; i < 2.0; ++i) 
            {
            	this.field_70170_p.func_195594_a(ParticleTypes.field_197607_R, 
            			this.func_226277_ct_() + (this.field_70146_Z.nextDouble() - this.field_70146_Z.nextDouble()) * 0.355D, 
            			this.func_226278_cu_() + 0.115D + this.field_70146_Z.nextDouble(), 
            			this.func_226281_cx_() + (this.field_70146_Z.nextDouble() - this.field_70146_Z.nextDouble()) * 0.355D, 
            			0.0D, 
            			(0.155F * this.field_70146_Z.nextFloat()), 
            			0.0D);
            }
            
            if (this.owner != null) 
            {
                // The offsets point from the crystal to a spot 0.5, 2.5 and 0.5 past the owner's
                // position. progress for i = 0..3 starts at 0, 0.23, 0.46 and 0.69 plus up to
                // 0.25; for example, i = 2 lands between 0.46 and 0.71 of the way, and no particle
                // passes 0.94.
                final double offsetX = this.owner.func_226277_ct_() - this.func_226277_ct_() + 0.5D;
                final double offsetY = this.owner.func_226278_cu_() - this.func_226278_cu_() + 2.5;
                final double offsetZ = this.owner.func_226281_cx_() - this.func_226281_cx_() + 0.5D;
                for (i = 0; i < 4.0; ++i) 
                {
                    final double progress = 0.23D * i + this.field_70146_Z.nextDouble() * 0.25D;
                    this.field_70170_p.func_195594_a(ParticleTypes.field_197607_R,
                    		this.func_226277_ct_() + offsetX * progress,
                    		this.func_226278_cu_() + offsetY * progress + 0.45D, 
                    		this.func_226281_cx_() + offsetZ * progress, 
                    		0.0D, 
                    		0.0D, 
                    		0.0D);
                }
            }
        } 
        else 
        {
        	// A dead owner is dropped first, so the removal below covers both a missing owner and
        	// a dead one. The rotation counter advances only here and reaches clients through the
        	// data manager.
        	if (this.owner != null && !this.owner.func_70089_S()) 
        	{
        		this.owner = null;
            }
        	if (this.owner == null)
            {
        		this.func_241204_bJ_();
            }
            this.incrementRotation();
        }
        
        // Every 20 ticks, vertical motion is reset to sin(ticks + entity ID) times 0.115, which is
        // a value in [-0.115, 0.115]. The entity ID shifts the phase from one crystal to the next.
        if (this.field_70173_aa % 20 == 0)
        {
            this.func_213293_j(this.func_213322_ci().func_82615_a(), MathHelper.func_76126_a((float) (this.field_70173_aa + this.func_145782_y())) * 0.115D, this.func_213322_ci().func_82616_c());
        }
        // A horizontal speed between 0.225 and 0.5 grows by 1.125 each tick, so 0.3 becomes
        // 0.3375, then 0.3797, and so on. Once a step passes 0.5, for example 0.45 to 0.50625, the
        // speed is left unchanged. Both sides run this, but only the server moves the crystal.
        if (Math.abs(this.func_213322_ci().func_82615_a()) >= 0.225D && Math.abs(this.func_213322_ci().func_82615_a()) <= 0.5D) 
        {
            this.func_213293_j(this.func_213322_ci().func_82615_a() * 1.125D, this.func_213322_ci().func_82617_b(), this.func_213322_ci().func_82616_c());
        }
        if (Math.abs(this.func_213322_ci().func_82616_c()) >= 0.225D && Math.abs(this.func_213322_ci().func_82616_c()) <= 0.5D) 
        {
            this.func_213293_j(this.func_213322_ci().func_82615_a(), this.func_213322_ci().func_82617_b(), this.func_213322_ci().func_82616_c() * 1.125D);
        }
        if(!this.field_70170_p.field_72995_K)
        {
            this.func_213315_a(MoverType.SELF, new Vector3d(this.func_213322_ci().func_82615_a(), this.func_213322_ci().func_82617_b(), this.func_213322_ci().func_82616_c()));
        }
    }	

	/**
	 * This returns true only on the server, for a source the crystal is not invulnerable to, that
	 * is not an explosion and that has a true source entity. The crystal is then removed and
	 * explodes with strength 4, breaking blocks only when the mob griefing event allows it.
	 * Skipping explosion sources keeps such blasts from setting off other crystals. The owner's
	 * enyvilEye takes 50 magic damage when the difficulty id is 2 and 25 otherwise, and
	 * crystalBuffer is set to 200 to 299.
	 */
	@Override
	public boolean func_70097_a(DamageSource source, float amount)
    {
    	if(!this.field_70170_p.field_72995_K)
    	{
            if(!this.func_180431_b(source) && !source.func_94541_c())
            {
                if(source.func_76346_g() != null)
                {
                    this.func_241204_bJ_();
                    if (!this.field_70170_p.field_72995_K) 
                    {
                        Explosion.Mode mode = ForgeEventFactory.getMobGriefingEvent(this.field_70170_p, this) ? Explosion.Mode.DESTROY : Explosion.Mode.NONE;
                        this.field_70170_p.func_217385_a((Entity)null, this.func_226277_ct_(), this.func_226278_cu_(), this.func_226281_cx_(), 4.0F, mode);
                        float damage = this.field_70170_p.func_175659_aa().func_151525_a() == 2 ? 50 : 25;
                        if(this.owner != null)
                        {
                            this.owner.enyvilEye.func_70097_a(DamageSource.field_76376_m, damage);
                            this.owner.crystalBuffer = 200 + this.field_70146_Z.nextInt(100);
                        }
                    }
                    return true;
                }
            }
            return false;
    	}
    	return false;
    }
	
	@Override
    protected void func_70037_a(CompoundNBT tag)
    {
    	if(tag.func_74764_b("position"))
    	{
    		// Writing cut each coordinate with (int), so x = -3.7 was saved as -3 and the crystal
    		// comes back at -3.0.
    		this.func_70107_b(tag.func_74759_k("position")[0], tag.func_74759_k("position")[1], tag.func_74759_k("position")[2]);
    	}
    	// ownerID is read before ownerUUID, so the updateOwner inside setOwnerID runs before
    	// ownerUUID is set. A UUID in the same tag is therefore kept for the first update, and if
    	// that owner is found it replaces this ID.
    	if(tag.func_74764_b("ownerID"))
    	{
    		this.setOwnerID(tag.func_74762_e("ownerID"));
    	}
    	if(tag.func_186855_b("ownerUUID"))
    	{
    		this.ownerUUID = tag.func_186857_a("ownerUUID");
    	}
    }

	@Override
	protected void func_213281_b(CompoundNBT tag) 
	{
    	tag.func_74783_a("position", new int[] {(int) this.func_226277_ct_(), (int) this.func_226278_cu_(), (int) this.func_226281_cx_()});
    	// The owner is written, by its UUID since IDs change across loads, only while it is
    	// resolved. Otherwise a reloaded crystal keeps ID 0.
    	if(this.owner != null)
    	{
    		tag.func_186854_a("ownerUUID", this.owner.func_110124_au());
    	}
	}

	@Override
	public IPacket<?> func_213297_N() 
	{
		return NetworkHooks.getEntitySpawningPacket(this);
	}
}
