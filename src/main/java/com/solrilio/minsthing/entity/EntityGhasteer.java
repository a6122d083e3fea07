/*
 * Defines a spellcasting creature whose goals keep it away from players while it repeatedly casts
 * a time stop on its current target. Casting runs through an abstract warmup/cooldown goal that
 * sets spellTicks and the synced SPELL byte, counts the warmup down and then calls doTimeStop.
 * doTimeStop writes a TimeStop count of 100 into the target's persistent data, adds the target's
 * UUID to the static entityUUID list shared by all instances, and spawns an EntityMagicCircle.
 * Each server tick counts those entries down and calls doTimeGoing when one reaches zero, while
 * clients use the synced byte for the arm pose and particles.
 */
package com.solrilio.minsthing.entity;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.Iterator;
import java.util.UUID;

import javax.annotation.Nullable;

import net.minecraft.entity.CreatureEntity;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.goal.AvoidEntityGoal;
import net.minecraft.entity.ai.goal.Goal;
import net.minecraft.entity.ai.goal.LookAtGoal;
import net.minecraft.entity.ai.goal.NearestAttackableTargetGoal;
import net.minecraft.entity.ai.goal.RandomWalkingGoal;
import net.minecraft.entity.ai.goal.SwimGoal;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.util.DamageSource;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

public class EntityGhasteer extends CreatureEntity
{
	/**
	 * Carries the active SpellType id to clients; the server keeps its own activeSpell and
	 * spellTicks, and getSpellType and isSpellcasting choose the source by side.
	 */
	private static final DataParameter<Byte> SPELL = EntityDataManager.func_187226_a(EntityGhasteer.class, DataSerializers.field_187191_a);
	private static final DataParameter<Integer> TARGET_ID = EntityDataManager.func_187226_a(EntityGhasteer.class, DataSerializers.field_187192_b);
	/**
	 * Ticks left in the current cast: set to getCastingTime() (40 for the time stop) when a spell
	 * goal starts, then lowered once per func_70619_bc call. While it is above zero AICastingApell
	 * may run and the server reports isSpellcasting.
	 */
	protected int spellTicks;
	private SpellType activeSpell = SpellType.NONE;
	/**
	 * Static, so one list is shared by every Ghasteer: each instance's tick walks the same
	 * entries, and the death of any one clears all of them. addToList keeps each UUID at most
	 * once.
	 */
	public static ArrayList<UUID> entityUUID = new ArrayList<UUID>();
	
	public EntityGhasteer(EntityType<? extends CreatureEntity> type, World worldIn) 
	{
		super(type, worldIn);
	}
	
	/**
	 * Lower numbers win: swimming, then holding still while a cast is under way, then fleeing
	 * players within 8 blocks, then starting a time stop; wandering, looking and picking the
	 * nearest living entity come last, with two goals sharing priority 10.
	 */
	protected void func_184651_r() 
	{
		super.func_184651_r();
		this.field_70714_bg.func_75776_a(0, new SwimGoal(this));
		this.field_70714_bg.func_75776_a(1, new EntityGhasteer.AICastingSpell());
		this.field_70714_bg.func_75776_a(2, new AvoidEntityGoal<PlayerEntity>(this, PlayerEntity.class, 8.0F, 0.6D, 1.0D));
		this.field_70714_bg.func_75776_a(4, new EntityGhasteer.AITimeStop());
		this.field_70714_bg.func_75776_a(8, new RandomWalkingGoal(this, 0.6D));
		this.field_70714_bg.func_75776_a(9, new LookAtGoal(this, PlayerEntity.class, 3.0F, 1.0F));
		this.field_70714_bg.func_75776_a(10, new LookAtGoal(this, LivingEntity.class, 8.0F));
		this.field_70714_bg.func_75776_a(10, new NearestAttackableTargetGoal<LivingEntity>(this, LivingEntity.class, true));
	}
	
	/**
	 * Registers both synced values with their defaults: spell byte 0, which getFromId maps to
	 * NONE, and target id 0.
	 */
	protected void func_70088_a() 
	{
		super.func_70088_a();
		this.field_70180_af.func_187214_a(SPELL, (byte)0);
		this.field_70180_af.func_187214_a(TARGET_ID, 0);
	}
	
	/**
	 * Chains six attribute overrides onto the shared mob defaults.
	 */
	public static AttributeModifierMap.MutableAttribute setCustomAttributes()
	{
		return MobEntity.func_233666_p_().func_233815_a_(Attributes.field_233821_d_, 0.60D).func_233815_a_(Attributes.field_233823_f_, 10.0D).func_233815_a_(Attributes.field_233818_a_, 300.0D).func_233815_a_(Attributes.field_233820_c_, 0.5D).func_233815_a_(Attributes.field_233826_i_, 100.0D).func_233815_a_(Attributes.field_233827_j_, 100.0D);
	}
	
	public void func_70636_d()
	{
		super.func_70636_d();
        // Server side only. Each tick, every tracked living entity with a TimeStop above 0 loses
        // 1, and one at 0 is released. Because doTimeStop starts at 100, the release comes about
        // 100 ticks (5 seconds) later. "TimeStopTick" holds the game time of the last loss, so
        // however many Ghasteers tick, the count drops once a tick.
        if (!field_70170_p.field_72995_K)
        {
          // Only the server reaches this return, and the particle block below is client-only, so
          // leaving early skips nothing there.
          if(entityUUID.isEmpty())
          {
        	  return;
          }
          // count down the time stop of every tracked entity and release it once it runs out
          for(Iterator<UUID> iterator = entityUUID.iterator(); iterator.hasNext();)
    		{
        		UUID uuid = iterator.next();
    			// Looks the UUID up in this entity's dimension on the server; when no entity is
    			// found the instanceof test fails and the entry is left untouched.
    			Entity entity = this.func_184102_h().func_71218_a(field_70170_p.func_234923_W_()).func_217461_a(uuid);
    			// The first Ghasteer to reach an entity in a game tick counts it down and stamps
    			// the time; any other sees the same value and skips. At game time 500 the first
    			// sets TimeStop from 100 to 99 and TimeStopTick to 500, and the second finds 500
    			// and does nothing.
    			if(entity instanceof LivingEntity && entity.getPersistentData().func_74763_f("TimeStopTick") != field_70170_p.func_82737_E())
    			{
    				LivingEntity living = (LivingEntity) entity;
    		        // Release does not take the UUID out of the list; the entry stays but is
    		        // ignored afterwards because doTimeGoing deleted its TimeStop key.
    		        if(living.getPersistentData().func_74764_b("TimeStop") && living.getPersistentData().func_74762_e("TimeStop") == 0)
    		        {
    		        	doTimeGoing(living);
    		        }
    		        else if(living.getPersistentData().func_74764_b("TimeStop") && living.getPersistentData().func_74762_e("TimeStop") > 0)
    		        {
    		        	int timeStop = living.getPersistentData().func_74762_e("TimeStop");
    		        	timeStop--;
    		            living.getPersistentData().func_74768_a("TimeStop", timeStop);
    		            living.getPersistentData().func_74772_a("TimeStopTick", field_70170_p.func_82737_E());
    		        }	        	        	
    			}
    		}
        }
		// Clients judge casting from the synced byte, and the particle speeds come from the synced
		// SpellType (0.7, 0.7, 0.8 for TIME_STOP).
		if (this.field_70170_p.field_72995_K && this.isSpellcasting()) 
		{
			EntityGhasteer.SpellType spelltype = this.getSpellType();
			double speedX = spelltype.particleSpeed[0];
			double speedY = spelltype.particleSpeed[1];
			double speedZ = spelltype.particleSpeed[2];
			// field_70761_aq is turned from degrees into radians, and the cosine of field_70173_aa
			// times 0.6662 sways the angle by at most 0.25 radians either way.
			float angle = this.field_70761_aq * ((float) Math.PI / 180F) + MathHelper.func_76134_b((float) this.field_70173_aa * 0.6662F) * 0.25F;
			float cos = MathHelper.func_76134_b(angle);
			float sin = MathHelper.func_76126_a(angle);
			// The two particles mirror each other 0.6 blocks to either side of the centre along
			// that angle, 1.8 blocks higher than the entity's Y position.
			this.field_70170_p.func_195594_a(ParticleTypes.field_197625_r, this.func_226277_ct_() + (double) cos * 0.6D, this.func_226278_cu_() + 1.8D, this.func_226281_cx_() + (double) sin * 0.6D, speedX, speedY, speedZ);
			this.field_70170_p.func_195594_a(ParticleTypes.field_197625_r, this.func_226277_ct_() - (double) cos * 0.6D, this.func_226278_cu_() + 1.8D, this.func_226281_cx_() - (double) sin * 0.6D, speedX, speedY, speedZ);
		}
	}
	
	public void func_70645_a(DamageSource cause)
	{
		super.func_70645_a(cause);
		// Only the server empties the shared list (a client's copy of the Ghasteer dies too, on the
		// client's thread). The entities it held count down in EventHandler's server tick instead.
 	      for(int i = 0; !field_70170_p.field_72995_K && i < this.entityUUID.size(); i++)
 	      {
 	    	  // remove(i--) deletes slot i and steps the index back, so after the loop's i++ it
 	    	  // looks at slot i again, where the next element has shifted; the loop ends with the
 	    	  // list empty.
 	    	  this.entityUUID.remove(i--);
 	      }
		  // On the client the list is left alone and the server-only block below is skipped, so
		  // nothing more happens there.
		  if(entityUUID.isEmpty())
		  {
			  return;
		  }
         // On the server the list was emptied above; an entity still tracked would be released here.
         if (!field_70170_p.field_72995_K)
         {
              for(Iterator<UUID> iterator = entityUUID.iterator(); iterator.hasNext();)
      		{
          		UUID uuid = iterator.next();
      			Entity entity = this.func_184102_h().func_71218_a(field_70170_p.func_234923_W_()).func_217461_a(uuid);
      			if(entity instanceof LivingEntity)
      			{
      				LivingEntity living = (LivingEntity) entity;
      				doTimeGoing(living);
      			}
      		}
         }
	}
	
	/**
	 * Undoes a time stop: the sound plays at the Ghasteer, not at the target, and the TimeStop key
	 * is deleted so the countdown and AIUseSpell no longer see it. The target then gets false for
	 * func_94061_f (mobs only) and for func_174810_b, and true for canUpdate. The UUID stays in
	 * entityUUID.
	 */
	public void doTimeGoing(LivingEntity target)
	{
        this.func_184185_a(SoundEvents.field_187646_bt, 1, 1);
	    target.getPersistentData().func_82580_o("TimeStop");
	    if(target instanceof LivingEntity)
	    {
	    	LivingEntity living = target;
	    	if(living instanceof MobEntity)
	    	{
	    		MobEntity mob = (MobEntity) living;
		        mob.func_94061_f(false);
	    	}
	    	else if(living instanceof CreatureEntity)
	    	{
	    		CreatureEntity mob = (CreatureEntity) living;
		        mob.func_94061_f(false);
	    	}
	        living.func_174810_b(false);
	    }
	    target.canUpdate(true);
	 }
	
	/**
	 * TimeStop is set to 100 even when addToList refuses the entity, so a target still listed from
	 * an earlier cast gets a fresh count without a second entry. The circle is spawned only on the
	 * server, at the target's position, with the Ghasteer, the target and the arguments 1 and -80.
	 */
	public void doTimeStop(LivingEntity living)
	{
        this.func_184185_a(SoundEvents.field_187561_bM, 1, 1);
        living.getPersistentData().func_74768_a("TimeStop", 100);
		addToList(living);
	    if (!field_70170_p.field_72995_K)
	    {
	        EntityMagicCircle circle = new EntityMagicCircle(this.field_70170_p, this, living, 1, -80);
	        circle.func_70107_b(living.func_226277_ct_(), living.func_226278_cu_(), living.func_226281_cx_());
	        field_70170_p.func_217376_c(circle);
	    }
	}
	
	/**
	 * Removes by UUID value rather than by index, and reports whether the UUID was listed.
	 */
	private boolean removeToList(LivingEntity livingEntity)
	{
		if(!entityUUID.contains(livingEntity.func_110124_au())) 
		{
			return false;
		}
		else
		{
			try
			{
				entityUUID.remove(livingEntity.func_110124_au());
				return true;
			}
			catch (Exception e)
			{
				return false;
			}
		}
	}

	private boolean addToList(LivingEntity livingEntity)
	{
		// A UUID is added at most once, and only while func_70089_S() holds; any other case
		// returns false and leaves the list unchanged.
		if(!entityUUID.contains(livingEntity.func_110124_au()) && livingEntity.func_70089_S())
		{
			try
			{
				entityUUID.add(livingEntity.func_110124_au());
				return true;
			}
			catch (Exception e) 
			{
				return false;
			}
		}
		else 
		{
			return false;
		}
	}
    
	protected SoundEvent func_184639_G() 
	{
		return SoundEvents.field_187910_gj;
	}
	
	protected SoundEvent func_184601_bQ(DamageSource damageSourceIn) 
	{
		return SoundEvents.field_187912_gl;
	}
	
	protected SoundEvent func_184615_bR() 
	{
		return SoundEvents.field_187911_gk;
	}
	
	@OnlyIn(Dist.CLIENT)
	public EntityGhasteer.GhasteerArmPose getArmPose()
	{
		// Runs on the client, where isSpellcasting reads the synced byte, so the pose follows the
		// server's casting state.
		return this.isSpellcasting() ? EntityGhasteer.GhasteerArmPose.SPELLCASTING : EntityGhasteer.GhasteerArmPose.CROSSED;
	}
	
	@OnlyIn(Dist.CLIENT)
	public enum GhasteerArmPose
	{
		CROSSED, SPELLCASTING;
	}

	/**
	 * Each constant pairs the id sent through SPELL with the particle speed triple read by the
	 * client tick.
	 */
	public static enum SpellType
	{
		NONE(0, 0.0D, 0.0D, 0.0D),
		TIME_STOP(1, 0.7D, 0.7D, 0.8D);

		private final int id;
		public final double[] particleSpeed;

		private SpellType(int idIn, double xParticleSpeed, double yParticleSpeed, double zParticleSpeed)
		{
			this.id = idIn;
			this.particleSpeed = new double[] { xParticleSpeed, yParticleSpeed, zParticleSpeed };
		}

		public static EntityGhasteer.SpellType getFromId(int idIn)
		{
			for (EntityGhasteer.SpellType spelltype : values())
			{
				if (idIn == spelltype.id)
				{
					return spelltype;
				}
			}

			// Any id without a match, such as a byte above 1, falls back to NONE rather than
			// failing.
			return NONE;
		}
	}
	
    /**
     * Keeps the parent's start rule (spellTicks above zero), its flags and its stop behaviour; its
     * per-tick body, turning the head toward the current target, is the same as the parent's.
     */
    public class AICastingSpell extends EntityGhasteer.AICastingApell
    {
        private AICastingSpell()
        {
        }

        /**
         * Keep ticking a continuous task that has already been started
         */
        public void func_75246_d()
        {
            if (EntityGhasteer.this.func_70638_az() != null)
            {
                EntityGhasteer.this.func_70671_ap().func_75651_a(EntityGhasteer.this.func_70638_az(), (float)EntityGhasteer.this.func_184649_cE(), (float)EntityGhasteer.this.func_70646_bf());
            }
        }
    }
	
	/**
	 * For a cast starting at entity tick 1000: AIUseSpell's 20-tick warmup ends with doTimeStop on
	 * the target, spellTicks holds the casting state for 40 ticks, and the next cast may begin at
	 * tick 1100.
	 */
	public class AITimeStop extends EntityGhasteer.AIUseSpell 
	{
		private AITimeStop() 
		{
		}
		
		public boolean func_75250_a() 
		{
			if (!super.func_75250_a()) 
			{
				return false;
			}
			return true;
		}
		
		protected int getCastingTime() 
		{
			return 40;
		}
		
		protected int getCastingInterval() 
		{
			return 100;
		}
		
		protected void castSpell() 
		{
			EntityGhasteer.this.doTimeStop(EntityGhasteer.this.func_70638_az());
		}
		
		protected SoundEvent getSpellPrepareSound() 
		{
			return SoundEvents.field_191248_br;
		}
		
		protected EntityGhasteer.SpellType getSpellType() 
		{
			return EntityGhasteer.SpellType.TIME_STOP;
		}
		
	}
	
	
	/**
	 * Runs while spellTicks is above zero. Stopping it sets the spell type to NONE, which zeroes
	 * the synced byte and so ends the client's casting pose and particles.
	 */
	public class AICastingApell extends Goal 
	{
		public AICastingApell() 
		{
			// Claiming MOVE and LOOK holds off other goals that need them, such as the
			// lower-priority wandering.
			this.func_220684_a(EnumSet.of(Goal.Flag.MOVE, Goal.Flag.LOOK));
		}
		
		public boolean func_75250_a() 
		{
			return EntityGhasteer.this.getSpellTicks() > 0;
		}
		
		public void func_75249_e()
		{
			super.func_75249_e();
			// Clearing the path stops any walk already under way, so the entity halts for the
			// cast.
			EntityGhasteer.this.field_70699_by.func_75499_g();
		}
		
		public void func_75251_c() 
		{
			super.func_75251_c();
			EntityGhasteer.this.setSpellType(EntityGhasteer.SpellType.NONE);
		}
		
		 public void func_75246_d()
		 {
	            if (EntityGhasteer.this.func_70638_az() != null)
	            {
	                EntityGhasteer.this.func_70671_ap().func_75651_a(EntityGhasteer.this.func_70638_az(), (float)EntityGhasteer.this.func_184649_cE(), (float)EntityGhasteer.this.func_70646_bf());
	            }
		 }
	}
	
	/**
	 * Shared warmup and cooldown logic for one spell; subclasses supply the casting time,
	 * interval, sounds, spell type and the castSpell effect.
	 */
	public abstract class AIUseSpell extends Goal 
	{
		protected int spellWarmup;
		protected int spellCooldown;
		
		public boolean func_75250_a() 
		{
			if (EntityGhasteer.this.func_70638_az() == null) 
			{
				return false;
			}
			else if (EntityGhasteer.this.isSpellcasting())
			{
				return false;
			}
            else if(EntityGhasteer.this.func_70638_az().getPersistentData().func_74764_b("TimeStop"))
            {
	    		return false;
            }
            else if(EntityGhasteer.this.func_70638_az().func_110143_aJ() <= 0)
            {
            	return false;
            }
            else if(!EntityGhasteer.this.func_70638_az().func_70089_S())
            {
            	return false;
            }
			else
			{
				// spellCooldown is measured in this entity's own tick count and starts at 0, so
				// the first cast can begin as soon as a target qualifies.
				return EntityGhasteer.this.field_70173_aa >= this.spellCooldown;
			}
		}
		
		public boolean func_75253_b() 
		{
			// spellWarmup reaches 0 on the tick castSpell runs, so the goal ends right after the
			// cast, or earlier if the target is lost.
			return EntityGhasteer.this.func_70638_az() != null && this.spellWarmup > 0;
		}
		
		/**
		 * At entity tick 1000 this sets warmup 20, spellTicks 40 and cooldown 1100; setSpellType
		 * comes last and turns the synced byte on for clients.
		 */
		public void func_75249_e() 
		{
			this.spellWarmup = this.getCastWarmupTime();
			EntityGhasteer.this.spellTicks = this.getCastingTime();
			this.spellCooldown = EntityGhasteer.this.field_70173_aa + this.getCastingInterval();
			SoundEvent soundevent = this.getSpellPrepareSound();
			if (soundevent != null) 
			{
				EntityGhasteer.this.func_184185_a(soundevent, 1.0F, 1.0F);
			}
			
			EntityGhasteer.this.setSpellType(this.getSpellType());
		}
		
		public void func_75246_d() 
		{
			// Decrementing before the test makes castSpell fire on the goal's 20th tick, once
			// only.
			--this.spellWarmup;
			if (this.spellWarmup == 0) 
			{
				this.castSpell();
				EntityGhasteer.this.func_184185_a(EntityGhasteer.this.getSpellSound(), 1.0F, 1.0F);
			}
		}
		
		protected abstract void castSpell();
		
		protected int getCastWarmupTime() 
		{
			return 20;
		}

		protected abstract int getCastingTime();
		protected abstract int getCastingInterval();
		@Nullable
		protected abstract SoundEvent getSpellPrepareSound();
		protected abstract EntityGhasteer.SpellType getSpellType();
	}
	
	public void setSpellType(EntityGhasteer.SpellType spellType) 
	{
		this.activeSpell = spellType;
		this.field_70180_af.func_187227_b(SPELL, (byte) spellType.id);
	}
	
	protected EntityGhasteer.SpellType getSpellType() 
	{
		// On the server the field is read; on the client the synced byte is mapped back through
		// getFromId.
		return !this.field_70170_p.field_72995_K ? this.activeSpell : EntityGhasteer.SpellType.getFromId(this.field_70180_af.func_187225_a(SPELL));
	}
	
	public boolean isSpellcasting() 
	{
		// On the server casting ends when spellTicks hits 0, 40 ticks after the goal starts, while
		// a client sees it end only when the stopped AICastingApell resets the byte.
		return this.field_70170_p.field_72995_K ? this.field_70180_af.func_187225_a(SPELL) > 0 : this.spellTicks > 0;
	}
	
	protected SoundEvent getSpellSound() 
	{
		return null;
	}
	
	protected int getSpellTicks() 
	{
		return this.spellTicks;
	}

	protected void func_70619_bc() 
	{
		super.func_70619_bc();
		// The guard keeps spellTicks from going below zero; it is lowered on each call whether or
		// not a goal is running.
		if (this.spellTicks > 0) 
		{
			--this.spellTicks;
		}
	}

}
