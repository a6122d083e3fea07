/*
 * Defines a large hostile mob whose tick runs a roar cycle, heals, removes poison, clears blocks
 * around it and rolls a random set of attack modes. Two synced byte flags carry the mouth-open and
 * breathing states to clients, where isBreathing and canMouthOpen read them. The tick picks which
 * attack modes are on, and attackEntity, func_82167_n and func_70652_k read them to punch, toss,
 * tail-slap or fire a volley of five EntityAtomicBreath projectiles. A scan for living entities
 * outside a fixed list of vanilla types runs in the tick and again on each incoming hit. When that
 * scan finds one, damage and armor scale by health band, and at a quarter health or below the
 * entities it finds are set to 0 health. Incoming damage is filtered so listed projectiles never
 * land and, at 3500 health or less, no hit from a living source does.
 */
package com.solrilio.minsthing.godzilla.mobgodzilla;

import com.solrilio.minsthing.utils.MinsSoundHandler;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.MoveTowardsRestrictionGoal;
import net.minecraft.entity.ai.goal.RandomWalkingGoal;
import net.minecraft.entity.ai.goal.SwimGoal;
import net.minecraft.entity.boss.WitherEntity;
import net.minecraft.entity.boss.dragon.EnderDragonEntity;
import net.minecraft.entity.effect.LightningBoltEntity;
import net.minecraft.entity.merchant.villager.VillagerEntity;
import net.minecraft.entity.monster.CreeperEntity;
import net.minecraft.entity.monster.EndermanEntity;
import net.minecraft.entity.monster.GhastEntity;
import net.minecraft.entity.monster.IMob;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.entity.monster.SkeletonEntity;
import net.minecraft.entity.monster.SlimeEntity;
import net.minecraft.entity.monster.SpiderEntity;
import net.minecraft.entity.monster.WitchEntity;
import net.minecraft.entity.monster.ZombieEntity;
import net.minecraft.entity.passive.AnimalEntity;
import net.minecraft.entity.passive.IronGolemEntity;
import net.minecraft.entity.passive.OcelotEntity;
import net.minecraft.entity.passive.SnowGolemEntity;
import net.minecraft.entity.passive.WolfEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.projectile.AbstractArrowEntity;
import net.minecraft.entity.projectile.AbstractFireballEntity;
import net.minecraft.entity.projectile.EggEntity;
import net.minecraft.entity.projectile.FishingBobberEntity;
import net.minecraft.entity.projectile.PotionEntity;
import net.minecraft.entity.projectile.SnowballEntity;
import net.minecraft.entity.projectile.WitherSkullEntity;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.potion.Effects;
import net.minecraft.util.DamageSource;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.GameRules;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

/**
 * The opponent flags, isShooting, atomicdamage and the roar flags are static. Every instance reads
 * and writes the same values, so the last instance to run decides them for all.
 */
public class EntityGodzilla extends MonsterEntity implements IMob {
	/**
	 * Shared by all instances; only the attack roll in the tick uses it, bounded by randomChance,
	 * while other rolls use the entity's own field_70146_Z.
	 */
	private static Random random = new Random();
	/**
	 * Comparator for the sort in findSomethingToAttack; it is built in the constructor because it
	 * takes this entity.
	 */
	private GodzillaTargetSorter TargetSorter = null;
	public boolean upperBodyHasSpawned = false;
	/**
	 * Set to 10 by each melee or contact hit and counted down once per tick in func_70636_d;
	 * clients read it through getAttackTimer.
	 */
	private int attackTimer;
	/**
	 * Bound for the per-tick attack roll, so at the default 100 attackMove is 0..99 and the <= 100
	 * test on punching always passes.
	 */
	public int randomChance = 100;
	public boolean isPunching = false;
	public boolean isTossing = false;
	public boolean isTailSlap = false;
	public boolean isAtomicBreath = false;
	public boolean canDestroyBlock = true;
	public boolean isWater = false;
	public static boolean isShooting = false;
	public static boolean isOpponentClose = false;
	public static boolean isOpponentMedium = false;
	public static boolean isOpponentFar = false;
	public static boolean isOpponentFlying = false;
	/**
	 * Advances 1, 2, 0 in attackEntity each time attackTime reaches 0 with the target in range;
	 * the volley fires only on step 2.
	 */
	private int breathStep;
	/**
	 * Goes to the first projectile and the last two of a volley; explosionStrengthBig goes to the
	 * two in between.
	 */
	private int explosionStrength = 10;
	private int explosionStrengthBig = 30;
	public boolean collided = false;
	public boolean crush = false;
	public boolean firenowork = true;
	/**
	 * 1 when the last scan found a living non-player entity outside the vanilla type list; the
	 * tick and the damage handler both reset it to 0 before scanning.
	 */
	private int isUnknownMob = 0;
	public float prevAnimTime;
	public float animTime;
	/**
	 * Counts up to 101; the mouth flag is on for 50..79, the roar sound plays at 51, and the
	 * server resets it to 0 once it passes 100.
	 */
	public int roarTicks = 0;
	public int fuel = 30;
	public int refuel = 30;
	/**
	 * Melee damage, 1000 at start; it is multiplied each tick while an unknown mob is near and set
	 * back to 1000 on any tick that finds none.
	 */
	private float AttackDamage;
	public static int atomicdamage = 5000;
	private int defense = 18;
	public int selectRoar = 0;
	public int selectHurtRoar = 0;
	public int selectDeathRoar = 0;
	public static boolean isRoaring = false;
	public static boolean isHurt = false;
	private static DataParameter<Byte> attackFlags = EntityDataManager.func_187226_a(EntityGodzilla.class, DataSerializers.field_187191_a);
	private static DataParameter<Byte> mouthFlags = EntityDataManager.func_187226_a(EntityGodzilla.class, DataSerializers.field_187191_a);
	/**
	 * Cooldown for attackEntity, decremented in func_70030_z; set to 100 by each melee hit there
	 * and by each breath step.
	 */
	public int attackTime;

	public EntityGodzilla(EntityType<? extends MonsterEntity> type, World worldIn)
	{
		// Health is set to the attribute maximum, 10000 per setCustomAttributes; goals with lower
		// numbers take priority, so random walking is 0 and moving toward the restriction is 5.
		super(type, worldIn);
		AttackDamage = 1000.0F;
		this.func_70606_j(this.func_110138_aP());
		this.func_70648_aU();
		this.field_70714_bg.func_75776_a(0, new RandomWalkingGoal(this, 1));
		this.field_70714_bg.func_75776_a(1, new SwimGoal(this));
		this.field_70714_bg.func_75776_a(4, new LookRandomlyGoal(this));
		this.field_70714_bg.func_75776_a(5, new MoveTowardsRestrictionGoal(this, 1));
		TargetSorter = new GodzillaTargetSorter(this);
		this.field_70728_aV = 50000;
	}

	@OnlyIn(Dist.CLIENT)
	public boolean isBreathing() {
		// Any nonzero byte counts; the server writes 1 only during the first few ticks after a
		// volley step 2.
		return this.field_70180_af.func_187225_a(attackFlags).byteValue() != 0;
	}

	@OnlyIn(Dist.CLIENT)
	public boolean canMouthOpen() {
		// The server sets this byte to 1 while roarTicks is 50..79.
		return this.field_70180_af.func_187225_a(mouthFlags).byteValue() != 0;
	}

	public boolean func_213397_c(double distance)
	{
		// Always false, so distance from players never makes this entity despawn.
		return false;
	}

	@Override
	protected void func_70088_a() {
		super.func_70088_a();
		// Both flag bytes must be registered at 0 here before the tick can read or write them.
		this.field_70180_af.func_187214_a(attackFlags, Byte.valueOf((byte) 0));
		this.field_70180_af.func_187214_a(mouthFlags, Byte.valueOf((byte) 0));
	}
	
	@Override
	protected float func_70599_aP() {
		return 10;
	}
	
	protected SoundEvent roars()
	{
		// Picks selectRoar in 1..10 on each call; the sound returned is the same whatever number
		// is picked.
		this.selectRoar = (int) (1 + Math.random() * 10);
		return MinsSoundHandler.Godzilla_Wander;
	}

	protected SoundEvent roarsHurt()
	{
		// Picks selectHurtRoar in 1..3; each hurt sound request below makes a new pick.
		this.selectHurtRoar = (int) (1 + Math.random() * 3);
		return MinsSoundHandler.Godzilla_Hurt;
	}
	
	@Override
	protected SoundEvent func_184601_bQ(DamageSource damageSourceIn) {
		return roarsHurt();
	}

	protected SoundEvent roarsDeath()
	{
		// Picks selectDeathRoar in 1..3, then returns the single death sound.
		this.selectDeathRoar = (int) (1 + Math.random() * 3);
		return MinsSoundHandler.Godzilla_Death;
	}
	
	@Override
	protected SoundEvent func_184615_bR() {
		return roarsDeath();
	}
	
	@Override
	protected void func_184231_a(double y, boolean onGroundIn, BlockState state, BlockPos pos)
	{
		// Fall distance is cleared instead of accumulated, so falling builds up no fall damage
		// through this path.
		this.field_70143_R = 0;
	}
	
	public int func_70641_bl() {
		// At most one of this entity per chunk when spawning.
		return 1;
	}
	
	public void func_70030_z()
	{
		// attackTime counts down here, before the base tick, and stops at 0.
		if (this.attackTime > 0)
		{
			--this.attackTime;
		}
		super.func_70030_z();
	}
	
	public void func_70636_d() 
	{
		// Runs on both sides: engages a visible target, syncs the mouth and breath flags, runs the
		// roar cycle, heals, clears blocks, scans for unknown mobs and scales damage, then rolls
		// the attack modes. Only the flag, roar and block steps are guarded by the remote check.
		if (this.func_70638_az() != null && this.func_70638_az().func_70089_S()) 
		{
			// attackEntity uses this distance to pick melee under 2 and the breath volley under
			// 30.
			float distance = this.func_70638_az().func_70032_d(this);
			if (this.func_70685_l(this.func_70638_az())) {
		         this.attackEntity(this.func_70638_az(), distance);
		    }
		}
		this.field_70143_R = 0;
		this.crush = true;
		if (!this.field_70170_p.field_72995_K)
		{
			byte originState = this.field_70180_af.func_187225_a(mouthFlags).byteValue();
			byte currentState = (byte)(this.roarTicks >= 50 && this.roarTicks < 80 ? 1 : 0);
			// The flag is written only on a change, so the synced value flips once at each edge of
			// the 50..79 window.
			if (originState != currentState) 
			{
				this.field_70180_af.func_187227_b(mouthFlags, Byte.valueOf(currentState));
			}
		}
		this.prevAnimTime = this.animTime;
		// Stops at 101, the value the server reset below looks for.
		if (this.roarTicks <= 100)
		{
			this.roarTicks++;
		}
		if (!this.field_70170_p.field_72995_K)
		{
			if (this.roarTicks > 50)
			{
				isRoaring = true;
				// Inside the > 50 branch this matches only roarTicks 51, so the roar sound plays
				// once per cycle.
				if (this.roarTicks >= 50 && this.roarTicks < 52)
				{
					this.field_70170_p.func_184148_a(null, this.func_226277_ct_() + 1.5, this.func_226278_cu_() + 1.5, this.func_226281_cx_() + 1.5D, roars(), SoundCategory.HOSTILE, 15F, 1F);
				}
			}
			if (this.roarTicks > 100 && !this.field_70170_p.field_72995_K)
			{
				isRoaring = false;
				this.roarTicks = 0;
			}
		}
		if (!this.field_70170_p.field_72995_K)
		{
			byte originState = this.field_70180_af.func_187225_a(attackFlags).byteValue();
			// breathStep > 1 && <= 2 means exactly 2. The flag is on only while attackTime is
			// within 5 of the 100 it is set to when firing.
			byte currentState = (byte)(this.attackTime >= 95 && this.breathStep > 1 && this.breathStep <= 2 ? 1 : 0);
			if (originState != currentState) 
			{
				this.field_70180_af.func_187227_b(attackFlags, Byte.valueOf(currentState));
			}
		}
		// Poison is removed every tick.
		this.func_195063_d(Effects.field_76436_u);
		// Every 10 ticks heals 30 while below max, 3 health per tick on average.
		if (this.func_110143_aJ() < this.func_110138_aP() && (this.field_70173_aa % 10) == 0) 
		{
			this.func_70691_i(30.0F);
		} 
		else if(this.func_110143_aJ() < 5000 && (this.field_70173_aa % 10) == 0) 
		{
			this.func_70691_i(50F);
		}
		if(!this.field_70170_p.field_72995_K)
		{
			// In water both flags are false and no blocks are removed. On land the box clearing
			// runs four times per tick; the non-short-circuit | makes each pair run both calls,
			// and both flags hold the mob-griefing refusal result.
			if(this.func_70090_H())
			{
				this.collided = false;
				this.crush = false;
			}
		    else
			{   
		        this.collided = this.destroyBlocksInAABB(this.func_174813_aQ()) | this.destroyBlocksInAABB(this.func_174813_aQ());
		        this.crush = this.destroyBlocksInAABB(this.func_174813_aQ()) | this.destroyBlocksInAABB(this.func_174813_aQ());
			}
		}
		// Nearby living entities outside the known vanilla types count as unknown mobs
		List<Entity> list1 = this.field_70170_p.func_72839_b(this, this.func_174813_aQ().func_72314_b(25.0D, 5.0D, 25.0D));
		// isUnknownMob ends as 1 when any entity in the list is an unknown mob.
		this.isUnknownMob = 0;
		for(int i = 0; i < list1.size(); ++i )
		{
		    Entity entity1 = list1.get(i);
		    if (entity1 == null || entity1 instanceof AnimalEntity || entity1 instanceof VillagerEntity || entity1 instanceof WolfEntity || entity1 instanceof OcelotEntity || entity1 instanceof SlimeEntity || entity1 instanceof WitchEntity || entity1 instanceof ZombieEntity || entity1 instanceof SkeletonEntity || entity1 instanceof CreeperEntity || entity1 instanceof SpiderEntity || entity1 instanceof EndermanEntity || entity1 instanceof WitherEntity || entity1 instanceof IronGolemEntity || entity1 instanceof SnowGolemEntity || entity1 instanceof GhastEntity || entity1 instanceof EnderDragonEntity)
		    {
		    	continue;
		    }
		    else if (entity1 instanceof LivingEntity && !(entity1 instanceof PlayerEntity) && !(entity1 instanceof EntityGodzilla))
		    {
		    	this.isUnknownMob = 1;
		    	// With 10000 max this is 2500 health or less; each unknown mob found is then set
		    	// to 0 health.
		    	if(this.func_110143_aJ() <= this.func_110138_aP() * 1 / 4)
		        {
        	    	((LivingEntity)entity1).func_70606_j(0);
		        }
		    }
		    else
		    {
		    	continue;
		    }
	    }
		// Each branch takes its own health band: 3/4 to 1/2 of max, 1/2 to 1/4, and 1/4 or below.
		// Each call multiplies while AttackDamage ≤ 1000000, in the first band
		// 1000→5000→25000→125000→625000→3125000, five steps before it stops.
		if(this.isUnknownMob == 1)
		{
			// With 10000 max the bands are 5001..7500, 2501..5000 and 2500 or less; above 7500
			// none applies and AttackDamage keeps its value.
			if (this.func_110143_aJ() <= this.func_110138_aP() * 3 / 4 && this.func_110143_aJ() > this.func_110138_aP() / 2 && this.AttackDamage <= 1000000)
	        {
				this.AttackDamage *= 5;
				this.atomicdamage = 50000;
	        }
			else if (this.func_110143_aJ() <= this.func_110138_aP() / 2 && this.func_110143_aJ() > this.func_110138_aP() * 1 / 4 && this.AttackDamage <= 1000000)
	        {
				this.AttackDamage *= 6;
				this.atomicdamage = 70000;
	        }
			else if (this.func_110143_aJ() <= this.func_110138_aP() * 1 / 4 && this.AttackDamage <= 1000000)
			{
				this.AttackDamage *= 7;
				this.atomicdamage = 80000;
			}
		}
		else
		{
			this.AttackDamage = 1000;
			this.atomicdamage = 5000;
		}
        // The base living tick runs after this entity's own steps.
        super.func_70636_d();
        if (this.attackTimer > 0) 
        {
           this.attackTimer-- ;
        }
        // Example: a roll of 55 turns on punching and the 50..60 atomic breath window; a roll of
        // 30 turns on punching, tossing and tail slap together.
        int attackMove = this.random.nextInt(this.randomChance);
		if(attackMove <= 100 && attackMove >= 30)
		{
			isPunching = true;
		}
		else
		{
			isPunching = false;
		}
		if(attackMove <= 30)
		{
			isTossing = true;
		}
		else
		{
			isTossing = false;
		}
		// Also on whatever the roll while health is 500..1500.
		if(attackMove <= 35 && attackMove >= 30 || this.func_110143_aJ() <= 1500 && this.func_110143_aJ() >= 500)
		{
			isTailSlap = true;
		}
		else
		{
			isTailSlap = false;
		}
		// The | binds inside the parentheses: rolls 50..60 turn it on, any roll up to 60 does
		// while health is 5000..6000, and health 500..2500 does regardless of the roll.
		if(attackMove <= 60 && (attackMove >= 50 | (this.func_110143_aJ() <= 6000 && this.func_110143_aJ() >= 5000)) || this.func_110143_aJ() <= 2500 && this.func_110143_aJ() >= 500)
		{
			isAtomicBreath = true;
		}
		else
		{
			isAtomicBreath = false;
		}
	}
	
	/**
	 * Suitability is checked on the target argument, so a target that is not living takes no
	 * damage. The return value reflects only the first hit. The second hit deals 7..106.
	 */
	public boolean func_70652_k(Entity target) 
	{
		this.attackTimer = 10 ;
		// Broadcasts entity state byte 4 for this entity to clients.
		this.field_70170_p.func_72960_a(this, (byte)4);
		if (target instanceof LivingEntity && this.isSuitableTarget((LivingEntity)target, true)) 
		{
			// Mob damage with AttackDamage, 1000 at start.
			boolean hit = target.func_70097_a(DamageSource.func_76358_a(this), this.AttackDamage);
			target.func_70097_a(DamageSource.func_92087_a(this), 7+this.field_70146_Z.nextInt(100));
			return hit;
		}
		return false;
	}
	
	protected void func_82167_n(Entity target) 
	{
		// Runs on contact: a living target becomes the attack target, then each mode the last roll
		// enabled applies, so one contact can land punch and toss damage together plus the tail
		// slap area hit. Non-living targets also take punch and toss damage.
		this.attackTimer = 10;
		if (target instanceof LivingEntity) 
		{
			this.func_70624_b((LivingEntity)target);
		}
		if(this.isPunching)
		{
			target.func_70097_a(DamageSource.func_76358_a(this), this.AttackDamage);
		}
		this.field_70170_p.func_72960_a(this, (byte)4);
		if(this.isTossing)
		{
			target.func_70097_a(DamageSource.func_76358_a(this), this.AttackDamage);
			// Adds 0.8 to each motion axis, throwing the target up and toward positive x and z.
			target.func_213317_d(target.func_213322_ci().func_72441_c(0.8000000059604645D, 0.8000000059604645D, 0.8000000059604645D));
		}
		if (this.isTailSlap)
		{
			// Each living entity nearby, a player too, has its motion scaled by 3 on x and z and
			// takes 1500.
			List<Entity> list1 = this.field_70170_p.func_72839_b(this, this.func_174813_aQ().func_72314_b(5.0D, 5.0D, 5.0D));
			for (int i = 0; i < list1.size(); i++)
			{
				Entity entity1 = list1.get(i);
				if (entity1 instanceof LivingEntity)
				{
					entity1.func_213317_d(entity1.func_213322_ci().func_216372_d(3D, 1D, 3D));
					entity1.func_70097_a(DamageSource.func_76358_a(this), 1500);
				}
				else if (entity1 instanceof PlayerEntity)
				{
					entity1.func_213317_d(entity1.func_213322_ci().func_216372_d(3D, 1D, 3D));
					entity1.func_70097_a(DamageSource.func_76358_a(this), 1500);
				}
			}
			// Each tail slap turns this entity to a random yaw in 0..360.
			this.field_70177_z = this.field_70146_Z.nextFloat() * 360F;
		}
	    // The base contact handling still runs after the attack modes.
	    super.func_82167_n(target);
	}
	
	protected void func_70619_bc() 
	{
		// Dead entities skip the base AI too.
		if (!this.func_70089_S()) 
		{
			return;
	    }
	    super.func_70619_bc();
	    // Outside peaceful difficulty (id 0), a 1 in 5 chance per call to seek a target.
	    if (this.field_70170_p.func_175659_aa().func_151525_a() != 0 && this.field_70170_p.field_73012_v.nextInt(5) == 0)
	    {
	    	// findSomethingToAttack has already dealt AttackDamage to the target it returns, so a
	    	// target under 4 blocks (squared distance under 16) is hit again through func_70652_k.
	    	LivingEntity e = this.findSomethingToAttack();	    	
	    	if (e != null) 
	    	{
	    		this.func_70625_a(e, 10.0F, 10.0F);
	    		if (this.func_70068_e(e) < 16.0D) 
	    		{
	    			this.func_70652_k(e);
	    	  	} 
	    		else
	    		{
	    	 	  // Farther targets are walked toward at speed 1.25.
	    	 	  this.func_70661_as().func_75497_a(e, 1.25D);
	    	  	}
	       	}
	    }
	}

	private boolean isSuitableTarget(LivingEntity target, boolean checkSight) 
	{
		// Rejects null, itself, dead entities, other EntityGodzilla and anything its senses cannot
		// see; players pass only when not in creative mode.
		if (target == null) 
		{
			return false;
	    }
		else if (target == this)
		{
			return false;
	    }
		else if (!target.func_70089_S()) 
		{
			return false;
	    } 
		else if (target instanceof EntityGodzilla) 
		{
			return false;
	    } 
		else if (!this.func_70635_at().func_75522_a(target)) 
		{
			return false;
	    } 
		else if (target instanceof PlayerEntity) 
		{
			PlayerEntity player = (PlayerEntity)target;
			return !player.field_71075_bZ.field_75098_d;
	    } 
		else 
	    {
	    	return true;
	    }
	}

	private LivingEntity findSomethingToAttack() {
	    // Gathers living entities in the box grown 12 on x and z and 5 on y, sorts them with
	    // TargetSorter, and damages and returns the first suitable one; null when none qualifies.
	    List<LivingEntity> targets = this.field_70170_p.func_217357_a(LivingEntity.class, this.func_174813_aQ().func_72314_b(12.0D, 5.0D, 12.0D));
	    Collections.sort(targets, TargetSorter);
	    Iterator<LivingEntity> iterator = targets.iterator();
	    LivingEntity target = null;
	    while (iterator.hasNext()) 
	    {
	    	target = iterator.next();
	    	if (this.isSuitableTarget(target, false)) 
	    	{
	    		target.func_70097_a(DamageSource.func_76358_a(this), this.AttackDamage);
	    		return target;
	    	}
	    }
	    return null;
	}
	
	@OnlyIn(Dist.CLIENT)
	public int getAttackTimer()
	{
		return this.attackTimer;
	}
	
	public boolean func_70097_a(DamageSource source, float amount) 
	{
		// Repeats the tick's unknown-mob scan so the flag, which func_70658_aO also reads, and the
		// quarter-health kill are current at each hit.
		Entity attacker = source.func_76364_f();
		List<Entity> list1 = this.field_70170_p.func_72839_b(this, this.func_174813_aQ().func_72314_b(25.0D, 5.0D, 25.0D));
		this.isUnknownMob = 0;
		for(int i = 0; i < list1.size(); ++i )
		{
		    Entity entity1 = list1.get(i);
		    if (entity1 == null || entity1 instanceof AnimalEntity || entity1 instanceof VillagerEntity || entity1 instanceof WolfEntity || entity1 instanceof OcelotEntity || entity1 instanceof SlimeEntity || entity1 instanceof WitchEntity || entity1 instanceof ZombieEntity || entity1 instanceof SkeletonEntity || entity1 instanceof CreeperEntity || entity1 instanceof SpiderEntity || entity1 instanceof EndermanEntity || entity1 instanceof WitherEntity || entity1 instanceof IronGolemEntity || entity1 instanceof SnowGolemEntity || entity1 instanceof GhastEntity || entity1 instanceof EnderDragonEntity)
		    {
		    	continue;
		    }
		    else if (entity1 instanceof LivingEntity && !(entity1 instanceof PlayerEntity) && !(entity1 instanceof EntityGodzilla))
		    {
		    	this.isUnknownMob = 1;
		    	if(this.func_110143_aJ() <= this.func_110138_aP() * 1 / 4)
		        {
		    		((LivingEntity)entity1).func_70606_j(0);
		        }
		    }
		    else
		    {
		    	continue;
		    }
	    }
		// Projectiles are ignored while armored
		if (this.isArmored())
		{
			// Checks the direct source entity, so a listed projectile is dropped whoever fired it.
			attacker = source.func_76364_f();
			if (attacker instanceof AbstractFireballEntity) 
			{
				return false;
			} 
			if (attacker instanceof AbstractArrowEntity) 
			{
				return false;
			}
			if (attacker instanceof EggEntity) 
			{
				return false;
			} 
			if (attacker instanceof SnowballEntity) 
			{
				return false;
			} 
			if (attacker instanceof PotionEntity)
			{
				return false;
			} 
			if (attacker instanceof FishingBobberEntity)
			{
				return false;
			}
			if (attacker instanceof WitherSkullEntity) 
			{
				return false;
			}
			if (attacker instanceof EntityAtomicBreath) 
			{
				return false;
			}
		}
		// Example: at 3000 health a player's melee hit returns false, while damage with no source
		// entity still reaches the base handling.
		if (this.func_110143_aJ() <= 3500)
        {
			attacker = source.func_76346_g();
			if (attacker instanceof LivingEntity) 
			{
				return false;
			}
			if (attacker instanceof LightningBoltEntity) 
			{
				return false;
			}
        }
		attacker = source.func_76346_g();
		// Hits that pass the filters go to the base handling with the amount unchanged.
		return super.func_70097_a(source, amount);
	}
	
	public boolean isArmored() 
	{
		// Always true, so the projectile filter in func_70097_a always applies.
		return true;
	}
	
	protected void attackEntity(Entity target, float distance)
	{
		// Does nothing unless the last roll enabled atomic breath; otherwise it sets the shared
		// range flags, melees or steps the breath volley.
		if(this.isAtomicBreath)
		{
			// Close, medium and far are judged from the target's distance to this entity.
			if(distance < 5)
			{
				this.isOpponentClose = true;
				this.isOpponentMedium = false;
				this.isOpponentFar = false;
				this.isOpponentFlying = false;
			}
			else if(distance >= 5 && distance < 10)
			{
				this.isOpponentClose = false;
				this.isOpponentMedium = true;
				this.isOpponentFar = false;
				this.isOpponentFlying = false;
			}
			else if(distance >= 10)
			{
				this.isOpponentClose = false;
				this.isOpponentMedium = false;
				this.isOpponentFar = true;
				this.isOpponentFlying = false;
			}
			else if(target.func_226278_cu_() > 5)
			{
				this.isOpponentClose = false;
				this.isOpponentMedium = false;
				this.isOpponentFar = false;
				this.isOpponentFlying = true;
			}
			else
			{
				this.isOpponentClose = false;
				this.isOpponentMedium = false;
				this.isOpponentFar = false;
				this.isOpponentFlying = false;
			}
			// Melee needs attackTime at 0 or below, distance under 2, and vertical overlap: the
			// target's box top above this box's bottom and its bottom below this box's top.
			if (this.attackTime <= 0 && distance < 2.0F && target.func_174813_aQ().field_72337_e > this.func_174813_aQ().field_72338_b && target.func_174813_aQ().field_72338_b < this.func_174813_aQ().field_72337_e) 
			{
				this.attackTime = 100;
				this.func_70652_k(target);
			} 
			else if (distance < 30.0F)
			{
				double dx = target.func_226277_ct_() - this.func_226277_ct_();
				double dz = target.func_226281_cx_() - this.func_226281_cx_();
				// dy runs from this entity's top (posY plus height) to the target's box bottom
				// (its maxY minus its height).
				double dy = target.func_174813_aQ().field_72337_e - target.func_213302_cg() - (this.func_226278_cu_() + this.func_213302_cg());
				float yaw = -(float)Math.atan2(dx, dz) * 180.0F / 3.1415927F;
				this.field_70177_z = yaw;
				this.field_70761_aq = yaw;
				// Requires exactly 0, so a step happens only on a tick where func_70030_z has
				// counted attackTime down to 0.
				if (this.attackTime == 0) 
				{
					// Worked cycle: 0 to 1 fires nothing, 1 to 2 fires, 2 to 3 wraps to 0 and
					// fires nothing; each step sets attackTime to 100, so volleys come about 300
					// ticks apart while the target stays in range.
					this.breathStep +=  1 ;
					this.attackTime = 100;
					if (this.breathStep >= 3) 
					{
						this.breathStep = 0;
					}
					if (this.breathStep > 1 && this.breathStep <= 2)
					{
						// Multiplying by 0.0F makes spread always 0, so the Gaussian jitter on x adds
						// nothing. The z offsets still get a raw nextGaussian.
						float spread = MathHelper.func_76129_c(distance) * 0.0F;
						this.field_70170_p.func_217378_a(null, 1009, this.func_233580_cy_(), 0);
						this.field_70170_p.func_184148_a(null, this.func_226277_ct_() + 0.5D, this.func_226278_cu_() + 0.5D, this.func_226281_cx_() + 0.5D, MinsSoundHandler.Godzilla_Atomic_Breath, SoundCategory.HOSTILE, (5.0F + this.field_70146_Z.nextFloat()), this.field_70146_Z.nextFloat());
						// Each projectile receives the dx, dy, dz offset; the first keeps dz as is
						// and the other four add 5 to z.
						EntityAtomicBreath entityAtomic = new EntityAtomicBreath(this.field_70170_p, this, dx + this.field_70146_Z.nextGaussian() * spread, dy, dz + this.field_70146_Z.nextGaussian());
						// setPosition puts it at 2.9 times height above posY; func_70012_b then
						// sets it to this entity's x and z at posY plus twice the eye height, with
						// this entity's yaw and pitch.
						entityAtomic.func_70107_b(entityAtomic.func_226277_ct_(), this.func_226278_cu_() + this.func_213302_cg() * 2.9F, entityAtomic.func_226281_cx_());
						entityAtomic.explosionStrength = this.explosionStrength;
						entityAtomic.func_70012_b(this.func_226277_ct_(), this.func_226278_cu_() + this.func_70047_e() * 2.0D, this.func_226281_cx_(), this.field_70177_z, this.field_70125_A);
						this.field_70170_p.func_217376_c(entityAtomic);
						EntityAtomicBreath entityAtomic1 = new EntityAtomicBreath(this.field_70170_p, this, dx + this.field_70146_Z.nextGaussian() * spread, dy, dz + 5.0D + this.field_70146_Z.nextGaussian());
						// The four later projectiles use 2.0 times height before the same
						// func_70012_b placement.
						entityAtomic1.func_70107_b(entityAtomic1.func_226277_ct_(), this.func_226278_cu_() + this.func_213302_cg() * 2.0F, entityAtomic1.func_226281_cx_());
						entityAtomic1.explosionStrength = this.explosionStrengthBig;
						entityAtomic1.func_70012_b(this.func_226277_ct_(), this.func_226278_cu_() + this.func_70047_e() * 2.0D, this.func_226281_cx_(), this.field_70177_z, this.field_70125_A);
						this.field_70170_p.func_217376_c(entityAtomic1);
						EntityAtomicBreath entityAtomic2 = new EntityAtomicBreath(this.field_70170_p, this, dx + this.field_70146_Z.nextGaussian() * spread, dy, dz + 5.0D + this.field_70146_Z.nextGaussian());
						entityAtomic2.func_70107_b(entityAtomic2.func_226277_ct_(), this.func_226278_cu_() + this.func_213302_cg() * 2.0F, entityAtomic2.func_226281_cx_());
						entityAtomic2.explosionStrength = this.explosionStrengthBig;
						entityAtomic2.func_70012_b(this.func_226277_ct_(), this.func_226278_cu_() + this.func_70047_e() * 2.0D, this.func_226281_cx_(), this.field_70177_z, this.field_70125_A);
						this.field_70170_p.func_217376_c(entityAtomic2);
						EntityAtomicBreath entityAtomic3 = new EntityAtomicBreath(this.field_70170_p, this, dx + this.field_70146_Z.nextGaussian() * spread, dy, dz + 5.0D + this.field_70146_Z.nextGaussian());
						entityAtomic3.func_70107_b(entityAtomic3.func_226277_ct_(), this.func_226278_cu_() + this.func_213302_cg() * 2.0F, entityAtomic3.func_226281_cx_());
						entityAtomic3.explosionStrength = this.explosionStrength;
						entityAtomic3.func_70012_b(this.func_226277_ct_(), this.func_226278_cu_() + this.func_70047_e() * 2.0D, this.func_226281_cx_(), this.field_70177_z, this.field_70125_A);
						this.field_70170_p.func_217376_c(entityAtomic3);
						EntityAtomicBreath entityAtomic4 = new EntityAtomicBreath(this.field_70170_p, this, dx + this.field_70146_Z.nextGaussian() * spread, dy, dz + 5.0D + this.field_70146_Z.nextGaussian());
						entityAtomic4.func_70107_b(entityAtomic4.func_226277_ct_(), this.func_226278_cu_() + this.func_213302_cg() * 2.0F, entityAtomic4.func_226281_cx_());
						entityAtomic4.explosionStrength = this.explosionStrength;
						entityAtomic4.func_70012_b(this.func_226277_ct_(), this.func_226278_cu_() + this.func_70047_e() * 2.0D, this.func_226281_cx_(), this.field_70177_z, this.field_70125_A);
						this.field_70170_p.func_217376_c(entityAtomic4);
					}
					else
					{
						this.isShooting = false;
					}
				}
				// This final yaw comes from the dx/dz offset converted to degrees, minus 90, the same
				// direction as the yaw set above.
				this.field_70177_z = (float)(Math.atan2(dz, dx) * 180.0D / Math.PI) - 90.0F;
			}
		}
    }
	
	public void setBreathing(boolean breathing)
	{
	    // Sets or clears bit 0 and keeps the other bits; the server tick rewrites the whole byte
	    // to 0 or 1 each tick, so a value set here lasts until the next tick.
	    byte b0 = this.field_70180_af.func_187225_a(attackFlags).byteValue();

	    if (breathing)
	    {
	    	b0 = (byte)(b0 | 0x1);
	    }
	    else
	    {
	    	b0 = (byte)(b0 & 0xFFFFFFFE);
	    }
	    this.field_70180_af.func_187227_b(attackFlags, Byte.valueOf(b0));
	}
	
	// Returns true when a block could not be removed because mob griefing is off
	private boolean destroyBlocksInAABB(AxisAlignedBB box)
	{
		// Scans the box widened 3 on x and z and raised 12 above its top, starting at the block
		// level of its bottom, so blocks below the feet stay. With mob griefing on, each non-water
		// block becomes air and replaced records any change. A water block clears both replaced
		// and refused, so both reflect only blocks after the last water block in x, y, z order.
		int minX = MathHelper.func_76128_c(box.field_72340_a - 3.0D);
	    int minY = MathHelper.func_76128_c(box.field_72338_b);
	    int minZ = MathHelper.func_76128_c(box.field_72339_c - 3.0D);
	    int maxX = MathHelper.func_76128_c(box.field_72336_d + 3.0D);
	    int maxY = MathHelper.func_76128_c(box.field_72337_e + 12.0D);
	    int maxZ = MathHelper.func_76128_c(box.field_72334_f + 3.0D);
	    boolean replaced = false;
		boolean refused = false;
		for (int x = minX; x <= maxX; x++)
		{
			for (int y = minY; y <= maxY; y++)
			{
				for (int z = minZ; z <= maxZ; z++)
				{
					BlockState state = this.field_70170_p.func_180495_p(new BlockPos(x, y, z));
		            Block block = state.func_177230_c();
		            if(block.equals(Blocks.field_150355_j))
		            {
		              	refused = false;
		            	replaced = false;	
		            }
		            else if (!this.isWater)
		            {
		            	if (this.field_70170_p.func_82736_K().func_223586_b(GameRules.field_223599_b))
		            	{
		            		replaced |= this.field_70170_p.func_175656_a(new BlockPos(x, y, z), Blocks.field_150350_a.func_176223_P());
		            	}
		            	else
		            	{
		            		refused = true;
		            	}
		            }
				}
			}
		}
		// One particle at a random point inside the unwidened box when a block was removed after
		// the last water block.
		if (replaced)
		{
			double px = box.field_72340_a + (box.field_72336_d - box.field_72340_a) * this.field_70146_Z.nextFloat();
			double py = box.field_72338_b + (box.field_72337_e - box.field_72338_b) * this.field_70146_Z.nextFloat();
			double pz = box.field_72339_c + (box.field_72334_f - box.field_72339_c) * this.field_70146_Z.nextFloat();
			this.field_70170_p.func_195594_a(ParticleTypes.field_197626_s, px, py, pz, 0.0D, 0.0D, 0.0D);
		}
		return refused;
	}
	
	public static AttributeModifierMap.MutableAttribute setCustomAttributes() 
	{
		// Max health 10000 fixes the health bands the code uses at 7500, 5000, 2500 and 2000;
		// attack damage 1000 matches the starting AttackDamage, with speed 0.23, follow range 40
		// and knockback resistance 3.
		return MobEntity.func_233666_p_()
		.func_233815_a_(Attributes.field_233818_a_, 10000D)
		.func_233815_a_(Attributes.field_233823_f_, 1000.0D)
		.func_233815_a_(Attributes.field_233821_d_, (double)0.23F)
		.func_233815_a_(Attributes.field_233819_b_, 40)
		.func_233815_a_(Attributes.field_233820_c_, 3);
	}
	
	/**
	 * With an unknown mob, each health band has its own value: down to 1/2 of max defense + 1 (19),
	 * down to 1/4 defense + 20, down to 1/5 defense + 10, below that defense + 25; above 3/4, 25.
	 */
	public int func_70658_aO() 
	{
		// Without an unknown mob near, the base 18 applies at any health. Example with 10000 max
		// and one near: 3000 health falls in 2501..5000 and returns 38, 2200 returns 28, and 1500
		// returns 43.
		if (this.isUnknownMob != 1) 
		{
			return this.defense;
		}
		if(this.func_110143_aJ() <= this.func_110138_aP() * 3 / 4 && this.func_110143_aJ() > this.func_110138_aP() / 2) 
		{
			return this.defense + 1;
		}
		if(this.func_110143_aJ() <= this.func_110138_aP() / 2 && this.func_110143_aJ() > this.func_110138_aP() * 1 / 4) 
		{
			return this.defense + 20;
		}
		if(this.func_110143_aJ() <= this.func_110138_aP() * 1 / 4 && this.func_110143_aJ() > this.func_110138_aP() * 1 / 5) 
		{
			return this.defense + 10;
		}
		if(this.func_110143_aJ() <= this.func_110138_aP() * 1 / 5) 
		{
			return this.defense + 25;
		}
		return 25;
	}
}
