/*
 * A short-lived bolt that hurts and ignites entities near it and may start fires. The positioned
 * constructor records the user, syncs its ID through DW_USER_ID on the server and, when the
 * conditions below hold, sets fire to the spawn block and some of its neighbours. Each tick,
 * func_70071_h_ plays sounds only on the first tick, counts lightningState down, restrikes while
 * boltLivingTime remains and removes the entity when it has run out. While the state is 0 or more,
 * the server damages nearby entities.
 */
package com.solrilio.minsthing.tragicmc2.entity;

import com.solrilio.minsthing.utils.MinsSoundHandler;

import java.util.List;

import net.minecraft.block.AbstractFireBlock;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.block.material.Material;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.IPacket;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.util.DamageSource;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.GameRules;
import net.minecraft.world.World;
import net.minecraftforge.fml.network.NetworkHooks;

public class EntityDirectedLightning extends Entity 
{
    private static final DataParameter<Integer> DW_USER_ID = EntityDataManager.func_187226_a(EntityDirectedLightning.class, DataSerializers.field_187192_b);
	/**
	 * This starts at 2 and drops by one each tick; the bolt deals damage while the value is 0 or
	 * more.
	 */
	private int lightningState;
    public long boltVertex;
    /**
     * This counts the restrikes left: 1 to 3 from the positioned constructor, and 0 from the other
     * constructor.
     */
    private int boltLivingTime;
    private Entity user;

    public EntityDirectedLightning(EntityType<? extends Entity> type, World world) 
    {
    	super(type, world);
        this.lightningState = 2;
        this.boltVertex = this.field_70146_Z.nextLong();
    }
    
    public EntityDirectedLightning(EntityType<? extends Entity> type, World world, double x, double y, double z, Entity user)
    {
    	super(type, world);
    	this.func_70012_b(x, y, z, 0.0F, 0.0F);
        this.lightningState = 2;
        this.boltVertex = this.field_70146_Z.nextLong();
        this.boltLivingTime = this.field_70146_Z.nextInt(3) + 1;
        this.user = user;
        if(!world.field_72995_K) this.setUserID(user);

        // Fire at spawn needs the server, the game rule field_223598_a, a difficulty id of at
        // least 2 and blocks loaded within 10 of the spot. A spot takes fire only if its material
        // is Material.field_151579_a and the fire state accepts the position.
        if (!world.field_72995_K && world.func_82736_K().func_223586_b(GameRules.field_223598_a) && (world.func_175659_aa().func_151525_a() >= 2) && world.isAreaLoaded(new BlockPos(MathHelper.func_76128_c(x), MathHelper.func_76128_c(y), MathHelper.func_76128_c(z)), 10)) 
        {
            int i = MathHelper.func_76128_c(x);
            int j = MathHelper.func_76128_c(y);
            int k = MathHelper.func_76128_c(z);
            BlockState fireState = AbstractFireBlock.func_235326_a_(world, new BlockPos(i, j, k));
            if (world.func_180495_p(new BlockPos(i, j, k)).func_185904_a() == Material.field_151579_a && fireState.func_196955_c(world, new BlockPos(i, j, k))) 
            {
                world.func_175656_a(new BlockPos(i, j, k), Blocks.field_150480_ab.func_176223_P());
            }
            int l;
            // This makes four more tries at blocks within one step on each axis. Picks can repeat
            // or hit the centre, so fewer than four new fires may appear.
            for (i = 0; i < 4; ++i) 
            {
                j = MathHelper.func_76128_c(x) + this.field_70146_Z.nextInt(3) - 1;
                k = MathHelper.func_76128_c(y) + this.field_70146_Z.nextInt(3) - 1;
                l = MathHelper.func_76128_c(z) + this.field_70146_Z.nextInt(3) - 1;
                fireState = AbstractFireBlock.func_235326_a_(world, new BlockPos(j, k, l));
                if (world.func_180495_p(new BlockPos(j, k, l)).func_185904_a() == Material.field_151579_a && fireState.func_196955_c(world, new BlockPos(j, k, l))) 
                {
                    world.func_175656_a(new BlockPos(j, k, l), Blocks.field_150480_ab.func_176223_P());
                }
            }
        }
    }

    @Override
    public void func_70071_h_() 
    {
        super.func_70071_h_();
        
        // Sounds play only while lightningState is 2. The user sound also needs a non-null user,
        // which only the server side has, so it is sent from there to everyone near.
        if (this.lightningState == 2) 
        {
            if(this.user != null)
            {
            	this.field_70170_p.func_184148_a((PlayerEntity)null, this.user.func_226277_ct_(), this.user.func_226278_cu_(), this.user.func_226281_cx_(), MinsSoundHandler.Directed_Lightning, SoundCategory.WEATHER, 0.3F, this.field_70146_Z.nextFloat() * 0.5F);
            }
        	this.field_70170_p.func_184134_a(this.func_226277_ct_(), this.func_226278_cu_(), this.func_226281_cx_(), MinsSoundHandler.Directed_Lightning, SoundCategory.WEATHER, 0.4F, this.field_70146_Z.nextFloat() * 0.3F, false);
            this.field_70170_p.func_184134_a(this.func_226277_ct_(), this.func_226278_cu_(), this.func_226281_cx_(),
            		SoundEvents.field_187539_bB, SoundCategory.WEATHER, 0.1F + this.field_70146_Z.nextFloat(), 0.1F + this.field_70146_Z.nextFloat() * 0.2F, false);
        }
        
        this.lightningState--;
        
        // Take boltLivingTime 1 as an example. Ticks 1 and 2 leave the state at 1 and 0 and deal
        // damage. From tick 3 the state is negative, and a restrike happens when it is below
        // -nextInt(10); this is certain once it reaches -10. A restrike sets the state to 1, which
        // gives two more damage ticks without sounds. The next time the state drops below 0, with
        // boltLivingTime now 0, the bolt is removed.
        if (this.lightningState < 0) 
        {
            if (this.boltLivingTime == 0) 
            {
                this.func_241204_bJ_();
            } 
            else if (this.lightningState < -this.field_70146_Z.nextInt(10)) 
            {
                --this.boltLivingTime;
                this.lightningState = 1;
                this.boltVertex = this.field_70146_Z.nextLong();
                // Restrike fire skips the difficulty check used at spawn and tries only the bolt's
                // own block.
                if (!this.field_70170_p.field_72995_K && this.field_70170_p.func_82736_K().func_223586_b(GameRules.field_223598_a) && this.field_70170_p.isAreaLoaded(new BlockPos(MathHelper.func_76128_c(this.func_226277_ct_()), MathHelper.func_76128_c(this.func_226278_cu_()), MathHelper.func_76128_c(this.func_226281_cx_())), 10)) 
                {
                    int i = MathHelper.func_76128_c(this.func_226277_ct_());
                    int j = MathHelper.func_76128_c(this.func_226278_cu_());
                    int k = MathHelper.func_76128_c(this.func_226281_cx_());
                    final BlockState fireState = AbstractFireBlock.func_235326_a_(this.field_70170_p, new BlockPos(i, j, k));
                    if (this.field_70170_p.func_180495_p(new BlockPos(i, j, k)).func_185904_a() == Material.field_151579_a && fireState.func_196955_c(this.field_70170_p, new BlockPos(i, j, k))) 
                    {
                    	this.field_70170_p.func_175656_a(new BlockPos(i, j, k), Blocks.field_150480_ab.func_176223_P());
                    }
                }
            }
        }
        // Each tick this holds, every entity in the bounding box grown by 3 takes 5.0 damage from
        // DamageSource.field_180137_b and is set burning with func_70015_d(8). The user and
        // entities for which func_230279_az_ is true are skipped.
        if (this.lightningState >= 0 && !this.field_70170_p.field_72995_K) 
        {
            double range = 3.0D;
            List<Entity> list = this.field_70170_p.func_72839_b(this, this.func_174813_aQ().func_72314_b(range, range, range));
        			
            for (int l = 0; l < list.size(); ++l) 
            {
        		Entity entity = list.get(l);
        		if (this.user != entity && !entity.func_230279_az_()) 
        		{
    	    		entity.func_70097_a(DamageSource.field_180137_b, 5.0F);
    	    		entity.func_70015_d(8);
        		}
        	}
        }
    }
    
    public int getUserID() 
	{
		return this.field_70180_af.func_187225_a(DW_USER_ID);
	}

	/**
	 * A null entity leaves the ID at its registered 0.
	 */
	private void setUserID(Entity entity)
	{
		if(entity == null) return;
		this.field_70180_af.func_187227_b(DW_USER_ID, entity.func_145782_y());
	}
	
    @Override
    protected void func_70088_a()
    {
    	this.field_70180_af.func_187214_a(DW_USER_ID, 0);
    }

    /**
     * Nothing is read or written here. An instance built by the two-argument constructor therefore
     * starts at lightningState 2 with boltLivingTime 0 and no user, and it removes itself once the
     * state first drops below 0.
     */
    @Override
    protected void func_70037_a(CompoundNBT compound)
    {
    	
    }

	@Override
	protected void func_213281_b(CompoundNBT compound) 
	{
		
	}

	@Override
	public IPacket<?> func_213297_N() 
	{
		return NetworkHooks.getEntitySpawningPacket(this);
	}
}
