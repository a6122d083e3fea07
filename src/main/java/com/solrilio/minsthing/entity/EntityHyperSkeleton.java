/*
 * A ranged monster that fires five arrows per attack, jumps away from attackers, and runs delayed
 * actions from a queue ordered by tick. Two synced values hold its state. ARMOR_SCALE scales its
 * size, and at 0.3 or below it makes func_70097_a return false. DODGE is set by dodge. Each call
 * to func_70636_d first runs the TimedEvents that are due, then queues the resets for both values,
 * runs DodgeArrowsGoal checks on nearby entities, and finally calls the superclass. setCombatTask
 * picks between the bow goal and the melee goal after construction, spawn setup, loading and each
 * server-side equipment change.
 */
package com.solrilio.minsthing.entity;

import com.solrilio.minsthing.entity.ai.DodgeArrowsGoal;
import com.solrilio.minsthing.entity.ai.RapidBowAttackGoal;

import java.time.LocalDate;
import java.time.temporal.ChronoField;
import java.util.PriorityQueue;

import javax.annotation.Nullable;

import net.minecraft.block.Blocks;
import net.minecraft.entity.CreatureAttribute;
import net.minecraft.entity.CreatureEntity;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntitySize;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.ILivingEntityData;
import net.minecraft.entity.IRangedAttackMob;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.Pose;
import net.minecraft.entity.SpawnReason;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.goal.AvoidEntityGoal;
import net.minecraft.entity.ai.goal.FleeSunGoal;
import net.minecraft.entity.ai.goal.HurtByTargetGoal;
import net.minecraft.entity.ai.goal.LookAtGoal;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.entity.ai.goal.NearestAttackableTargetGoal;
import net.minecraft.entity.ai.goal.RestrictSunGoal;
import net.minecraft.entity.ai.goal.WaterAvoidingRandomWalkingGoal;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.entity.passive.IronGolemEntity;
import net.minecraft.entity.passive.TurtleEntity;
import net.minecraft.entity.passive.WolfEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.projectile.AbstractArrowEntity;
import net.minecraft.entity.projectile.ProjectileEntity;
import net.minecraft.entity.projectile.ProjectileHelper;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.BowItem;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.item.ShootableItem;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.util.DamageSource;
import net.minecraft.util.IItemProvider;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.IServerWorld;
import net.minecraft.world.World;

public class EntityHyperSkeleton extends MonsterEntity implements IRangedAttackMob
{
	/**
	 * Pending delayed actions, ordered by TimedEvent.compareTo so the head has the smallest due
	 * tick. addEvent fills it, and only func_70636_d drains it, and only while this entity passes
	 * its alive check.
	 */
	private PriorityQueue<TimedEvent> events = new PriorityQueue<TimedEvent>();
	/**
	 * Synced size multiplier: 1.0 by default and 0.01 after dodge. Any value of 0.3 or less
	 * shrinks the hitbox through func_213305_a and makes func_70097_a return false, until a queued
	 * event sets it back to 1.0.
	 */
	public static final DataParameter<Float> ARMOR_SCALE = EntityDataManager.func_187226_a(EntityHyperSkeleton.class, DataSerializers.field_187193_c);
	/**
	 * Synced flag set by dodge. While it is true, func_70636_d skips the dodge check against the
	 * current target and queues the flag's reset.
	 */
	public static final DataParameter<Boolean> DODGE = EntityDataManager.func_187226_a(EntityHyperSkeleton.class, DataSerializers.field_187198_h);
	/**
	 * Bow goal, which setCombatTask adds at priority 4 when the held item is Items.field_151031_f.
	 * Its counter is reset with func_189428_b(0) each time it is added again.
	 */
	private final RapidBowAttackGoal<EntityHyperSkeleton> aiArrowAttack = new RapidBowAttackGoal<>(this, 1.5D, 1500.0F, 1);
	/**
	 * Melee fallback, used when no Items.field_151031_f is held. It wraps the superclass start and
	 * stop hooks so that func_213395_q is called with true on start and false on stop.
	 */
	private final MeleeAttackGoal aiAttackOnCollide = new MeleeAttackGoal(this, 1.2D, false) 
	{
		public void func_75251_c() 
		{
	         super.func_75251_c();
	         EntityHyperSkeleton.this.func_213395_q(false);
	    }
	         
	    public void func_75249_e() 
	    {
	         super.func_75249_e();
	         EntityHyperSkeleton.this.func_213395_q(true);
	    }
	};
	
	public EntityHyperSkeleton(EntityType<? extends MonsterEntity> type, World worldIn)
	{
		super(type, worldIn);
		// Picks the first attack goal; setCombatTask does nothing when the world is null or
		// field_72995_K is set.
		this.setCombatTask();
	}
	
    public EntitySize func_213305_a(Pose poseIn) 
    {
    	// Multiplies both dimensions by the armor scale. After dodge the scale is 0.01, so the
    	// hitbox is one hundredth of its normal width and height.
    	return super.func_213305_a(poseIn).func_220312_a(this.getArmorScale(), this.getArmorScale());
    }
    
	protected void func_184651_r()
	{
		this.field_70714_bg.func_75776_a(2, new RestrictSunGoal(this));
	    this.field_70714_bg.func_75776_a(3, new FleeSunGoal(this, 1.0D));
	    this.field_70714_bg.func_75776_a(3, new AvoidEntityGoal<>(this, WolfEntity.class, 6.0F, 1.0D, 1.2D));
	    this.field_70714_bg.func_75776_a(5, new WaterAvoidingRandomWalkingGoal(this, 1.0D));
	    this.field_70714_bg.func_75776_a(6, new LookAtGoal(this, PlayerEntity.class, 8.0F));
	    this.field_70714_bg.func_75776_a(6, new LookRandomlyGoal(this));
	    // Priority -1 sorts ahead of every other priority used here, so the arrow dodge outranks
	    // the movement and look goals.
	    this.field_70714_bg.func_75776_a(-1, new DodgeArrowsGoal(this, 100.0D));
	    this.field_70715_bh.func_75776_a(1, new HurtByTargetGoal(this));
	    this.field_70715_bh.func_75776_a(2, new NearestAttackableTargetGoal<>(this, PlayerEntity.class, true));
	    this.field_70715_bh.func_75776_a(3, new NearestAttackableTargetGoal<>(this, IronGolemEntity.class, true));
	    this.field_70715_bh.func_75776_a(3, new NearestAttackableTargetGoal<>(this, TurtleEntity.class, 10, true, false, TurtleEntity.field_203029_bx));
	    // The LivingEntity goal makes any living entity a possible target, not only the types
	    // listed above.
	    this.field_70715_bh.func_75776_a(3, new NearestAttackableTargetGoal<>(this, LivingEntity.class, true));
	}
	
	protected void func_70088_a() 
	{
		super.func_70088_a();
	    // Defaults must be registered here before any getter or setter uses these keys. The armor
	    // scale starts at 1.0 (full size) and DODGE starts at false.
	    this.field_70180_af.func_187214_a(ARMOR_SCALE, Float.valueOf(1.0F));
	    this.field_70180_af.func_187214_a(DODGE, Boolean.valueOf(false));
	}
	
	public CreatureAttribute func_70668_bt() 
	{
	    return CreatureAttribute.field_223223_b_;
	}
	
	public void func_70098_U()
	{
	    super.func_70098_U();
	    // While riding a CreatureEntity, copies its field_70761_aq so this body turns with the
	    // mount.
	    if (this.func_184187_bx() instanceof net.minecraft.entity.CreatureEntity) 
	    {
	    	CreatureEntity creatureentity = (CreatureEntity)this.func_184187_bx();
	        this.field_70761_aq = creatureentity.field_70761_aq;
	    }
	}
	
	protected SoundEvent func_184639_G()
	{
		return SoundEvents.field_187854_fc;
	}
	
	protected SoundEvent func_184601_bQ(DamageSource damageSourceIn) 
	{
		return SoundEvents.field_187864_fh;
	}
	
	protected SoundEvent func_184615_bR()
	{
		return SoundEvents.field_187856_fd;
	}
	
	protected SoundEvent getStepSound() 
	{
		return SoundEvents.field_187868_fj;
	}
	
	public static AttributeModifierMap.MutableAttribute setCustomAttributes() 
	{
		// The four numbers are fixed values for the attributes they follow; field_233823_f_ is
		// added with its default value.
		return MobEntity.func_233666_p_().func_233815_a_(Attributes.field_233818_a_, 500.0D).func_233815_a_(Attributes.field_233819_b_, 50.0D).func_233815_a_(Attributes.field_233820_c_, 3.0D).func_233815_a_(Attributes.field_233826_i_, 15.0D).func_233814_a_(Attributes.field_233823_f_);
	}
	
	protected void func_180481_a(DifficultyInstance difficulty) 
	{
		super.func_180481_a(difficulty);
	    // Always puts Items.field_151031_f in the main hand. Because func_184201_a is overridden,
	    // this also runs setCombatTask again on the server.
	    this.func_184201_a(EquipmentSlotType.MAINHAND, new ItemStack(Items.field_151031_f));
	}
	
	@Nullable
	public ILivingEntityData func_213386_a(IServerWorld worldIn, DifficultyInstance difficultyIn, SpawnReason reason, @Nullable ILivingEntityData spawnDataIn, @Nullable CompoundNBT dataTag) 
	{
		spawnDataIn = super.func_213386_a(worldIn, difficultyIn, reason, spawnDataIn, dataTag);
		this.func_180481_a(difficultyIn);
	    this.func_180483_b(difficultyIn);
	    // Runs again after the equipment is set, so the attack goal matches what func_180481_a
	    // just equipped.
	    this.setCombatTask();
	    // The chance scales with difficulty: a func_180170_c of 0.5 gives 0.55 × 0.5 = 27.5%.
	    this.func_98053_h(this.field_70146_Z.nextFloat() < 0.55F * difficultyIn.func_180170_c());
	    if (this.func_184582_a(EquipmentSlotType.HEAD).func_190926_b()) 
	    {
	    	LocalDate localdate = LocalDate.now();
	        int day = localdate.get(ChronoField.DAY_OF_MONTH);
	        int month = localdate.get(ChronoField.MONTH_OF_YEAR);
	        // Uses the machine's local date and fires only on day 31 of month 10, with a 25% roll.
	        // A further 10% roll then chooses between the two blocks, and that slot's entry in
	        // field_184655_bs is set to 0.
	        if (month == 10 && day == 31 && this.field_70146_Z.nextFloat() < 0.25F) 
	        {
	        	this.func_184201_a(EquipmentSlotType.HEAD, new ItemStack((IItemProvider)(this.field_70146_Z.nextFloat() < 0.1F ? Blocks.field_196628_cT : Blocks.field_196625_cS)));
	            this.field_184655_bs[EquipmentSlotType.HEAD.func_188454_b()] = 0.0F;
	        }
	    }
	    return spawnDataIn;
	}
	
	public void setCombatTask()
	{
		// Removes both goals before adding one back, so repeated calls never leave two attack
		// goals registered.
		if (this.field_70170_p != null && !this.field_70170_p.field_72995_K) 
	    {
	    	this.field_70714_bg.func_85156_a(this.aiAttackOnCollide);
	        this.field_70714_bg.func_85156_a(this.aiArrowAttack);
	        // ProjectileHelper.func_221274_a chooses the hand, and the bow goal is used only when
	        // that hand's item is exactly Items.field_151031_f.
	        ItemStack itemstack = this.func_184586_b(ProjectileHelper.func_221274_a(this, Items.field_151031_f));
	        if (itemstack.func_77973_b() == Items.field_151031_f) 
	        {
	        	this.aiArrowAttack.func_189428_b(0);
	            this.field_70714_bg.func_75776_a(4, this.aiArrowAttack);
	        }
	        else
	        {
	        	this.field_70714_bg.func_75776_a(4, this.aiAttackOnCollide);
	        }
	    }
	}
	
	@Override
	public void func_82196_d(LivingEntity target, float distanceFactor) 
	{
		// Each call fires five arrows, and each arrow gets its own ammo lookup, damage, aim and
		// sound.
		for(int i = 0; i < 5; ++i)
		{
			ItemStack itemstack = this.func_213356_f(this.func_184586_b(ProjectileHelper.func_221274_a(this, Items.field_151031_f)));
			AbstractArrowEntity abstractarrowentity = this.fireArrow(itemstack, distanceFactor);
			if (this.func_184614_ca().func_77973_b() instanceof BowItem) 
			{
				abstractarrowentity = ((BowItem)this.func_184614_ca().func_77973_b()).customArrow(abstractarrowentity);
			}
			// The aim vector runs from this entity to the target. dy aims at one third of the
			// target's func_226283_e_ measure, taken relative to the arrow's height when it was
			// created.
			double dx = target.func_226277_ct_() - this.func_226277_ct_();
			double dy = target.func_226283_e_(0.3333333333333333D) - abstractarrowentity.func_226278_cu_();
	        double dz = target.func_226281_cx_() - this.func_226281_cx_();
	        double horizontalDistance = MathHelper.func_76133_a(dx * dx + dz * dz);
	        
	        // The damage resolves to 500 when the target's func_110138_aP is at least 10000.
	        // Otherwise it is 5.0 when func_70658_aO is at least 15, and 0.5 below that. For
	        // example, func_70658_aO 20 with func_110138_aP 20 gives 5.0, because the second block
	        // changes the value only when the 10000 test passes.
	        if(target.func_70658_aO() >= 15)
	        {
	        	abstractarrowentity.func_70239_b(5.0D);
	        }
	        else if(target.func_70658_aO() < 15)
	        {
	        	abstractarrowentity.func_70239_b(0.5D);
	        }
	        
	        if(target.func_110138_aP() >= 10000)
	        {
	        	abstractarrowentity.func_70239_b(500.0D);
	        }
	        else if(target.func_70658_aO() < 15)
	        {
	        	abstractarrowentity.func_70239_b(0.5D);
	        }
	        
	        // Moves the arrow to this entity's x and z, func_213302_cg above its func_226278_cu_,
	        // before launching it.
	        abstractarrowentity.func_70107_b(this.func_226277_ct_(), this.func_226278_cu_() + (double)this.func_213302_cg(), this.func_226281_cx_());
	        // dy is raised by 0.2 times the horizontal distance so the shot arcs. The last
	        // argument is 14 minus four times func_151525_a, so a value of 3 gives 2 and a value
	        // of 0 gives 14.
	        abstractarrowentity.func_70186_c(dx, dy + horizontalDistance * (double)0.2F, dz, 1.6F, (float)(14 - this.field_70170_p.func_175659_aa().func_151525_a() * 4));
	        this.func_184185_a(SoundEvents.field_187866_fi, 1.0F, 1.0F / (this.func_70681_au().nextFloat() * 0.4F + 0.8F));
	        this.field_70170_p.func_217376_c(abstractarrowentity);
		}
	}
	
	protected AbstractArrowEntity fireArrow(ItemStack arrowStack, float distanceFactor) 
	{
		return ProjectileHelper.func_221272_a(this, arrowStack, distanceFactor);
	}
	
	/**
	 * Moves the skeleton argument to the x and z that DodgeArrowsGoal.getPosLookingAt(attacker,
	 * -15) returns, one block above the attacker's func_226278_cu_. It then shrinks it to scale
	 * 0.01, which makes func_70097_a return false, and sets DODGE on this entity, which need not
	 * be the skeleton argument. func_70636_d then queues the restores.
	 */
	public void dodge(EntityHyperSkeleton skeleton, LivingEntity attacker)
	{
		final RayTraceResult result = DodgeArrowsGoal.getPosLookingAt(attacker, -15);
		skeleton.func_70107_b(result.func_216347_e().field_72450_a, attacker.func_226278_cu_() + 1, result.func_216347_e().field_72449_c);
		skeleton.setArmorScale(0.01F);
		skeleton.func_184185_a(SoundEvents.field_187730_dW, 15, 0.1F);
		this.field_70180_af.func_187227_b(DODGE, true);
	}
	
	public void func_70636_d()
	{
		// Due events run only while func_70089_S holds and func_110143_aJ is above zero; otherwise
		// they stay queued.
		if (this.func_70089_S() && this.func_110143_aJ() > 0.0F)
	    {
			// run every queued event whose tick has been reached
			boolean foundEvent = true;
			while(foundEvent)
			{
				TimedEvent event = this.events.peek();
				// Several events due on the same tick all run in one pass, because the loop stops
				// only at an empty queue or a head that is not yet due.
				if(event != null && event.ticks <= this.field_70173_aa)
				{
					this.events.remove();
					event.callback.run();
				}
				else
				{
					foundEvent = false;
				}
			}
	    }
		this.func_213323_x_();
		// This runs on every tick while DODGE is true, so one reset is queued per tick. The first
		// one fires 15 ticks after the flag was first seen, and the later copies just set false
		// again.
		if(this.field_70180_af.func_187225_a(DODGE))
		{
			this.addEvent(() ->
			{
				this.field_70180_af.func_187227_b(DODGE, false);
			}, 15);
		}
		// The scale follows the same pattern: after dodge sets 0.01, a restore is queued on every
		// tick. The first one fires 20 ticks later and sets 1.0, which stops further queuing.
		if(this.getArmorScale() <= 0.3F)
		{
			this.addEvent(() ->
			{
				this.setArmorScale(1.0F);
			}, 20);
		}
		// Checks every entity within 20 blocks of the bounding box in each direction, not only
		// attackers.
		for (Entity entity : this.field_70170_p.func_72839_b(this, this.func_174813_aQ().func_72314_b(20.0D, 20.0D, 20.0D)))
		{
			DodgeArrowsGoal.doDodgeCheckForEntity(entity);
	    }
		if(this.func_70638_az() != null)
		{
			if(this.func_70638_az().func_70089_S())
			{
				// A dead target is cleared. A living target within 20 blocks is checked too,
				// unless DODGE is already set.
				if(this.func_70032_d(this.func_70638_az()) <= 20.0F && !this.field_70180_af.func_187225_a(DODGE))
				{
					DodgeArrowsGoal.doDodgeCheckForEntity(this.func_70638_az());
				}
			}
			else if(!this.func_70638_az().func_70089_S())
			{
				this.func_70624_b(null);
			}
		}
		super.func_70636_d();
	}
	
	public boolean func_70097_a(DamageSource source, float amount)
	{
		// While the scale is 0.3 or less, every damage source returns false before any other
		// check.
		if(this.getArmorScale() <= 0.3F)
		{
			return false;
		}
		else
		{
			if(source.func_76364_f() instanceof ProjectileEntity)
		      {
		         ProjectileEntity proj = (ProjectileEntity)source.func_76364_f();
		         // Arrows this entity fired itself never hurt it, which matters because each
		         // attack launches five.
		         if (proj.func_234616_v_() == this) 
		         {
		            return false;
		         }
		      }
		      if(source.equals(DamageSource.field_76379_h))
		      {
		         return false; 
		      }
		      else if(source.func_94541_c()) 
		      {
		         if(this.func_70638_az() != null)
		         {
		            this.func_70638_az().func_70097_a(DamageSource.func_188405_b(this), amount);
		         }
		         return false;
		      }
		      if(source.equals(DamageSource.field_76368_d))
		      {
		         return false;
		      }
			// Only sources that pass every check above reach the superclass.
			return super.func_70097_a(source, amount);
		}
	}
	
	public void setArmorScale(float scale)
	{
		this.field_70180_af.func_187227_b(ARMOR_SCALE, scale);
	}
	
	public float getArmorScale()
	{
		return this.field_70180_af.func_187225_a(ARMOR_SCALE);
	}
	
	public boolean func_230280_a_(ShootableItem p_230280_1_)
	{
		return p_230280_1_ == Items.field_151031_f;
	}
	
	public void func_70037_a(CompoundNBT compound)
	{
		super.func_70037_a(compound);
		// Picks the attack goal again once super has restored the saved equipment.
		this.setCombatTask();
	}
	
	public void func_184201_a(EquipmentSlotType slotIn, ItemStack stack) 
	{
	      super.func_184201_a(slotIn, stack);
	      if (!this.field_70170_p.field_72995_K) 
	      {
	         this.setCombatTask();
	      }
	}
	
	protected float func_213348_b(Pose poseIn, EntitySize sizeIn) 
	{
		// Fixed eye height, whatever the pose or armor scale.
		return 1.74F;
	}
	
	public double func_70033_W()
	{
		return -0.6D;
	}
	
	public void addEvent(Runnable runnable, int ticksFromNow)
	{
		// Stores an absolute due tick. For example, at field_70173_aa 100 with ticksFromNow 15,
		// the event runs in the first func_70636_d drain where field_70173_aa is 115 or more.
		events.add(new TimedEvent(runnable, this.field_70173_aa + ticksFromNow));
	}
	
	/**
	 * Pairs a callback with the absolute tick at which it becomes due.
	 */
	private static class TimedEvent implements Comparable<TimedEvent>
	{
		Runnable callback;
		int ticks;
		
		public TimedEvent(Runnable callback, int ticks)
		{
			this.callback = callback;
			this.ticks = ticks;
		}

		@Override
		public int compareTo(TimedEvent event) 
		{
			// Never returns 0: a later due tick sorts after, and equal ticks return -1 both ways,
			// so their order among themselves is not fixed.
			return event.ticks < ticks ? 1 : -1;
		}
		
	}
}
