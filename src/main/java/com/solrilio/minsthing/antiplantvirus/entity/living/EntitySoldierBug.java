/*
 * A hostile bug mob that, once it has a target, mixes close melee hits with timed skills: a
 * sickle-throwing hop routine, a backward-hop whirlwind that fires sickles and charges a launching
 * hit, a powered lunge, and a ranged whirlwind (wind2) used when the target stays far above or
 * below. func_70619_bc runs the counters count, count2, charge and jump and picks skills.
 * attackEntity, called each living update while the target is visible, acts on whichever skill
 * flags are set. func_70652_k picks damage and knockback from the same flags, and clear resets
 * them. The POWERED and WIND synced bytes mirror the lunge and whirlwind states so both sides can
 * read them.
 */
package com.solrilio.minsthing.antiplantvirus.entity.living;

import com.solrilio.minsthing.antiplantvirus.entity.EntitySickle;
import com.solrilio.minsthing.utils.MinsSoundHandler;

import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.block.material.Material;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.entity.passive.GolemEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.potion.Effects;
import net.minecraft.util.DamageSource;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.common.ForgeHooks;

public class EntitySoldierBug extends APVEntityBug
{
	/**
	 * Whirlwind skill flag. It is set by the skill roll and cleared by clear, by the checks at the
	 * top of func_70619_bc, or when the target is lost.
	 */
	protected boolean wind = false;
	/**
	 * Sickle-hop skill flag, started by the skill roll and ended by the final leap in
	 * attackEntity.
	 */
	private boolean sickle = false;
	/**
	 * Lunge flag. While set, armor is 20 instead of 12, knockback is not damped, and melee deals
	 * 12.
	 */
	protected boolean flick = false;
	/**
	 * Ticks of pursuit with no skill active. Reaching 100 triggers a skill roll, and clear sets it
	 * back to 0. Saved under "skill".
	 */
	private int count = 0;
	/**
	 * Tick counter shared by the active skill. The whirlwinds count up to 45 and the lunge counts
	 * up to 200. clear resets it.
	 */
	private int charge = 0;
	/**
	 * Hops made in the current wind or sickle skill. The first two are backward hops.
	 */
	private int jump = 0;
	/**
	 * Base movement speed, restored by clear. The skills set the speed attribute to 0 or 0.9.
	 */
	private static float defspeed = 1.32F;
	/**
	 * Set when a player is the damage source, widening the target search from 25 to 60 blocks
	 * until clear runs.
	 */
	private boolean arrowhit = false;
	/**
	 * Grows by 1 per tick, capped at 600, while the target is vertically out of reach. At 500 it
	 * starts wind2. Saved under "skill2", and not reset by clear.
	 */
	private int count2 = 0;
	/**
	 * Ranged whirlwind flag. While it is set, the normal skill roll in func_70619_bc is skipped.
	 */
	protected boolean wind2 = false;
	/**
	 * Makes the powered sound play once each time POWERED goes from 0 to 1.
	 */
	private boolean sound = false;
	/**
	 * Bit 0 is set each server tick in func_70071_h_, and func_70617_f_ reads it back.
	 */
	private static final DataParameter<Byte> CLIMBING = EntityDataManager.func_187226_a(EntitySoldierBug.class, DataSerializers.field_187191_a);
	/**
	 * 1 while the lunge runs, written in attackEntity and zeroed by clear. Read by getPowered.
	 */
	private static final DataParameter<Byte> POWERED = EntityDataManager.func_187226_a(EntitySoldierBug.class, DataSerializers.field_187191_a);
	/**
	 * 1 while either whirlwind runs. Read by getwind.
	 */
	private static final DataParameter<Byte> WIND = EntityDataManager.func_187226_a(EntitySoldierBug.class, DataSerializers.field_187191_a);
	
	/**
	 * Melee cooldown in ticks. It is set to 20 on a swing and counted down in func_70030_z.
	 */
	public int attackTime;
	
	public EntitySoldierBug(EntityType<? extends MonsterEntity> type, World worldIn)
	{
		super(type, worldIn);
    	this.field_70728_aV = 300;
    	this.field_70138_W = 1.0F;
	}

	/**
	 * The speed attribute set here from defspeed is the one clear and the skill roll overwrite
	 * later.
	 */
	public static AttributeModifierMap.MutableAttribute setCustomAttributes() 
	{
        return MobEntity.func_233666_p_().func_233815_a_(Attributes.field_233818_a_, 400).
                func_233815_a_(Attributes.field_233821_d_, defspeed).
                func_233815_a_(Attributes.field_233823_f_, 0.0D);
    }
	
	@Override
	@OnlyIn(Dist.CLIENT)
	public void func_70103_a(byte id)
	{
		// Status 15 is the one func_241847_a broadcasts after a kill. It spawns three particles at
		// random points within one width of the bug's x and z, and from 0.5 to 0.5 plus height
		// above its y. Other ids go to the superclass.
		if (id == 15)
        {
            for (int i = 0; i < 3; ++i)
            {
                this.field_70170_p.func_195594_a(ParticleTypes.field_197633_z, this.func_226277_ct_() + (double)(this.field_70146_Z.nextFloat() * this.func_213311_cf() * 2.0F) - (double)this.func_213311_cf(), this.func_226278_cu_() + 0.5D + (double)(this.field_70146_Z.nextFloat() * this.func_213302_cg()), this.func_226281_cx_() + (double)(this.field_70146_Z.nextFloat() * this.func_213311_cf() * 2.0F) - (double)this.func_213311_cf(), 0.0D, 0.0D, 0.0D);
            }
        }
		else
		{
			super.func_70103_a(id);
		}
	}
	
	@Override
    public int func_70658_aO()
    {
        // Armor rises from 12 to 20 only while the lunge flag is set.
        if(this.flick == true)
        {
        	return 20;
        }
        return 12;
    }
	
	@Override
	public void func_241847_a(ServerWorld level, LivingEntity killedEntity)
	{
		super.func_241847_a(level, killedEntity);
		// Passes twice the killed entity's func_110138_aP value to func_70691_i, then broadcasts
		// status 15 so the particle burst shows.
		func_70691_i(killedEntity.func_110138_aP() * 2.0F);
		this.field_70170_p.func_72960_a(this, (byte) 15);

	}
	
	@Override
    protected void func_70088_a()
    {
        // The three synced bytes are registered at 0 here, after super, so their later reads and
        // writes find an entry.
        super.func_70088_a();
        this.field_70180_af.func_187214_a(CLIMBING, Byte.valueOf((byte)0));
        this.field_70180_af.func_187214_a(POWERED, (byte)0);
        this.field_70180_af.func_187214_a(WIND, (byte)0);
    }
    
	/**
	 * While flick is set, only the super call applies. Otherwise the velocity is halved, then
	 * pushed 0.4 away horizontally along the unit ratio and 0.4 up. For example, ratio (3, 4)
	 * gives ratioLength = 5 and a push of (-0.24, +0.4, -0.32).
	 */
	@Override
	public void func_233627_a_(float strength, double ratioX, double ratioZ)
	{
		super.func_233627_a_(strength, ratioX, ratioZ);
        this.field_70160_al = true;
        float ratioLength = MathHelper.func_76133_a(ratioX * ratioX + ratioZ * ratioZ);
        float acceleration = 0.4F;
        if(this.flick == false)
        {
        	this.func_213293_j(this.func_213322_ci().func_82615_a() / 2, this.func_213322_ci().func_82617_b() / 2, this.func_213322_ci().func_82616_c() / 2);
        	this.func_213293_j(this.func_213322_ci().func_82615_a() - ratioX / ratioLength * acceleration, this.func_213322_ci().func_82617_b() + acceleration, this.func_213322_ci().func_82616_c() - ratioZ / ratioLength * acceleration);
        	// Caps upward speed at 0.4. For example, an incoming y of 0.3 halves to 0.15, the push
        	// raises it to 0.55, and the cap brings it back to 0.4.
        	if (this.func_213322_ci().func_82617_b() > 0.4000000059604645D)
            {
                this.func_213293_j(this.func_213322_ci().func_82615_a(), 0.4000000059604645D, this.func_213322_ci().func_82616_c());
            }
        }
	}
	
	@Override
    public void func_70030_z()
    {
        // The cooldown ticks down once per update before the superclass runs, so a 20 set on a hit
        // allows the next swing 20 updates later.
        if (this.attackTime > 0)
        {
            --this.attackTime;
        }
        super.func_70030_z();
    }
    
	@Override
    public void func_70071_h_()
    {
        super.func_70071_h_();
		// Plays the sound only on the first tick POWERED reads 1. The branch below re-arms it once
		// POWERED is 0 again.
		if(this.field_70180_af.func_187225_a(POWERED).byteValue() == 1 && sound == false)
        {
        	this.field_70170_p.func_184134_a(this.func_226277_ct_() + 0.5D, this.func_226278_cu_() + 0.5D, this.func_226281_cx_() + 0.5D, SoundEvents.field_187942_hp, SoundCategory.HOSTILE, 0.9F, 1.3F, false);
        	this.sound = true;
        }
		if(this.field_70180_af.func_187225_a(POWERED).byteValue() == 0)
        {
			this.sound = false;
        }
        // Block breaking and the climbing bit are written only on the server. The synced bit
        // carries the result to the client.
        if (!this.field_70170_p.field_72995_K)
        {
        	this.destroyBlocksInAABB(this.func_174813_aQ());
            this.setBesideClimbableBlock(this.field_70123_F);
        }
        // While either check holds, vertical speed is forced to about 0.86 every tick, overriding
        // gravity.
        if(this.func_70090_H() || this.func_180799_ab())
    	{
    		this.func_213293_j(this.func_213322_ci().func_82615_a(), 0.8599999991059303D, this.func_213322_ci().func_82616_c());
    	}
    }
    
	/**
	 * Empty override, so none of the superclass handling for these parameters takes place.
	 */
	@Override
    protected void func_184231_a(double y, boolean onGroundIn, BlockState state, BlockPos pos)
    {
    }
	
	@Override
    protected void func_70664_aZ()
    {
        // Vertical jump speed is 0.82, plus 0.1 per effect level. For example, amplifier 1 adds
        // 0.2 for 1.02.
        float f = 0.82F;
        if (this.func_70644_a(Effects.field_76430_j))
        {
            f += 0.1F * (float)(this.func_70660_b(Effects.field_76430_j).func_76458_c() + 1);
        }
        Vector3d vec3d = this.func_213322_ci();
        this.func_213293_j(vec3d.field_72450_a, f, vec3d.field_72449_c);
        // When func_70051_ag holds, 0.2 is added along the facing given by the yaw field,
        // converted from degrees to radians.
        if (this.func_70051_ag())
        {
            float f1 = this.field_70177_z * ((float)Math.PI / 180F);
            this.func_213317_d(this.func_213322_ci().func_72441_c((double)(-MathHelper.func_76126_a(f1) * 0.2F), 0.0D, (double)(MathHelper.func_76134_b(f1) * 0.2F)));
        }
        this.field_70160_al = true;
        // Fires Forge's living-jump hook, as the superclass jump would.
        ForgeHooks.onLivingJump(this);
    }
	
	public boolean func_213397_c(double distanceToClosestPlayer)
	{
        // Returns false below half of max health and true otherwise. For example, with 400 max,
        // 199 health gives false and 200 gives true. The distance argument is not used.
        if(this.func_110143_aJ() < this.func_110138_aP() / 2)
        {
        	return false;
        }
        else
        {
        	return true;
        }
	}
	
	@Override
	public void func_70636_d()
    {
		// A visible, living target gets attackEntity before the superclass update, with the
		// distance measured this tick.
		if (this.func_70638_az() != null && this.func_70638_az().func_70089_S())
        {
            float distance = this.func_70638_az().func_70032_d(this);
            
            if (this.func_70685_l(this.func_70638_az()))
            {
                this.attackEntity(this.func_70638_az(), distance);
            }
        }
		super.func_70636_d();
	}
	
	@Override
    protected boolean func_225502_at_()
    {
        return true;
    }
    
    protected SoundEvent func_184639_G()
    {
        return SoundEvents.field_187793_eY;
    }
    
    @Override
    protected SoundEvent func_184601_bQ(DamageSource damageSourceIn)
    {
        return SoundEvents.field_187817_fK;
    }
    
    @Override
    protected SoundEvent func_184615_bR()
    {
        return SoundEvents.field_187795_eZ;
    }
    
    @Override
    protected void func_180429_a(BlockPos pos, BlockState blockIn)
    {
        // Step sound at volume and pitch 0.15, whatever the block.
        this.func_184185_a(SoundEvents.field_187538_aa, 0.15F, 0.15F);
    }
    
	public boolean func_70617_f_()
    {
        // Climbing reads the synced bit, so client and server agree without each checking
        // collisions.
        return this.isBesideClimbableBlock();
    }
	
	// Breaks leaves around the bug while it has a target, and cactus at all times.
	private void destroyBlocksInAABB(AxisAlignedBB box)
    {
		if(this.func_70638_az() != null)
		{
			// The first pass grows the box by 0.1 only horizontally, while the cactus pass grows
			// it vertically too. For example, a box bottom at 64.0 scans from y 64 here but from
			// floor(63.9) = 63 below, reaching the block under the bug.
			int minX = MathHelper.func_76128_c(box.field_72340_a - 0.1D);
	        int minY = MathHelper.func_76128_c(box.field_72338_b - 0.0D);
	        int minZ = MathHelper.func_76128_c(box.field_72339_c - 0.1D);
	        int maxX = MathHelper.func_76128_c(box.field_72336_d + 0.1D);
	        int maxY = MathHelper.func_76128_c(box.field_72337_e + 0.0D);
	        int maxZ = MathHelper.func_76128_c(box.field_72334_f + 0.1D);
	
	        for (int x = minX; x <= maxX; ++x)
	        {
	            for (int y = minY; y <= maxY; ++y)
	            {
	                for (int z = minZ; z <= maxZ; ++z)
	                {
	                    BlockPos pos = new BlockPos(x, y, z);
	                    BlockState state = this.field_70170_p.func_180495_p(pos);
	                    Material material = state.func_185904_a();
	
	                    if (material == Material.field_151584_j)
	                    {
	                    	// Each matching block goes through Block.func_220075_c, plays its
	                    	// sound-type sound at the block centre at (volume + 1) / 8 and pitch ×
	                    	// 0.8, then is replaced by the default state of Blocks.field_150350_a.
	                    	Block.func_220075_c(state, this.field_70170_p, pos);
							this.field_70170_p.func_184134_a(x + 0.5F, y + 0.5F, z + 0.5F, state.getSoundType(this.field_70170_p, pos, this).func_185845_c(), SoundCategory.BLOCKS, (state.getSoundType(this.field_70170_p, pos, this).func_185843_a() + 1.0F) / 8.0F, state.getSoundType(this.field_70170_p, pos, this).func_185847_b() * 0.8F, false);
	                        this.field_70170_p.func_175656_a(pos, Blocks.field_150350_a.func_176223_P());
	                    }
	                }
	            }
	        }
		}
		// This pass runs every server tick, with or without a target.
		int minX = MathHelper.func_76128_c(box.field_72340_a - 0.1D);
        int minY = MathHelper.func_76128_c(box.field_72338_b - 0.1D);
        int minZ = MathHelper.func_76128_c(box.field_72339_c - 0.1D);
        int maxX = MathHelper.func_76128_c(box.field_72336_d + 0.1D);
        int maxY = MathHelper.func_76128_c(box.field_72337_e + 0.1D);
        int maxZ = MathHelper.func_76128_c(box.field_72334_f + 0.1D);

        for (int x = minX; x <= maxX; ++x)
        {
            for (int y = minY; y <= maxY; ++y)
            {
                for (int z = minZ; z <= maxZ; ++z)
                {
                    BlockPos pos = new BlockPos(x, y, z);
                    BlockState state = this.field_70170_p.func_180495_p(pos);
                    Block block = state.func_177230_c();

                    if (block == Blocks.field_150434_aF)
                    {
                    	Block.func_220075_c(state, this.field_70170_p, pos);
						this.field_70170_p.func_184134_a(x + 0.5F, y + 0.5F, z + 0.5F, state.getSoundType(this.field_70170_p, pos, this).func_185845_c(), SoundCategory.BLOCKS, (state.getSoundType(this.field_70170_p, pos, this).func_185843_a() + 1.0F) / 8.0F, state.getSoundType(this.field_70170_p, pos, this).func_185847_b() * 0.8F, false);
                        this.field_70170_p.func_175656_a(pos, Blocks.field_150350_a.func_176223_P());
                    }
                }
            }
        }
    }
	
    protected void attackEntity(Entity enemy, float distance)
    {
    	// The aim runs from the bug's mid-height to the enemy's mid-height. spread is half the
    	// square root of the distance, so 16 blocks gives a Gaussian scatter of 2.
    	double aimX = enemy.func_226277_ct_() - this.func_226277_ct_();
    	double aimY = enemy.func_174813_aQ().field_72338_b + (double)(enemy.func_213302_cg() / 2.0F) - this.func_226278_cu_() - (double)(this.func_213302_cg() / 2.0F);
    	double aimZ = enemy.func_226281_cx_() - this.func_226281_cx_();
    	float spread = MathHelper.func_76129_c(distance) * 0.5F;
    	double offsetX = enemy.func_226277_ct_() - this.func_226277_ct_();
    	double offsetZ = enemy.func_226281_cx_() - this.func_226281_cx_();
        // The blocks below are checked in order on each call. Any whose flag is set acts, and the
        // melee check at the end always runs.
        float horizontalDist = MathHelper.func_76133_a(offsetX * offsetX + offsetZ * offsetZ);
        // Whirlwind against a target far above or below: sickle volleys every 10 ticks, then a hit when charged
        if(this.wind2 == true)
        {
        	this.field_70180_af.func_187227_b(WIND, (byte)1);
        	// Volleys of six fire only on the server, when charge is a multiple of 10. Since
        	// func_70619_bc stops charge at 45, a cycle fires at 0, 10, 20, 30 and 40.
        	if (!this.field_70170_p.field_72995_K && this.charge % 10 == 0)
            {
            	for(int i = 0; i < 6; ++i)
            	{
            		EntitySickle thrownSickle = new EntitySickle(this.field_70170_p, this, aimX + this.field_70146_Z.nextGaussian() * (double)spread, aimY, aimZ + this.field_70146_Z.nextGaussian() * (double)spread);
            		// Each sickle keeps its own x and z but is moved to half the bug's height plus
            		// 0.5.
            		thrownSickle.func_70107_b(thrownSickle.func_226277_ct_(), this.func_226278_cu_() + (double)(this.func_213302_cg() / 2.0F) + 0.5D, thrownSickle.func_226281_cx_());
            		this.field_70170_p.func_217376_c(thrownSickle);
            	}
            }
        	// At full charge it strikes only if the enemy passes either check. Otherwise charge
        	// restarts at 0 for another cycle. wind2 ends once count2 has fallen below 500.
        	if(this.charge >= 45)
        	{
        		if(enemy.func_233570_aj_() || enemy.func_70090_H())
        		{
        			this.func_70652_k(enemy);
        		}
        		else
        		{
        			this.charge = 0;
        		}
        		if(this.count2 < 500)
        		{
        			this.wind2 = false;
        			this.clear();
        		}
        	}
        }
        if(this.wind == true)
        {
        	if (!this.field_70170_p.field_72995_K)
            {
            	// On the server, an exact aimed sickle flies at charge 27, and a spread sickle
            	// with 2.5 times the scatter flies at charge 8, 16, 24, 32 and 40.
            	if(this.charge == 27)
            	{
            		EntitySickle thrownSickle = new EntitySickle(this.field_70170_p, this, aimX, aimY, aimZ);
            		thrownSickle.func_70107_b(thrownSickle.func_226277_ct_(), this.func_226278_cu_() + (double)(this.func_213302_cg() / 2.0F) + 0.5D, thrownSickle.func_226281_cx_());
            		this.field_70170_p.func_217376_c(thrownSickle);
            	}
            	if (this.charge % 8 == 0 && charge != 0)
            	{
            		EntitySickle thrownSickle = new EntitySickle(this.field_70170_p, this, aimX + this.field_70146_Z.nextGaussian() * (double)spread * 2.5D, aimY, aimZ + this.field_70146_Z.nextGaussian() * (double)spread * 2.5D);
            		thrownSickle.func_70107_b(thrownSickle.func_226277_ct_(), this.func_226278_cu_() + (double)(this.func_213302_cg() / 2.0F) + 0.5D, thrownSickle.func_226281_cx_());
            		this.field_70170_p.func_217376_c(thrownSickle);
            	}
            }
        	this.field_70180_af.func_187227_b(WIND, (byte)1);
        	// Hop backwards away from the target twice before charging
        	if (this.field_70122_E && this.jump < 2)
            {
            	// Each backward hop pushes away from the target. Within 4 blocks it is -3 × (unit
            	// × 0.3 + 0.6 × velocity), otherwise -2 × (unit × 0.3 + 0.2 × velocity). For
            	// example, an enemy straight along +x, 3 blocks away, with the bug at rest, adds
            	// -0.9 to x.
            	if(distance < 4.0F)
        		{
	        		this.func_213317_d(this.func_213322_ci().func_72441_c(-3.0D * ((offsetX / (double)horizontalDist * 0.5D * 0.600000011920929D) + this.func_213322_ci().func_82615_a() * 0.6000000029802323D), 0, -3.0D * ((offsetZ / (double)horizontalDist * 0.5D * 0.600000011920929D) + this.func_213322_ci().func_82616_c() * 0.6000000029802323D)));
        		}
        		else
        		{
        			this.func_213317_d(this.func_213322_ci().func_72441_c(-2.0D * ((offsetX / (double)horizontalDist * 0.5D * 0.600000011920929D) + this.func_213322_ci().func_82615_a() * 0.20000000298023224D), 0, -2.0D * ((offsetZ / (double)horizontalDist * 0.5D * 0.600000011920929D) + this.func_213322_ci().func_82616_c() * 0.20000000298023224D)));
        		}
            	// Each backward hop lifts at 0.75. func_70619_bc starts the charge only once jump
            	// reaches 2 and the bug is back on the ground.
            	this.func_213293_j(this.func_213322_ci().func_82615_a(), 0.75D, this.func_213322_ci().func_82616_c());
                this.jump++;
            }
        	// At 45 a grounded enemy is struck, and func_70652_k then clears the skill. Otherwise
        	// clear runs at once.
        	if(this.charge >= 45)
        	{
        		if(enemy.func_233570_aj_())
        		{
        			this.func_70652_k(enemy);
        		}
        		else
        		{
        			this.clear();
        		}
        	}
        }
        if(this.sickle == true)
        {
        	if(this.field_70122_E)
        	{
        		// The first two grounded hops go backward at lift 0.65. After that come random
        		// hops until jump passes a bound of 5 to 8, rerolled on every check, and then one
        		// leap.
        		if (this.jump < 2)
	            {
	            	if(distance < 4.0F)
	        		{
		        		this.func_213317_d(this.func_213322_ci().func_72441_c(-3.0D * ((offsetX / (double)horizontalDist * 0.5D * 0.600000011920929D) + this.func_213322_ci().func_82615_a() * 0.6000000029802323D), 0, -3.0D * ((offsetZ / (double)horizontalDist * 0.5D * 0.600000011920929D) + this.func_213322_ci().func_82616_c() * 0.6000000029802323D)));
	        		}
	        		else
	        		{
	        			this.func_213317_d(this.func_213322_ci().func_72441_c(-2.0D * ((offsetX / (double)horizontalDist * 0.5D * 0.600000011920929D) + this.func_213322_ci().func_82615_a() * 0.20000000298023224D), 0, -2.0D * ((offsetZ / (double)horizontalDist * 0.5D * 0.600000011920929D) + this.func_213322_ci().func_82616_c() * 0.20000000298023224D)));
	        		}
	            	this.func_213293_j(this.func_213322_ci().func_82615_a(), 0.65D, this.func_213322_ci().func_82616_c());
	                this.jump++;
	            }
	            // Random hops, throwing a sickle each time
	            else if(this.jump >= 2 && this.jump < 5 + this.field_70146_Z.nextInt(4))
        		{
	            	// Random hop: each horizontal component lies between -1 and 1.
	            	this.func_213293_j(this.field_70146_Z.nextFloat() - this.field_70146_Z.nextFloat(), 0.65D, this.field_70146_Z.nextFloat() - this.field_70146_Z.nextFloat());
	                this.jump++;
	            	if (!this.field_70170_p.field_72995_K)
	                {
	            		EntitySickle thrownSickle = new EntitySickle(this.field_70170_p, this, aimX + this.field_70146_Z.nextGaussian() * (double)spread * 2.5D, aimY, aimZ + this.field_70146_Z.nextGaussian() * (double)spread * 2.5D);
	            		thrownSickle.func_70107_b(thrownSickle.func_226277_ct_(), this.func_226278_cu_() + (double)(this.func_213302_cg() / 2.0F) + 0.5D, thrownSickle.func_226281_cx_());
	            		this.field_70170_p.func_217376_c(thrownSickle);
	                }
        		}
	            // Finish with a leap towards the target
	            else if (this.field_70122_E)
	            {
	            	// The leap sets horizontal speed to scale × (unit × 0.4 + 0.2 × velocity),
	            	// with scale 2, or 4 beyond 15 blocks. For example, 20 blocks along +x from
	            	// rest gives x speed 1.6.
	            	double leapScale = 2.0D;
	            	if(distance > 15.0F)
                	{
                		leapScale = 4.0D;
                	}
	            	double dx = enemy.func_226277_ct_() - this.func_226277_ct_();
	                double dz = enemy.func_226281_cx_() - this.func_226281_cx_();
	                float dist = MathHelper.func_76133_a(dx * dx + dz * dz);
	                this.func_213293_j(leapScale * (dx / (double)dist * 0.5D * 0.800000011920929D + this.func_213322_ci().func_82615_a() * 0.20000000298023224D), 0.75D, leapScale * (dz / (double)dist * 0.5D * 0.800000011920929D + this.func_213322_ci().func_82616_c() * 0.20000000298023224D));
	            	this.clear();
	            }
        	}
        	// At the top of a hop
        	else if(this.func_213322_ci().func_82617_b() > -0.04D && this.func_213322_ci().func_82617_b() < 0.04D && this.jump >= 2)
        	{
        		// This can fire on several ticks near the peak, since each tick with vertical
        		// speed within ±0.04 throws an aimed sickle.
        		if (!this.field_70170_p.field_72995_K)
	            {
        			EntitySickle thrownSickle = new EntitySickle(this.field_70170_p, this, aimX, aimY, aimZ);
            		thrownSickle.func_70107_b(thrownSickle.func_226277_ct_(), this.func_226278_cu_() + (double)(this.func_213302_cg() / 2.0F) + 0.5D, thrownSickle.func_226281_cx_());
            		this.field_70170_p.func_217376_c(thrownSickle);
	            }
        	}
        }

        if(this.flick == true)
        {
        	// The lunge raises POWERED and, when on the ground at least 8 blocks away, leaps with
        	// the same formula as the sickle finish. charge counts only on calls, which need a
        	// visible target, and clear runs once it passes 200.
        	this.field_70180_af.func_187227_b(POWERED, (byte)1);
        	if(this.field_70122_E)
        	{
        		if(distance >= 8.0F)
        		{
        			double leapScale = 2.0D;
                	if(distance < 8.0F || distance > 15.0F)
                	{
                		leapScale = 2.0D;
                	}
                	if(distance > 15.0F)
                	{
                		leapScale = 4.0D;
                	}
                	double dx = enemy.func_226277_ct_() - this.func_226277_ct_();
                    double dz = enemy.func_226281_cx_() - this.func_226281_cx_();
                    float dist = MathHelper.func_76133_a(dx * dx + dz * dz);
                    this.func_213293_j(leapScale * (dx / (double)dist * 0.5D * 0.800000011920929D + this.func_213322_ci().func_82615_a() * 0.20000000298023224D), 0.75D, leapScale * (dz / (double)dist * 0.5D * 0.800000011920929D + this.func_213322_ci().func_82616_c() * 0.20000000298023224D));
        		}
        	}
        	this.charge++;
        	if(charge > 200)
        	{
        		this.clear();
        	}
        }
        
        if (this.func_70685_l(this.func_70638_az()))
        {
        	// Reach is 2.2, or 2.6 against a GolemEntity. A swing also needs the cooldown spent
        	// and the two boxes overlapping vertically. Status 4 is broadcast, and it falls
        	// through to the superclass handler.
        	float reach = 2.2F;
        	if(this.func_70638_az() instanceof GolemEntity)
        	{
        		reach = 2.6F;
        	}
        	if (this.attackTime <= 0 && distance <= reach && enemy.func_174813_aQ().field_72337_e > this.func_174813_aQ().field_72338_b && enemy.func_174813_aQ().field_72338_b < this.func_174813_aQ().field_72337_e)
            {
                this.attackTime = 20;
                this.field_70170_p.func_72960_a(this, (byte)4);
                this.func_70652_k(enemy);
            }
        }
    }
    
    @Override
    public boolean func_70652_k(Entity par1Entity)
    {
    	// Damage is chosen in order: 6 for the whirlwind at charge 44 or more, then 12 for the
    	// lunge, then 8. A lunge hit during a charged whirlwind therefore deals 6.
    	float damage = 0;
    	if(this.wind == true && this.charge >= 44)
    	{
    		damage = 6.0F;
    	}
    	else if(this.flick == true)
    	{
    		damage = 12.0F;
    	}
    	else
    	{
    		damage = 8.0F;
    	}
    	boolean hurt = par1Entity.func_70097_a(DamageSource.func_76358_a(this), damage);
    	if(hurt)
    	{
    		// On a landed hit, a charged wind2 throws the enemy up by 0.8 and restarts charge. A
    		// charged wind does the same but ends the skill. The lunge multiplies the enemy's
    		// horizontal speed by 3.3.
    		if(this.wind2 == true && this.charge >= 45)
        	{
    			par1Entity.func_213317_d(par1Entity.func_213322_ci().func_72441_c(0.0D, 0.8D, 0.0D));
    			this.field_70170_p.func_184134_a(par1Entity.func_226277_ct_(), par1Entity.func_226278_cu_(), par1Entity.func_226281_cx_(), SoundEvents.field_187539_bB, SoundCategory.HOSTILE, 0.8F, 0.7F, false);
        		this.charge = 0;
        		return true;
        	}
        	if(this.wind == true && this.charge >= 45)
        	{
        		par1Entity.func_213317_d(par1Entity.func_213322_ci().func_72441_c(0.0D, 0.8D, 0.0D));
        		this.field_70170_p.func_184134_a(par1Entity.func_226277_ct_(), par1Entity.func_226278_cu_(), par1Entity.func_226281_cx_(), SoundEvents.field_187539_bB, SoundCategory.HOSTILE, 0.8F, 0.7F, false);
        		this.clear();
        		return true;
        	}
        	if(this.flick == true)
        	{
        		par1Entity.func_213317_d(par1Entity.func_213322_ci().func_216372_d(3.3D, 1.0D, 3.3D));
        		return true;
        	}
        	return true;
    	}
    	// A blocked hit still ends a charged whirlwind or restarts the wind2 charge, so neither
    	// stays at 45.
    	if(this.wind == true && this.charge >= 45)
		{
    		this.clear();
		}
    	if(this.wind2 == true && this.charge >= 45)
    	{
    		this.charge = 0;
    	}
    	return false;
    }
    
    public boolean getPowered()
    {
        // Both getters read the synced bytes, so they give the same answer on client and server.
        return this.field_70180_af.func_187225_a(POWERED).byteValue() == 1;
    }
    
    public boolean getwind()
    {
        return this.field_70180_af.func_187225_a(WIND).byteValue() == 1;
    }
    
    private void clear()
    {
    	// Resets every skill field except count2 and wind2, which func_70619_bc manages itself. It
    	// also restores defspeed and zeroes both synced bytes. attackTime is left as is.
    	this.jump = 0;
    	this.charge = 0;
    	this.count = 0;
    	this.wind = false;
    	this.flick = false;
    	this.sickle = false;
    	this.arrowhit = false;
    	this.func_110148_a(Attributes.field_233821_d_).func_111128_a(defspeed);
    	this.field_70180_af.func_187227_b(POWERED, (byte)0);
    	this.field_70180_af.func_187227_b(WIND, (byte)0);
    }
    
    public boolean isBesideClimbableBlock()
    {
        // Only bit 0 is read. The other bits of the byte are ignored.
        return (this.field_70180_af.func_187225_a(CLIMBING).byteValue() & 1) != 0;
    }

    public void setBesideClimbableBlock(boolean climbing)
    {
        byte b0 = this.field_70180_af.func_187225_a(CLIMBING).byteValue();
        if (climbing)
        {
            b0 = (byte)(b0 | 1);
        }
        else
        {
            // -2 is the mask 0xFE, clearing bit 0 and keeping the rest.
            b0 = (byte)(b0 & -2);
        }
        this.field_70180_af.func_187227_b(CLIMBING, Byte.valueOf(b0));
    }
    
    @Override
    public boolean func_70097_a(DamageSource par1DamageSource, float par2)
    {
        // When func_190530_aW holds, the damage is refused before arrowhit can be set.
        if (this.func_190530_aW())
        {
            return false;
        }
        else
        {
            // Any damage whose func_76346_g is a player widens the next target search, whether or
            // not the hit lands.
            if (par1DamageSource.func_76346_g() instanceof PlayerEntity)
            {
            	this.arrowhit = true;
            }
            return super.func_70097_a(par1DamageSource, par2);
        }
    }
    
    @Override
    public void func_213281_b(CompoundNBT nbt)
    {
        super.func_213281_b(nbt);
        // Only the two skill counters are stored. Flags, charge and jump restart from their
        // defaults after loading.
        nbt.func_74768_a("skill", this.count);
        nbt.func_74768_a("skill2", this.count2);
    }

    @Override
    public void func_70037_a(CompoundNBT nbt)
    {
        super.func_70037_a(nbt);
        this.count = nbt.func_74762_e("skill");
        this.count2 = nbt.func_74762_e("skill2");
    }
    
    protected Entity FindAttackTarget(Entity entity)
    {
        // Searches a box grown by range horizontally and 16 vertically: 25 normally, 60 after a
        // player hit.
        double range = 25.0D;
    	if(this.arrowhit == true)
    	{
    		range = 60.0D;
    	}
        List list = this.field_70170_p.func_72839_b(entity, this.func_174813_aQ().func_72314_b(range, 16.0D, range));
        double closestDist = -1.0D;
        double maxDist = range;
        Entity closest = null;
        Class selfClass = entity.getClass();
        for (int i = 0; i < list.size(); ++i)
        {
            Entity candidate = (Entity)list.get(i);
            Class candidateClass = candidate.getClass();
            // Entities of the bug's own exact class are skipped, as are players whose
            // field_71075_bZ.field_75098_d is set.
            if(candidate instanceof LivingEntity && candidateClass != selfClass)
            {
	            if (!(candidate instanceof PlayerEntity) || !((PlayerEntity)candidate).field_71075_bZ.field_75098_d)
	            {
	            	// Below half health it turns on other bugs instead
	            	if(this.func_110143_aJ() <= this.func_110138_aP() / 2 ? candidate instanceof APVEntityBug : !(candidate instanceof GolemEntity) && !(candidate instanceof PlayerEntity))
					{
	            		double distSq = candidate.func_70092_e(entity.func_226277_ct_(), entity.func_226278_cu_(), entity.func_226281_cx_());
	            		// Squared distances are compared against range squared, so 25 allows up to
	            		// 625. Ties keep the first candidate found.
	            		if ((maxDist < 0.0D || distSq < maxDist * maxDist) && (closestDist == -1.0D || distSq < closestDist))
	                    {
	                        closestDist = distSq;
	                        closest = candidate;
	                    }
					}
	            }
            }
        }
        if(closest != null)
        {
        	// Only the single nearest candidate is checked for sight. If it is hidden, null is
        	// returned even when a farther one is visible.
        	if (this.func_70685_l(closest))
            {
                return closest;
            }
        	else
        	{
        		return null;
        	}
        }
        return null;
    }
    
    @Override
    protected void func_70619_bc()
    {
    	double speed = this.func_110148_a(Attributes.field_233821_d_).func_111125_b();
    	if (this.func_70638_az() != null)
		{
    		// Pathing uses the current speed attribute, so skills that set it to 0 stop the bug
    		// from walking toward the target.
    		this.func_70661_as().func_75497_a(this.func_70638_az(), speed);
    	}
    	// Either check ends the wind and sickle skills and restores speed. charge and the lunge
    	// are left untouched.
    	if((this.field_70171_ac || this.func_180799_ab()) && (this.wind == true || this.sickle == true))
    	{
    		this.jump = 0;
    		this.wind = false;
    		this.sickle = false;
    		this.func_110148_a(Attributes.field_233821_d_).func_111128_a(defspeed);
    		this.field_70180_af.func_187227_b(WIND, (byte)0);
    	}
    	if(this.func_70638_az() != null)
		{
    		// Builds up while the target stays well above or below
    		if((this.func_70638_az().func_226278_cu_() - this.func_226278_cu_() >= 2.5D) || (this.func_226278_cu_() - this.func_70638_az().func_226278_cu_() >= 2.0D))
    		{
    			// count2 gains 1 per tick toward 600 while separated by at least 2.5 up or 2 down,
    			// so reaching 500 from 0 takes 500 ticks. Otherwise it drops by 20 per tick, or by
    			// 5 with no target, while above 0.
    			if(this.count2 < 600)
    			{
    				++this.count2;
    			}
    		}
    		else
    		{
    			if(this.count2 > 0)
    			{
    				this.count2 -= 20;
    			}
    		}
    		if(this.count2 >= 500)
    		{
    			// Starting wind2 first clears any normal skill and sets speed to 0.
    			if(this.wind2 == false)
    			{
    				this.clear();
    				this.func_110148_a(Attributes.field_233821_d_).func_111128_a(0.0D);
    				this.wind2 = true;
    			}
    		}
    	}
		else
		{
			if(this.count2 > 0)
			{
				this.count2 -= 5;
			}
		}
    	// The wind sound plays at the target whenever a wind2 cycle begins at charge 0. charge
    	// then climbs one per tick until it stops at 45.
    	if(this.wind2 == true && this.charge == 0 && this.func_70638_az() != null)
		{
			this.field_70170_p.func_184134_a(this.func_70638_az().func_226277_ct_(), this.func_70638_az().func_226278_cu_(), this.func_70638_az().func_226281_cx_(), MinsSoundHandler.APV_Wind, SoundCategory.HOSTILE, 1.0F, 1.0F, false);
		}
		if(this.wind2 == true && this.charge < 45)
		{
			++this.charge;
		}
    	if(this.wind2 == false)
    	{	
			// count rises only while chasing with no skill active, and decays while neither a
			// target nor a skill is present.
			if(this.func_70638_az() != null && this.wind == false && this.sickle == false && this.flick == false)
			{
				++this.count;
			}
			else if(this.wind == false && this.sickle == false && this.flick == false)
			{
				if(this.count > 0)
				{
					--this.count;
				}
			}
			// Pick a new skill once enough time has passed
			if(this.count >= 100 && this.wind == false && this.sickle == false && this.flick == false)
			{
				// With either check true, the roll always picks the lunge at speed 0.9. Otherwise
				// nextInt(5) gives the lunge on 0, the whirlwind on 1 or 2 (the lunge if the
				// target is a GolemEntity), and the sickle hops on 3 or 4, each whirlwind or
				// sickle at speed 0. count is not reset here, only by clear.
				if(this.field_70171_ac || this.func_180799_ab())
				{
					this.flick = true;
					this.func_110148_a(Attributes.field_233821_d_).func_111128_a(0.9D);
				}
				else
				{
					switch (this.field_70146_Z.nextInt(5))
					{
						case 0:
							this.flick = true;
							this.func_110148_a(Attributes.field_233821_d_).func_111128_a(0.9D);
							break;
						case 1:
						case 2:
							if(this.func_70638_az() instanceof GolemEntity)
							{
								this.flick = true;
								this.func_110148_a(Attributes.field_233821_d_).func_111128_a(0.9D);
								break;
							}
							this.wind = true;
							this.func_110148_a(Attributes.field_233821_d_).func_111128_a(0.0D);
							break;
						case 3:
						case 4:
							this.sickle = true;
							this.func_110148_a(Attributes.field_233821_d_).func_111128_a(0.0D);
							break;
					}
				}
			}
			// After two backward hops, the first grounded tick plays the wind sound and moves
			// charge to 1. From then on it climbs each tick to 45, in the air or not.
			if(this.wind == true && this.jump == 2 && this.field_70122_E && this.charge == 0)
			{
				this.field_70170_p.func_184134_a(this.func_70638_az().func_226277_ct_(), this.func_70638_az().func_226278_cu_(), this.func_70638_az().func_226281_cx_(), MinsSoundHandler.APV_Wind, SoundCategory.HOSTILE, 1.0F, 1.0F, false);
			}
			if(this.wind == true && this.jump == 2 && this.field_70122_E && this.charge < 1)
			{
				++this.charge;
			}
			if(this.wind == true && this.jump == 2 && this.charge >= 1 && this.charge < 45)
        	{
        		++charge;
        	}
    	}
    	if(this.func_70638_az() == null)
    	{
    		// Losing the target resets the skill state much as clear does, but keeps count and
    		// arrowhit and does not end wind2.
    		this.jump = 0;
            this.charge = 0;
            this.wind = false;
            this.flick = false;
            this.sickle = false;
            this.func_110148_a(Attributes.field_233821_d_).func_111128_a(defspeed);
            this.field_70180_af.func_187227_b(POWERED, (byte)0);
            this.field_70180_af.func_187227_b(WIND, (byte)0);
    	}
    	
    	if(func_70638_az() == null)
        {
            // With no target, a new one is searched for. A null result leaves the bug targetless
            // until the next tick.
            func_70624_b((LivingEntity)this.FindAttackTarget(this));
        }
    }
}
