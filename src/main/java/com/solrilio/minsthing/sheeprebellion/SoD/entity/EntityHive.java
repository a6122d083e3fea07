/*
 * Hostile monster whose per-tick update may first apply two 40-tick effects under the conditions
 * checked at its start, then, only while func_70638_az() returns a target, advances two short
 * counters that the NBT overrides save and load. At 1200 the spawn counter calls spawnSugarage and
 * resets; at 400 the attack counter chooses between skipping, splash when the target is within 10,
 * and the sound-only splashShot, resetting in every case. func_70609_aI runs a 100-call sequence
 * of particles and experience orbs.
 */
package com.solrilio.minsthing.sheeprebellion.SoD.entity;

import com.solrilio.minsthing.sheeprebellion.SoD.entity.projectile.EntityChemBlast;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.goal.HurtByTargetGoal;
import net.minecraft.entity.ai.goal.LookAtGoal;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.entity.ai.goal.NearestAttackableTargetGoal;
import net.minecraft.entity.ai.goal.RandomWalkingGoal;
import net.minecraft.entity.ai.goal.SwimGoal;
import net.minecraft.entity.item.ExperienceOrbEntity;
import net.minecraft.entity.merchant.villager.VillagerEntity;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.util.DamageSource;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.World;

public class EntityHive extends MonsterEntity {

	/**
	 * Ticks spent with a target since the last spawn cycle; stays within 0 to 1200, well inside a
	 * short.
	 */
	private short mobSpawnDelay;
	/**
	 * The same kind of count for the attack cycle, which acts at 400.
	 */
	private short attackDelay;
	
	public EntityHive(EntityType<? extends MonsterEntity> type, World worldIn) {

		super(type, worldIn);

		this.field_70714_bg.func_75776_a(0, new SwimGoal(this));
		this.field_70714_bg.func_75776_a(1, new MeleeAttackGoal(this, 1.0D, true));
		this.field_70714_bg.func_75776_a(1, new MeleeAttackGoal(this, 1.0D, false));
		this.field_70714_bg.func_75776_a(2, new RandomWalkingGoal(this, 1.0D));
		this.field_70714_bg.func_75776_a(3, new LookAtGoal(this, PlayerEntity.class, 24.0F));
		this.field_70714_bg.func_75776_a(3, new LookRandomlyGoal(this));

		this.field_70715_bh.func_75776_a(1, new HurtByTargetGoal(this));
		this.field_70715_bh.func_75776_a(2, new NearestAttackableTargetGoal(this, PlayerEntity.class, true));
		this.field_70715_bh.func_75776_a(2, new NearestAttackableTargetGoal(this, VillagerEntity.class, true));
		
		this.field_70138_W = 2.0F;

	}
	
    public static AttributeModifierMap.MutableAttribute setCustomAttributes() 
    {
    	
        return MobEntity.func_233666_p_().func_233815_a_(Attributes.field_233818_a_, 300.0D)
        		.func_233815_a_(Attributes.field_233819_b_, 40.0D).func_233815_a_(Attributes.field_233821_d_, 0.18D)
        		.func_233815_a_(Attributes.field_233823_f_, 13.0D);
    	
    }
    
    @Override
    public int func_70658_aO() 
    {
    	
    	// Adds 3 to the inherited value and caps the sum at 20, so 15 becomes 18 and 19 becomes 20
    	// rather than 22.
    	int i = super.func_70658_aO() + 3;
 
		if (i > 20) 
		{
			
			i = 20;
			
		}
		
		return i;
    	
    }
	
	@Override
	public void func_70636_d() 
	{
		
        // Bright daylight under open sky may slow and weaken the hive
        if (this.field_70170_p.func_72935_r() && !this.field_70170_p.field_72995_K)
        {
            float f = this.func_70013_c();
            BlockPos blockpos = new BlockPos(MathHelper.func_76128_c(this.func_226277_ct_()), MathHelper.func_76128_c(this.func_226278_cu_()), MathHelper.func_76128_c(this.func_226281_cx_()));

            // Needs f above 0.5; the roll then passes with probability (f - 0.4) × 2 / 30, for
            // example 4% per tick at f 1.0 and about 1.3% at f 0.6, and func_175710_j must also
            // accept the position.
            if (f > 0.5F && this.field_70146_Z.nextFloat() * 30.0F < (f - 0.4F) * 2.0F && this.field_70170_p.func_175710_j(blockpos))
            {
                this.func_195064_c(new EffectInstance(Effects.field_76421_d, 40));
                this.func_195064_c(new EffectInstance(Effects.field_76437_t, 40, 1));
            }
        }
		
		super.func_70636_d();
		
		this.replaceGround();
		
		// With no target, both counters hold their values instead of resetting, so each timer
		// resumes where it stopped once a new target appears.
		if(this.func_70638_az() == null)
		{
			
			return;
			
		}
		
		this.mobSpawnDelay++;
		this.attackDelay++;
		
		if(mobSpawnDelay >= 1200)
		{
			
			this.spawnSugarage();
			
			if(this.field_70146_Z.nextInt(5) == 0 && !this.field_70170_p.field_72995_K)
			{
				
			}
			
			this.mobSpawnDelay = 0;
			
		}
		
		// Every branch below resets attackDelay, so at least 400 more targeted ticks pass before
		// the next choice; a 1-in-5 roll skips the attack entirely.
		if(attackDelay >= 400 && mobSpawnDelay != 1200)
		{
			
			if(this.field_70146_Z.nextInt(5) == 0)
			{
				
				if(!this.field_70170_p.field_72995_K)
				{
					
				}
				
				this.attackDelay = 0;
				
				return;
				
			}
			
			// Within 10 the target gets the ten-blast splash; otherwise only splashShot's sounds
			// play.
			if(this.func_70032_d(this.func_70638_az()) <= 10)
			{
				
				this.splash();
				this.attackDelay = 0;
				
				return;
				
			}
			
			this.splashShot();
			
			this.attackDelay = 0;
			
		}
		
	}
	
	@Override
	protected void func_70609_aI() 
	{
		
		// field_70725_aQ rises once per call; multiples of 5 spawn orbs, so counts 5 through 100
		// give 20 bursts, and the burst at 100 happens before func_241204_bJ_ runs.
		++this.field_70725_aQ;
        // Each offset is uniform in [-2, 2), around a point 2 above the entity.
        float X = (this.field_70146_Z.nextFloat() - 0.5F) * 4.0F;
        float Y = (this.field_70146_Z.nextFloat() - 0.5F) * 4.0F;
        float Z = (this.field_70146_Z.nextFloat() - 0.5F) * 4.0F;
        this.field_70170_p.func_195594_a(ParticleTypes.field_197626_s, this.func_226277_ct_() + (double)X, this.func_226278_cu_() + 2.0D + (double)Y, this.func_226281_cx_() + (double)Z, 0.0D, 0.0D, 0.0D);

        if (!this.field_70170_p.field_72995_K) 
        {
        	
            if (this.field_70725_aQ % 5 == 0) 
            {
                
            	int i;
                // Splits 1000 into orbs sized by func_70527_a of the remainder, subtracting each
                // size until nothing is left.
                for (int l = 1000; l > 0; l -= i) 
                {
                	
                    i = ExperienceOrbEntity.func_70527_a(l);
                    this.field_70170_p.func_217376_c(new ExperienceOrbEntity(this.field_70170_p, this.func_226277_ct_(), this.func_226278_cu_() + (double) this.func_213302_cg(), this.func_226281_cx_(), i));
                
                }

            }
        }

        if (this.field_70725_aQ == 100 && !this.field_70170_p.field_72995_K) 
        {
            this.func_241204_bJ_();
        }
        
	}
	
    private void replaceGround() 
    {
    	
	}
    
    public void spawnExplosionParticle(double x, double y, double z) 
    {
    	
		for (int i = 0; i < 20; i++) 
		{
			
			double velocityX = this.field_70146_Z.nextGaussian() * 0.02D;
			double velocityY = this.field_70146_Z.nextGaussian() * 0.02D;
			double velocityZ = this.field_70146_Z.nextGaussian() * 0.02D;
			double speed = 10.0D;
			// Each of the 20 particles starts at a random point within one block horizontally and
			// up to one block above y, moved back by ten times its own velocity.
			this.field_70170_p.func_195594_a(ParticleTypes.field_197627_t, x + (this.field_70146_Z.nextFloat() * 2.0F) - 1.0D - velocityX * speed, y + this.field_70146_Z.nextFloat() - velocityY * speed, z + (this.field_70146_Z.nextFloat() * 2.0F) - 1.0D - velocityZ * speed, velocityX, velocityY, velocityZ);

		}
		
	}
    
    private void spawnSugarage()
    {
    	
    	int spawnSize = 5;
    	
    	// Doubles the count to 10 when func_110143_aJ() is at most a third of func_110138_aP(),
    	// for example 100 against 300.
    	if(this.func_110143_aJ() <= this.func_110138_aP() / 3)
    	{
    		
    		spawnSize = 10;
    		
    	}
    	
    	for(int i = 0; i < spawnSize; ++i)
    	{
    		
    	}
    	
    }
    
    private void splashShot()
    {
    	
    	// Pitch is 1 divided by a value in [0.8, 1.2), so it ranges from just above 0.83 up to
    	// 1.25.
    	this.func_184185_a(SoundEvents.field_187547_bF, 1.0F, 1.0F / (this.func_70681_au().nextFloat() * 0.4F + 0.8F));
    	this.func_184185_a(SoundEvents.field_187757_eG, 1.0F, 1.0F / (this.func_70681_au().nextFloat() * 0.4F + 0.8F));
    	
    }
    
    private void splash()
    {
    	
    	for(int i = 0; i < 10; ++i)
    	{
    		
    		// X and Z are the cosine and sine of a random integer from 0 to 359, giving a unit
    		// vector, and the blast is built 2 blocks out along it.
    		double rad = this.field_70146_Z.nextInt(360);
    		double X = Math.cos(rad);
    		double Z = Math.sin(rad);
    		
    		EntityChemBlast chem = new EntityChemBlast(this.field_70170_p, this, this.func_226277_ct_() + 2 * X, this.func_226281_cx_() + 2 * Z);
    		// Overwrites the hive's own horizontal motion with -0.2 times the sign of each axis
    		// offset while keeping vertical motion; each loop pass replaces the last, so only the
    		// tenth direction remains.
    		this.func_213293_j(-0.20000000298023224D * sign(chem.func_226277_ct_() - this.func_226277_ct_() + (4 * X)), this.func_213322_ci().func_82617_b(), -0.20000000298023224D * sign(chem.func_226281_cx_() - this.func_226281_cx_() + (4 * Z)));
    		// The blast keeps its horizontal motion, gets vertical motion 0.6, and is then lifted
    		// 2 blocks.
    		chem.func_213293_j(chem.func_213322_ci().func_82615_a(), 0.6000000238418579D, chem.func_213322_ci().func_82616_c());
    		chem.func_70107_b(chem.func_226277_ct_(), chem.func_226278_cu_() + 2, chem.func_226281_cx_());
    		
    		// Only the spawn depends on field_72995_K being false; the motion changes above run
    		// either way.
    		if(!this.field_70170_p.field_72995_K)
    		{
    			
    			this.field_70170_p.func_217376_c(chem);
    			
    		}
    		
    	}
    	
    	this.func_184185_a(SoundEvents.field_187547_bF, 1.0F, 1.0F / (this.func_70681_au().nextFloat() * 0.4F + 0.8F));
    	
    }
    
    // Returns 1 or -1 depending on the sign of the value, and 0 for 0
    private double sign(double value)
    {
    	
    	return Math.signum(value);
    	
    }
    
    @Override
    public boolean func_70097_a(DamageSource source, float damage)
    {
    	
		if (this.func_190530_aW()) 
		{
			
			return false;
		
		}
		
		// nextInt(100) yields 0 to 99, so the chance is about (damage + 1)%: 9 damage gives 10%,
		// and 99 or more always applies the 600-tick, amplifier 2 effect.
		if (source.func_76346_g() instanceof PlayerEntity && (source.func_76352_a() || source.func_94541_c()) && this.field_70146_Z.nextInt(100) <= damage) 
		{
			
			this.func_195064_c(new EffectInstance(Effects.field_76429_m, 600, 2));
			
		}
		
		return super.func_70097_a(source, damage);
    	
    }
    
	@Override
	public void func_70645_a(DamageSource cause)
	{
		
		super.func_70645_a(cause);

		// Both rolls happen before the field_72995_K check, so the random sequence advances in
		// either case.
		int size1 = 3 + this.field_70146_Z.nextInt(4);
		int size2 = this.field_70146_Z.nextInt(3);
		
		if(this.field_70170_p.field_72995_K)
		{
			
			return;
			
		}
		
		for(int i = 0; i < size1 + size2; ++i)
		{
			
		}
		
		for(int i = 0; i < this.field_70146_Z.nextInt(5) + 1; ++i)
		{
			
		}
        
		if(this.field_70146_Z.nextBoolean())
		{
			
		}
		
	}
	
	@Override
	public boolean func_70687_e(EffectInstance potioneffectIn)
	{
		
		// When an instance of Effects.field_76436_u is checked and the hive lacks
		// Effects.field_76428_l, it gains that effect for 100 ticks; super still decides the
		// returned answer.
		if(potioneffectIn != null && potioneffectIn.func_188419_a() == Effects.field_76436_u && !this.func_70644_a(Effects.field_76428_l))
		{
			
			this.func_195064_c(new EffectInstance(Effects.field_76428_l, 100));
			
		}
		
		return super.func_70687_e(potioneffectIn);
		
	}
	
	@Override
	protected SoundEvent func_184639_G() {
		
		// All three sound overrides return this same sound.
		return SoundEvents.field_187757_eG;
		
	}

	@Override
	protected SoundEvent func_184601_bQ(DamageSource damageSourceIn) 
	{
		
		return SoundEvents.field_187757_eG;
		
	}

	@Override
	protected SoundEvent func_184615_bR() 
	{
		
		return SoundEvents.field_187757_eG;
		
	}
	
	@Override
	public void func_213281_b(CompoundNBT compound)
	{
		
		super.func_213281_b(compound);
		// Stored as shorts under keys that func_70037_a must read back unchanged; a compound
		// lacking them reads 0, which restarts both cycles.
		compound.func_74777_a("spawnDelay", this.mobSpawnDelay);
		compound.func_74777_a("attackDelay", this.attackDelay);
		
	}
	
	@Override
	public void func_70037_a(CompoundNBT compound)
	{
		
		super.func_70037_a(compound);
		this.mobSpawnDelay = compound.func_74765_d("spawnDelay");
		this.attackDelay = compound.func_74765_d("attackDelay");
		
	}

}
