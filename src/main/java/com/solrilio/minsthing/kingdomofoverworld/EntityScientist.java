/*
 * Boss-style monster that picks one of three attacks from the value of func_110143_aJ(). The bands
 * are a tesla volley at 175 and above, an acid shot from 100 up to 175, and saw melee from 0 up to
 * 100. Each tick func_70636_d runs manageSaw and then cycleManager, which set the mode flags,
 * register or remove the shared ranged and melee goal objects, and write the static texture
 * fields. func_82196_d reads the flags to choose which projectile to spawn. func_70097_a discards
 * arrows, electric balls and hits from other scientists, and func_70609_aI spreads experience orbs
 * over several ticks.
 */
package com.solrilio.minsthing.kingdomofoverworld;

import com.solrilio.minsthing.entity.ModEntityType;
import com.solrilio.minsthing.utils.MinsSoundHandler;

import net.minecraft.block.BlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.IRangedAttackMob;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.goal.HurtByTargetGoal;
import net.minecraft.entity.ai.goal.LookAtGoal;
import net.minecraft.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.entity.ai.goal.NearestAttackableTargetGoal;
import net.minecraft.entity.ai.goal.RangedAttackGoal;
import net.minecraft.entity.ai.goal.SwimGoal;
import net.minecraft.entity.item.ExperienceOrbEntity;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.entity.passive.WolfEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.projectile.AbstractArrowEntity;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.Explosion;
import net.minecraft.world.World;

public class EntityScientist extends MonsterEntity implements IRangedAttackMob
{
	/**
	 * Incremented on every func_70609_aI call; only the values 1, 3, 5 and 7 trigger actions, and
	 * 7 also calls func_241204_bJ_.
	 */
	public int deathTicks;
	/**
	 * Set by cycleManager each tick and kept exclusive with usingAcidGun, so func_82196_d runs at
	 * most one of its two branches.
	 */
	public boolean usingTeslaGun;
	public boolean usingAcidGun;
	/**
	 * Written by cycleManager and also forced true by func_70652_k; nothing in this class reads it
	 * to pick an attack.
	 */
	public boolean usingSaw;
	/**
	 * Frame counter for manageSaw: 0 outside the saw band, otherwise cycling through 1 to 15.
	 */
	private int sawSpin;
	/**
	 * Three states: 0 is armed, 1 fires the explosion in cycleManager, and 3 is spent until the
	 * tesla band resets it to 0.
	 */
	public int frequencyPulse;
	/**
	 * Set to 10 by func_70652_k and by status id 4, then lowered by one per func_70636_d call
	 * until it rests at 0.
	 */
	private int attackTimer;
	
	public EntityScientist(EntityType<? extends MonsterEntity> type, World worldIn)
	{
		super(type, worldIn);
		// The goals added to field_70715_bh pick targets (wolves, players, whoever hurt it), while
		// those on field_70714_bg drive movement; cycleManager adds more to field_70714_bg later.
		this.field_70715_bh.func_75776_a(2, new NearestAttackableTargetGoal<>(this, WolfEntity.class, true));
		this.field_70714_bg.func_75776_a(0, new SwimGoal(this));
		this.field_70714_bg.func_75776_a(7, new LookAtGoal(this, PlayerEntity.class, 8.0F));
		this.field_70715_bh.func_75776_a(6, new HurtByTargetGoal(this).func_220794_a());
		this.field_70715_bh.func_75776_a(5, new NearestAttackableTargetGoal<>(this, PlayerEntity.class, true));
		this.field_70138_W = 1.0F;
	}
	
	public static AttributeModifierMap.MutableAttribute setCustomAttributes()
	{
		return MobEntity.func_233666_p_()
		.func_233815_a_(Attributes.field_233818_a_, 250.0)
		.func_233815_a_(Attributes.field_233821_d_, 0.3);
	}
	
    @Override
    public boolean func_70652_k(Entity entityIn)
    {
    	this.usingSaw = true;
		if(this.usingSaw)
		{
			this.attackTimer = 10;
			this.field_70170_p.func_72960_a(this, (byte) 4);
			entityIn.func_70097_a(DamageSource.func_76358_a(this), 6);
	                this.func_130011_c(entityIn);
		}
		return false;
    }
    
	@Override
	public void func_70636_d()
	{
		// super runs first so the base tick finishes before manageSaw and cycleManager read
		// func_110143_aJ() for this tick.
		super.func_70636_d();
		// Only a PlayerEntity target whose func_70089_S() is false triggers this; func_70606_j
		// then gets func_110138_aP(), which can move the reading back into the tesla band on the
		// next cycleManager call.
		if(this.func_70638_az() instanceof PlayerEntity && !this.func_70638_az().func_70089_S())
		{
			this.func_70606_j(this.func_110138_aP());
		}
		this.manageSaw();
		this.cycleManager();
		if(this.attackTimer > 0)
		{
			this.attackTimer--;
		}
	}
	
    public int getAttackTimer()
    {
        return this.attackTimer;
    }
    
    @Override
    public int func_70658_aO()
    {
    	return 9;
    }
    
	@Override
    protected void func_184231_a(double y, boolean onGroundIn, BlockState state, BlockPos pos) 
    {
    	
    }
    
    protected SoundEvent func_184639_G()
    {
    	return MinsSoundHandler.Scientist_Living;
    }
    
    @Override
    protected SoundEvent func_184601_bQ(DamageSource damageSourceIn)
    {
    	return MinsSoundHandler.Scientist_Hurt;
    }
    
    public boolean func_213397_c(double distanceToClosestPlayer)
    {
    	return false;
    }
    
	@Override
	protected void func_70609_aI()
    {
        ++this.deathTicks;
        // xp is the result of ExperienceOrbEntity.func_70527_a for 200 and is used for each orb.
        // Over ticks 1, 3, 5 and 7 the method spawns 1 + 2 + 2 + 1 = six orbs, all only while
        // field_72995_K is false.
        int totalXp = 200;
        int xp = ExperienceOrbEntity.func_70527_a(totalXp);
        // Called on every tick of the count, and a second time on tick 1.
        this.func_70656_aK();
        if(this.deathTicks == 1 && !this.field_70170_p.field_72995_K)
        {
        	this.func_70656_aK();
        	this.field_70170_p.func_217376_c(new ExperienceOrbEntity(this.field_70170_p, this.func_226277_ct_(), this.func_226278_cu_(), this.func_226281_cx_(), xp));
        	this.func_184185_a(MinsSoundHandler.Scientist_Die, 3.0F, 1.0F);
        }
        if(this.deathTicks == 3 && !this.field_70170_p.field_72995_K)
        {
        	this.field_70170_p.func_217376_c(new ExperienceOrbEntity(this.field_70170_p, this.func_226277_ct_(), this.func_226278_cu_(), this.func_226281_cx_(), xp));
        	this.field_70170_p.func_217376_c(new ExperienceOrbEntity(this.field_70170_p, this.func_226277_ct_(), this.func_226278_cu_(), this.func_226281_cx_(), xp));
        }
        if(this.deathTicks == 5 && !this.field_70170_p.field_72995_K)
        {
        	this.field_70170_p.func_217376_c(new ExperienceOrbEntity(this.field_70170_p, this.func_226277_ct_(), this.func_226278_cu_(), this.func_226281_cx_(), xp));
        	this.field_70170_p.func_217376_c(new ExperienceOrbEntity(this.field_70170_p, this.func_226277_ct_(), this.func_226278_cu_(), this.func_226281_cx_(), xp));
        }
        if(this.deathTicks == 7 && !this.field_70170_p.field_72995_K)
        {
        	this.field_70170_p.func_217376_c(new ExperienceOrbEntity(this.field_70170_p, this.func_226277_ct_(), this.func_226278_cu_(), this.func_226281_cx_(), xp));
            this.func_241204_bJ_();
        }
    }
	
	protected float func_70599_aP() 
	{
		return 2.0F;
	}
	
	@Override
	public void func_70103_a(byte id)
    {
        // Id 4 is the byte sent by func_70652_k, so both places set attackTimer to the same 10.
        // Any other id goes to super.
        if (id == 4)
        {
            this.attackTimer = 10;
        }
        else
        {
            super.func_70103_a(id);
        }
    }
	
	@Override
	public boolean func_70097_a(DamageSource source, float amount)
	{
		// The checks run in order: the field_76369_e source is refused first, and then the direct
		// source entity decides. A null entity fails every instanceof test and falls through to
		// super.
		Entity entity = source.func_76364_f();
		if(source == DamageSource.field_76369_e)
		{
			return false;
		}
		if(entity instanceof AbstractArrowEntity)
		{
			this.field_70170_p.func_195594_a(ParticleTypes.field_197594_E, entity.func_226277_ct_(), entity.func_226278_cu_(), entity.func_226281_cx_(), 0.0D, 0.1D, 0.0D);
			entity.func_70106_y();
			return false;
		}
		// The scientist's own tesla balls end up here, so its volleys never damage it or another
		// scientist; the ball is removed and a particle is spawned where it was.
		if(entity instanceof ProjectileElectricBall)
		{
			this.field_70170_p.func_195594_a(ParticleTypes.field_197594_E, entity.func_226277_ct_(), entity.func_226278_cu_(), entity.func_226281_cx_(), 0.0D, 0.1D, 0.0D);
			entity.func_70106_y();
			return false;
		}
		if(entity instanceof EntityScientist)
		{
			return false;
		}
		return super.func_70097_a(source, amount);
	}
	
	/**
	 * While func_110143_aJ() is in [0, 100), sawSpin counts 1–4 (saw1 plus the saw sound each
	 * tick), 5–9 (saw2), 10–14 (saw3), then 15 (saw4) before resetting to 1. Later cycles resume
	 * at 2, so saw1 lasts three ticks and values 16–19 never occur.
	 */
	public void manageSaw()
	{
		if(this.func_110143_aJ() < 100 && this.func_110143_aJ() >= 0)
		{
			this.sawSpin++;
			if(this.sawSpin < 5 && this.sawSpin > 0)
			{
				SAW_TEXTURES = new ResourceLocation("minsthing:textures/entity/scientist_saw1.png");
				this.func_184185_a(MinsSoundHandler.Scientist_Saw, 3.0F, 1.0F);
			}
			if(this.sawSpin < 10 && this.sawSpin >= 5)
			{
				SAW_TEXTURES = new ResourceLocation("minsthing:textures/entity/scientist_saw2.png");
			}
			if(this.sawSpin < 15 && this.sawSpin >= 10)
			{
				SAW_TEXTURES = new ResourceLocation("minsthing:textures/entity/scientist_saw3.png");
			}
			if(this.sawSpin < 20 && this.sawSpin >= 15)
			{
				SAW_TEXTURES = new ResourceLocation("minsthing:textures/entity/scientist_saw4.png");
				this.sawSpin = 1;
			}
		}
		else
		{
			// Outside the saw band the frame texture is cleared and the counter is zeroed, so
			// re-entering the band starts again from frame 1.
			SAW_TEXTURES = null;
			this.sawSpin = 0;
		}
	}
	
	public void cycleManager() 
	{
		// This checks the flags left over from the previous call, because the band checks below
		// rewrite them afterwards.
		if(this.usingAcidGun || this.usingTeslaGun)
		{
			TEXTURES = new ResourceLocation("minsthing:textures/entity/scientist.png");
		}
		// The bands are disjoint: at most one of these three blocks runs. The same goal objects
		// are passed again on every tick their band is active.
		if(this.func_110143_aJ() >= 175)
		{
			this.usingAcidGun = false;
			this.usingSaw = false;
			this.usingTeslaGun = true;
			this.frequencyPulse = 0;
			this.field_70714_bg.func_75776_a(5, this.aiArrowAttack);
		}
		if(this.func_110143_aJ() < 175 && this.func_110143_aJ() >= 100)
		{
			this.usingAcidGun = true;
			this.usingSaw = false;
			this.usingTeslaGun = false;
			this.field_70714_bg.func_75776_a(6, this.aiArrowAttack);
		}
		if(this.func_110143_aJ() < 100 && this.func_110143_aJ() >= 0)
		{
			this.usingSaw = true;
			this.usingAcidGun = false;
			this.usingTeslaGun = false;
			// The saw band takes the ranged goal away before adding melee, so func_82196_d stops
			// being driven while both flags are false.
			this.field_70714_bg.func_85156_a(this.aiArrowAttack);
			this.field_70714_bg.func_75776_a(7, this.aiAttackOnCollide);
		}
		// Example: with a reading of 19 and frequencyPulse at 0, the value becomes 1, the block
		// below creates an explosion of strength 3.0 with Explosion.Mode.NONE, and it is set to 3.
		// Only a return to 175 or above re-arms it.
		if(this.func_110143_aJ() < 20 && this.frequencyPulse == 0)
		{
			frequencyPulse++;
		}
		if(frequencyPulse == 1)
		{
			this.field_70170_p.func_217398_a(this, this.func_226277_ct_(), this.func_226278_cu_(), this.func_226281_cx_(), 3.0F, false, Explosion.Mode.NONE);
			frequencyPulse = 3;
		}
	}
	
	@Override
	public void func_82196_d(LivingEntity target, float distanceFactor) 
	{
		if(this.usingTeslaGun)
		{
			// Three balls per call, each with its own Gaussian x/z offset scaled by spread, which
			// is func_76129_c(distanceFactor) times 0.5.
			for(int count = 0; count < 3; ++count) 
			{
				float spread = MathHelper.func_76129_c(distanceFactor) * 0.5F;
				double dX = target.func_226277_ct_() - this.func_226277_ct_();
				// Aims from the scientist's half-height to the bottom of the target's box plus
				// half the target's func_213302_cg.
				double dY = (target.func_174813_aQ()).field_72338_b + (target.func_213302_cg() / 2.0F) - (this.func_226278_cu_() + (this.func_213302_cg() / 2.0F));
				double dZ = target.func_226281_cx_() - this.func_226281_cx_();
				// nextFloat lies in [0, 1), so the divisor spans [0.8, 1.2) and the pitch falls
				// between about 0.83 and 1.25; the sound plays once per ball.
				this.func_184185_a(MinsSoundHandler.Scientist_Tesla, 1.0F, 1.0F / (this.func_70681_au().nextFloat() * 0.4F + 0.8F));
				ProjectileElectricBall ball = new ProjectileElectricBall(ModEntityType.ELECTRIC_BALL.get(), this.field_70170_p, this, dX + this.field_70146_Z.nextGaussian() * spread, dY, dZ + this.field_70146_Z.nextGaussian() * spread);
               // Moves each ball to 0.5 above the scientist's half-height while keeping the x and
               // z it was created with.
               ball.func_70107_b(ball.func_226277_ct_(), this.func_226278_cu_() + (this.func_213302_cg() / 2.0F) + 0.5D, ball.func_226281_cx_());
				  this.field_70170_p.func_217376_c(ball);
			}
		}
		if(this.usingAcidGun)
		{
			ProjectileAcid acid = new ProjectileAcid(ModEntityType.ACID_PROJECTILE.get(), this.field_70170_p, this);
			double dX = target.func_226277_ct_() - this.func_226277_ct_();
			double dY = (target.func_226278_cu_() + target.func_70047_e()) - 1.100000023841858D - acid.func_226278_cu_();
			double dZ = target.func_226281_cx_() - this.func_226281_cx_();
			// arc is func_76133_a of the squared horizontal distance times 0.2, so a farther
			// target gets a larger upward lift added to dY.
			float arc = MathHelper.func_76133_a(dX * dX + dZ * dZ) * 0.2F;
			acid.func_70186_c(dX, dY + arc, dZ, 1.6F, 12.0F);
			this.func_184185_a(MinsSoundHandler.Scientist_Acid, 1.0F, 1.0F / (this.func_70681_au().nextFloat() * 0.4F + 0.8F));
			this.field_70170_p.func_217376_c(acid);
		}
	}
	
	/**
	 * A single goal object per scientist, which cycleManager adds at priority 5 or 6 and removes
	 * in the saw band; the arguments are passed as given.
	 */
	private RangedAttackGoal aiArrowAttack = new RangedAttackGoal(this, 1.0D, 20, 60, 15.0F);
	private MeleeAttackGoal aiAttackOnCollide = new MeleeAttackGoal(this, 1.0, true);
	
	/**
	 * Static, so every scientist writes the same fields and the last one to tick decides them.
	 * Both are null until first assigned, and SAW_TEXTURES returns to null outside the saw band.
	 */
	public static ResourceLocation TEXTURES;
	public static ResourceLocation SAW_TEXTURES;
}
