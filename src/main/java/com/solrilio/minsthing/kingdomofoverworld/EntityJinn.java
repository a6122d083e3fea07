/*
 * Defines a hostile boss mob that switches between a melee goal and a volley-firing ranged attack.
 * On a random schedule it also arms one of twelve timed effects against its current target. Each
 * per-tick update (func_70636_d) first counts attackTimer down and regenerates a little health. It
 * then lets projectileHandler swap the active attack goal according to isUsingArrows, lets
 * timeAttacks arm at most one effect when attackTimer is zero, and lets updatingAttackCycle fire
 * whatever is armed. The armed state lives in the int ...Active counters, which are written to and
 * read from NBT so a pending effect survives a save. Incoming arrows are destroyed without dealing
 * damage, and the death sequence drops four experience orbs over several ticks.
 */
package com.solrilio.minsthing.kingdomofoverworld;

import com.solrilio.minsthing.entity.ModEntityType;
import com.solrilio.minsthing.utils.MinsSoundHandler;

import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.IRangedAttackMob;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.goal.HurtByTargetGoal;
import net.minecraft.entity.ai.goal.LeapAtTargetGoal;
import net.minecraft.entity.ai.goal.LookAtGoal;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.entity.ai.goal.NearestAttackableTargetGoal;
import net.minecraft.entity.ai.goal.RangedAttackGoal;
import net.minecraft.entity.ai.goal.SwimGoal;
import net.minecraft.entity.effect.LightningBoltEntity;
import net.minecraft.entity.item.ExperienceOrbEntity;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.entity.monster.SpiderEntity;
import net.minecraft.entity.passive.WolfEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.projectile.AbstractArrowEntity;
import net.minecraft.entity.projectile.ArrowEntity;
import net.minecraft.entity.projectile.PotionEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.potion.PotionUtils;
import net.minecraft.potion.Potions;
import net.minecraft.util.DamageSource;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.Explosion;
import net.minecraft.world.World;

public class EntityJinn extends MonsterEntity implements IRangedAttackMob
{
	 /**
	  * Both goal objects are built once and kept. projectileHandler removes one and adds the other
	  * at priority 4 on every update.
	  */
	 private RangedAttackGoal aiArrowAttack;
	 private MeleeAttackGoal aiAttackOnCollide;
	 /**
	  * Chooses which goal projectileHandler installs: true installs the melee goal, false installs
	  * the ranged goal. It is set by timeAttacks, by a melee hit (false) and by a ranged volley
	  * (true). It is not saved to NBT, so after a reload it starts again as true from the
	  * constructor.
	  */
	 public boolean isUsingArrows;
	 /**
	  * Counts calls of func_70609_aI; the orb drops key off its values 1, 3, 5 and 7.
	  */
	 public int deathTicks;
	 /**
	  * Cooldown for timeAttacks. It is set to 100 when an effect is armed and drops by one per
	  * func_70636_d call; a new effect can only be armed when it reads exactly 0.
	  */
	 public int attackTimer;
	 /**
	  * Effect counters: timeAttacks sets one of these to 100, and while it is above zero the
	  * matching method fires. Most fire once and reset to 0. lightningActive instead drops by 20
	  * per firing, giving five strikes, and dropArrowsActive drops by 5, giving twenty arrows.
	  * removeArmorActive is consumed by a melee hit rather than by updatingAttackCycle.
	  */
	 public int swordMinionsActive;
	 public int headMinionsActive;
	 public int fireAttackActive;
	 public int totalDarknessActive;
	 public int spiderAttackActive;
	 public int removeArmorActive;
	 public int explosivePunchActive;
	 public int lightningActive;
	 public int pitFallActive;
	 public int healSplashActive;
	 public int dropArrowsActive;
	 public int cactusActive;

	    public EntityJinn(EntityType<? extends MonsterEntity> type, World worldIn)
	    {
	       super(type, worldIn);
	       this.isUsingArrows = true;
	       // Ranged goal with speed 1.0, an attack interval of 20 to 60 ticks and a range of 15.
	       // Neither this goal nor the melee goal is added here; projectileHandler installs one of
	       // them on the first update.
	       this.aiArrowAttack = new RangedAttackGoal(this, 1.0D, 20, 60, 15.0F);
	       this.aiAttackOnCollide = new MeleeAttackGoal(this, 1.0D, true);
	       // Target priorities are retaliation at 1, then wolves and players at 2. Lower numbers
	       // take precedence, so whoever hurt the mob wins over the nearest wolf or player.
	       this.field_70715_bh.func_75776_a(2, new NearestAttackableTargetGoal(this, WolfEntity.class, true));
	       this.field_70714_bg.func_75776_a(0, new SwimGoal(this));
	       this.field_70714_bg.func_75776_a(3, new LeapAtTargetGoal(this, 0.4F));
	       this.field_70714_bg.func_75776_a(8, new LookAtGoal(this, PlayerEntity.class, 8.0F));
	       this.field_70714_bg.func_75776_a(8, new LookRandomlyGoal(this));
	       this.field_70715_bh.func_75776_a(1, (new HurtByTargetGoal(this, new Class[0])).func_220794_a(new Class[0]));
	       this.field_70715_bh.func_75776_a(2, new NearestAttackableTargetGoal(this, PlayerEntity.class, true));
	       this.field_70138_W = 3.0F;
	    }
	   
	   /**
	    * Builds the attribute map for this entity: the base mob map plus three fixed values (300,
	    * 0.28 and 0.2).
	    */
	   public static AttributeModifierMap.MutableAttribute setCustomAttributes()
	   {
	         return MobEntity.func_233666_p_().func_233815_a_(Attributes.field_233818_a_, 300D)
	                .func_233815_a_(Attributes.field_233821_d_, 0.28D)
	                .func_233815_a_(Attributes.field_233820_c_, 0.2D);
	    }
	   
	   /**
	    * Returns a constant 9 rather than a computed value.
	    */
	   public int func_70658_aO()
	   {
	      return 9;
	   }
	   
	   /**
	    * Empty override, so the inherited handling for this call is skipped entirely, whatever the
	    * arguments.
	    */
	   protected void func_184231_a(double y, boolean onGroundIn, BlockState state, BlockPos pos)
	   {
	   }
	   
	   /**
	    * Melee hit. It flips isUsingArrows to false so the next projectileHandler swaps in the
	    * ranged goal, and strips one armor piece if removeArmorActive is armed. It broadcasts
	    * event byte 4 before dealing a fixed 4.5 damage from this mob. It returns false even when
	    * the damage lands.
	    */
	   @Override
	   public boolean func_70652_k(Entity entity)
	   {
	      this.isUsingArrows = false;
	      this.removeArmor(entity);
	      this.field_70170_p.func_72960_a(this, (byte)4);
	      entity.func_70097_a(DamageSource.func_76358_a(this), 4.5F);
	      this.func_130011_c(entity);
	      return false;
	   }
	   
	   protected SoundEvent func_184639_G()
	   {
	      return MinsSoundHandler.Jinn_Living;
	   }
	   
	   protected SoundEvent func_184601_bQ(DamageSource damageSourceIn)
	   {
	      return MinsSoundHandler.Jinn_Hurt;
	   }
	   
	   /**
	    * Ranged attack from IRangedAttackMob. It sets isUsingArrows so the next update swaps back
	    * to the melee goal. It then fires three loops of 5, 10 and 15 ProjectileFire, thirty in
	    * all, each with its own Gaussian jitter on x and z. The block position is captured once at
	    * the start, so every launch event uses the mob's starting block even though the
	    * projectiles spread out.
	    */
	   public void func_82196_d(LivingEntity target, float distanceFactor)
	   {
			BlockPos pos = this.func_233580_cy_();
			this.isUsingArrows = true;
			   // Sideways spread scales with the square root of distanceFactor. For example, 1.0
			   // gives a spread of 0.5, which is the standard deviation of the x and z noise. 0.25 gives
			   // 0.25.
			   float spread = MathHelper.func_76129_c(distanceFactor) * 0.5F;
			   double dX = target.func_226277_ct_() - this.func_226277_ct_();
			   // Vertical aim runs from the mob's mid-height to the target's mid-height. Example:
			   // a target 2 tall with its box bottom at 64, and a mob 3 tall standing at y 63,
			   // gives 65 - 64.5 = 0.5.
			   double dY = target.func_174813_aQ().field_72338_b + (double)((float)target.func_213302_cg() / 2.0F) - (this.func_226278_cu_() + (double)((float)this.func_213302_cg() / 2.0F));
			   double dZ = target.func_226281_cx_() - this.func_226281_cx_();
			   
			   for(int i = 0; i < 5; ++i) {
			      this.field_70170_p.func_217378_a((PlayerEntity)null, 1009, pos, 0);
			      ProjectileFire projectile = new ProjectileFire(ModEntityType.FIRE_PROJECTILE.get(), this.field_70170_p, this, dX + this.field_70146_Z.nextGaussian() * spread, dY, dZ + this.field_70146_Z.nextGaussian() * spread);
			      // Each projectile keeps the x and z its constructor gave it but is lifted to
			      // half a block above the mob's mid-height.
			      projectile.func_70107_b(projectile.func_226277_ct_(), this.func_226278_cu_() + (double)((float)this.func_213302_cg() / 2.0F) + 0.5D, projectile.func_226281_cx_());
			      this.field_70170_p.func_217376_c(projectile);
			   }
			   
			   for(int i = 0; i < 10; ++i) {
			      this.field_70170_p.func_217378_a((PlayerEntity)null, 1009, pos, 0);
			      ProjectileFire projectile = new ProjectileFire(ModEntityType.FIRE_PROJECTILE.get(), this.field_70170_p, this, dX + this.field_70146_Z.nextGaussian() * spread, dY, dZ + this.field_70146_Z.nextGaussian() * spread);
			      projectile.func_70107_b(projectile.func_226277_ct_(), this.func_226278_cu_() + (double)((float)this.func_213302_cg() / 2.0F) + 0.5D, projectile.func_226281_cx_());
			      this.field_70170_p.func_217376_c(projectile);
			   }
			   
			   for(int i = 0; i < 15; ++i) {
			      this.field_70170_p.func_217378_a((PlayerEntity)null, 1009, pos, 0);
			      ProjectileFire projectile = new ProjectileFire(ModEntityType.FIRE_PROJECTILE.get(), this.field_70170_p, this, dX + this.field_70146_Z.nextGaussian() * spread, dY, dZ + this.field_70146_Z.nextGaussian() * spread);
			      projectile.func_70107_b(projectile.func_226277_ct_(), this.func_226278_cu_() + (double)((float)this.func_213302_cg() / 2.0F) + 0.5D, projectile.func_226281_cx_());
			      this.field_70170_p.func_217376_c(projectile);
			   }
	   }
	   
	   protected void func_82167_n(Entity entity)
	   {
	      // On touching its current target, one call in twenty re-assigns that same entity as
	      // target; the normal collision handling then runs in every case.
	      if (entity == this.func_70638_az() && this.func_70681_au().nextInt(20) == 0)
	      {
	         this.func_70624_b((LivingEntity) entity);
	      }
	      super.func_82167_n(entity);
	   }
	   
	   /**
	    * Answers false for any distance passed in.
	    */
	   public boolean func_213397_c(double distanceToClosestPlayer)
	   {
		   return false;
	   }
	   
		protected float func_70599_aP() 
		{
			return 2.0F;
		}
	   
	   /**
	    * Death sequence. deathTicks rises by one per call and particles burst on every call. On
	    * the server only, orbs drop on ticks 1, 3, 5 and 7, with the death sound at volume 3 on
	    * tick 1 and func_241204_bJ_ once on tick 5. The base method is never called, so the
	    * inherited handling does not run here.
	    */
	   @Override
		protected void func_70609_aI()
		{       
	        ++this.deathTicks;
	        // The same value xp is used for each of the four orbs dropped on ticks 1, 3, 5 and 7.
	        int xp = ExperienceOrbEntity.func_70527_a(200);
	        this.func_70656_aK();
	        if (this.deathTicks == 1 && !this.field_70170_p.field_72995_K)
	        {
	        	this.func_70656_aK();
	            this.field_70170_p.func_217376_c(new ExperienceOrbEntity(this.field_70170_p, this.func_226277_ct_(), this.func_226278_cu_(), this.func_226281_cx_(), xp));
	            this.func_184185_a(MinsSoundHandler.Jinn_Die, 3.0F, 1.0F);
	        }
	        if (this.deathTicks == 3 && !this.field_70170_p.field_72995_K)
	        {
	            this.field_70170_p.func_217376_c(new ExperienceOrbEntity(this.field_70170_p, this.func_226277_ct_(), this.func_226278_cu_(), this.func_226281_cx_(), xp));
	        }
	        if (this.deathTicks == 5 && !this.field_70170_p.field_72995_K)
	        {
	            this.field_70170_p.func_217376_c(new ExperienceOrbEntity(this.field_70170_p, this.func_226277_ct_(), this.func_226278_cu_(), this.func_226281_cx_(), xp));
	            this.func_241204_bJ_();
	        }
	        if (this.deathTicks == 7 && !this.field_70170_p.field_72995_K)
	        {
	            this.field_70170_p.func_217376_c(new ExperienceOrbEntity(this.field_70170_p, this.func_226277_ct_(), this.func_226278_cu_(), this.func_226281_cx_(), xp));
	        }
		}
	   
	   /**
	    * Per-tick update where order matters. The countdown runs before timeAttacks, so a timer of
	    * 1 reaches 0 and can re-arm in the same call. timeAttacks runs before updatingAttackCycle,
	    * so a newly armed effect fires on that same update if a target exists.
	    */
	   public void func_70636_d()
	   {
		   super.func_70636_d();
		   // When the target is a player that is no longer alive, health jumps straight to the
		   // maximum.
		   if(this.func_70638_az() instanceof PlayerEntity && !this.func_70638_az().func_70089_S())
		   {
			   this.func_70606_j(this.func_110138_aP());
		   }
          if(this.attackTimer > 0)
          {
          	this.attackTimer--;
          }
		   // Ten particles per update while visible. Each x and z is the position plus a random
		   // offset in [-width, +width), shifted back by ten times the particle's own velocity.
		   // With width 0.6 and a random 0.5, the offset is 0.6 - 0.6 = 0, so the particle sits
		   // over the mob's centre.
		   if(!this.func_82150_aj())
		   {
			      for (int i = 0; i < 10; ++i)
			      {
			          final double velocityX = this.field_70146_Z.nextGaussian() * 0.02D;
			          final double velocityY = this.field_70146_Z.nextGaussian() * 0.02D;
			          final double velocityZ = this.field_70146_Z.nextGaussian() * 0.02D;
			          this.field_70170_p.func_195594_a(ParticleTypes.field_197601_L, (this.func_226277_ct_() + this.field_70146_Z.nextFloat() * this.func_213311_cf() * 2.0F) - this.func_213311_cf() - velocityX * 10.0D, (this.func_226278_cu_() + this.field_70146_Z.nextFloat() * this.func_213302_cg()) - velocityY * 10.0D, (this.func_226281_cx_() + this.field_70146_Z.nextFloat() * this.func_213311_cf() * 2.0F) - this.func_213311_cf() - velocityZ * 10.0D, velocityX, velocityY, velocityZ);
			      }
		   }
		   // Regenerates 0.1 per update through the overridden func_70691_i, about 2 health per
		   // second at 20 updates a second.
		   this.func_70691_i(0.1F);
		   this.projectileHandler();
		   this.timeAttacks();
		   this.updatingAttackCycle();
	   }
	   
	   /**
	    * Keys must match those written in func_213281_b exactly. A key that is absent reads as 0,
	    * which leaves that effect unarmed.
	    */
	   @Override
	   public void func_70037_a(CompoundNBT compound)
	   {
	      super.func_70037_a(compound);
	      this.deathTicks = compound.func_74762_e("Death");
	      this.attackTimer = compound.func_74762_e("Attack");
	      this.swordMinionsActive = compound.func_74762_e("Sword");
	      this.headMinionsActive = compound.func_74762_e("Head");
	      this.fireAttackActive = compound.func_74762_e("Fire");
	      this.totalDarknessActive = compound.func_74762_e("Darkness");
	      this.spiderAttackActive = compound.func_74762_e("Spider");
	      this.removeArmorActive = compound.func_74762_e("Armor");
	      this.explosivePunchActive = compound.func_74762_e("Explode");
	      this.lightningActive = compound.func_74762_e("Lightning");
	      this.pitFallActive = compound.func_74762_e("Pit");
	      this.healSplashActive = compound.func_74762_e("Heal");
	      this.dropArrowsActive = compound.func_74762_e("Arrow");
	      this.cactusActive = compound.func_74762_e("Cactus");
	   }

	   /**
	    * Writes the fourteen int fields under short keys; isUsingArrows is not among them.
	    */
	   @Override
	   public void func_213281_b(CompoundNBT compound)
	   {
	      super.func_213281_b(compound);
	      compound.func_74768_a("Death", this.deathTicks);
	      compound.func_74768_a("Attack", this.attackTimer);
	      compound.func_74768_a("Sword", this.swordMinionsActive);
	      compound.func_74768_a("Head", this.headMinionsActive);
	      compound.func_74768_a("Fire", this.fireAttackActive);
	      compound.func_74768_a("Darkness", this.totalDarknessActive);
	      compound.func_74768_a("Spider", this.spiderAttackActive);
	      compound.func_74768_a("Armor", this.removeArmorActive);
	      compound.func_74768_a("Explode", this.explosivePunchActive);
	      compound.func_74768_a("Lightning", this.lightningActive);
	      compound.func_74768_a("Pit", this.pitFallActive);
	      compound.func_74768_a("Heal", this.healSplashActive);
	      compound.func_74768_a("Arrow", this.dropArrowsActive);
	      compound.func_74768_a("Cactus", this.cactusActive);
	   }
	   
	   /**
	    * Heals only when health is strictly between 0 and the maximum, so a mob at 0 stays at 0
	    * and a full one is untouched. At 299.95 of 300, adding 0.1 asks for 300.05, which is
	    * passed to func_70606_j with no cap here.
	    */
	   @Override
	   public void func_70691_i(float amount)
	   {
	      if (this.func_110143_aJ() > 0.0F && this.func_110143_aJ() < this.func_110138_aP())
	      {
	         this.func_70606_j(this.func_110143_aJ() + amount);
	      }
	   }
	   
	   /**
	    * Fires every armed effect, in this fixed order, but only while a target exists; armed
	    * counters wait untouched while the target is null. Each of these methods reads
	    * func_70638_az without a check of its own, so this test is their precondition. removeArmor
	    * is absent because it runs from the melee hit.
	    */
	   public void updatingAttackCycle()
	   {
		   if(this.func_70638_az() != null)
		   {
			   this.totalDarkness();
			   this.attackWithFire();
			   this.spawnSwordMinions();
			   this.spawnHeadMinions();
			   this.spiderAttack();
			   this.lightning();
			   this.pitFall();
			   this.healSplash();
			   this.dropArrows();
			   this.cactus();
			   this.explosivePunch();
		   }
	   }
	   
	   /**
	    * Summons eight non-head minions in one call, then disarms.
	    */
	   public void spawnSwordMinions()
	   {
		   if(this.swordMinionsActive > 0)
		   {
			   this.spawnSingleMinion(false);
			   this.spawnSingleMinion(false);
			   this.spawnSingleMinion(false);
			   this.spawnSingleMinion(false);
			   this.spawnSingleMinion(false);
			   this.spawnSingleMinion(false);
			   this.spawnSingleMinion(false);
			   this.spawnSingleMinion(false);
			   this.swordMinionsActive = 0;
		   }
	   }
	   
	   /**
	    * Puts an effect on the mob itself for 380 ticks at amplifier 0, then summons eight head
	    * minions.
	    */
	   public void spawnHeadMinions()
	   {
		   if(this.headMinionsActive > 0)
		   {
			   this.func_195064_c(new EffectInstance(Effects.field_76441_p, 380, 0));
			   this.spawnSingleMinion(true);
			   this.spawnSingleMinion(true);
			   this.spawnSingleMinion(true);
			   this.spawnSingleMinion(true);
			   this.spawnSingleMinion(true);
			   this.spawnSingleMinion(true);
			   this.spawnSingleMinion(true);
			   this.spawnSingleMinion(true);
			   this.headMinionsActive = 0;
		   }
	   }
	   
	   public void attackWithFire()
	   {
		   if(this.fireAttackActive > 0)
		   {
			   // The target is non-null here only because updatingAttackCycle checked it first.
			   this.func_70638_az().func_70015_d(12);
			   this.fireAttackActive = 0;
		   }
	   }
	   
	   public void totalDarkness()
	   {
		   if(this.totalDarknessActive > 0)
		   {
			   // Two effects on the target, lasting 300 and 80 ticks.
			   this.func_70638_az().func_195064_c(new EffectInstance(Effects.field_76440_q, 300, 0));
			   this.func_70638_az().func_195064_c(new EffectInstance(Effects.field_76439_r, 80, 0));
			   this.totalDarknessActive = 0;
		   }
	   }
	   
	   /**
	    * Five spiders arrive in one call. The reset must stay after the calls, because
	    * spawnSingleSpider spawns nothing once spiderAttackActive is 0.
	    */
	   public void spiderAttack()
	   {
		   if(this.spiderAttackActive > 0)
		   {
			   this.func_70638_az().func_195064_c(new EffectInstance(Effects.field_76440_q, 240, 0));
			   this.spawnSingleSpider();
			   this.spawnSingleSpider();
			   this.spawnSingleSpider();
			   this.spawnSingleSpider();
			   this.spawnSingleSpider();
			   this.spiderAttackActive = 0;
		   }
	   }
	   
	   /**
	    * Called from the melee hit. It picks one of four armor slots, since nextInt(4) gives 0 to
	    * 3. The slot's stack is passed to func_146097_a on the inventory's field_70458_d and
	    * replaced with a new Items.field_190931_a stack. The counter resets only when the hit
	    * entity is a player, so a hit on a wolf leaves it armed for the next player hit.
	    */
	   public void removeArmor(Entity entity)
	   {
		   if(this.removeArmorActive > 0 && entity instanceof PlayerEntity)
		   {
	            PlayerEntity player = (PlayerEntity) entity;
	            int slot = this.field_70146_Z.nextInt(4);
	            if(player.field_71071_by.field_70460_b.get(slot) != null)
	            {
	                player.field_71071_by.field_70458_d.func_146097_a(player.field_71071_by.field_70460_b.get(slot), true, false);
	                player.field_71071_by.field_70460_b.set(slot, new ItemStack(Items.field_190931_a));
	            	
	            }
				this.removeArmorActive = 0;
		   }
	   }
	   
	   /**
	    * Explosion of strength 1 centred two blocks above the target's feet, without fire;
	    * Explosion.Mode.NONE leaves blocks intact.
	    */
	   public void explosivePunch()
	   {
		   if(this.explosivePunchActive > 0)
		   {
			   this.field_70170_p.func_217398_a(this, this.func_70638_az().func_226277_ct_(), this.func_70638_az().func_226278_cu_() + 2D, this.func_70638_az().func_226281_cx_(), 1F, false, Explosion.Mode.NONE);
			   this.explosivePunchActive = 0;
		   }
	   }
	   
	   /**
	    * Strikes once per call and subtracts 20, so an arming of 100 gives five strikes on five
	    * consecutive updates, at counter values 100, 80, 60, 40 and 20.
	    */
	   public void lightning()
	   {
		   if(this.lightningActive > 0)
		   {
				LightningBoltEntity lightningboltentity = new LightningBoltEntity(EntityType.field_200728_aG, this.field_70170_p);
				lightningboltentity.func_233623_a_(false);
				lightningboltentity.func_70107_b(this.func_70638_az().func_226277_ct_(), this.func_70638_az().func_226278_cu_() + 1D, this.func_70638_az().func_226281_cx_());
				this.field_70170_p.func_217376_c(lightningboltentity);
				this.lightningActive-=20;
		   }
	   }
	   
	   /**
	    * Example: a target at (10.4, 64.0, 5.6) clears (10,63,5) and (10,62,5). The y value uses
	    * an int cast, which truncates toward zero, while x and z use floor; the two differ only
	    * for negative fractional values.
	    */
	   public void pitFall()
	   {
		   if(this.pitFallActive > 0)
		   {
			   // Both blocks sit in the target's own column, one and two below its feet.
			   this.field_70170_p.func_175656_a(new BlockPos(MathHelper.func_76128_c(this.func_70638_az().func_226277_ct_()), (int)this.func_70638_az().func_226278_cu_() - 1, MathHelper.func_76128_c(this.func_70638_az().func_226281_cx_())), Blocks.field_150350_a.func_176223_P());
			   this.field_70170_p.func_175656_a(new BlockPos(MathHelper.func_76128_c(this.func_70638_az().func_226277_ct_()), (int)this.func_70638_az().func_226278_cu_() - 2, MathHelper.func_76128_c(this.func_70638_az().func_226281_cx_())), Blocks.field_150350_a.func_176223_P());
			   this.pitFallActive = 0;
		   }
	   }
	   
	   /**
	    * Creates two potion entities owned by the mob, each on a new item stack carrying a
	    * different potion, and places both one block above the target. No velocity is given here.
	    */
	   public void healSplash()
	   {
		   if(this.healSplashActive > 0)
		   {
		         PotionEntity potion = new PotionEntity(this.field_70170_p, this);
		         potion.func_213884_b(PotionUtils.func_185188_a(new ItemStack(Items.field_185155_bH), Potions.field_185253_y));
		         potion.func_70107_b(this.func_70638_az().func_226277_ct_(), this.func_70638_az().func_226278_cu_() + 1D, this.func_70638_az().func_226281_cx_());
		         this.field_70170_p.func_217376_c(potion);
		         
		         PotionEntity potion2 = new PotionEntity(this.field_70170_p, this);
		         potion2.func_213884_b(PotionUtils.func_185188_a(new ItemStack(Items.field_185155_bH), Potions.field_185226_I));
		         potion2.func_70107_b(this.func_70638_az().func_226277_ct_(), this.func_70638_az().func_226278_cu_() + 1D, this.func_70638_az().func_226281_cx_());
		         this.field_70170_p.func_217376_c(potion2);
		         this.healSplashActive = 0;
		   }
	   }
	   
	   /**
	    * One arrow per call. dropArrowsActive falls by 5 each time, so an arming of 100 gives
	    * twenty arrows over twenty updates.
	    */
	   public void dropArrows()
	   {
		   if(this.dropArrowsActive > 0)
		   {
			      ArrowEntity arrowentity = new ArrowEntity(this.field_70170_p, this);
				   LivingEntity livingentity = this.func_70638_az();
			      double dX = livingentity.func_226277_ct_() - this.func_226277_ct_();
			      // Aims at one third of the target's height, measured from the arrow's own spawn
			      // height.
			      double dY = livingentity.func_226283_e_(0.3333333333333333D) - arrowentity.func_226278_cu_();
			      double dZ = livingentity.func_226281_cx_() - this.func_226281_cx_();
			      double horizontal = MathHelper.func_76133_a(dX * dX + dZ * dZ);
			      // The horizontal term raises the aim in proportion to distance, so 10 blocks
			      // away adds 2 to dY. Speed is 1.6, and inaccuracy falls with the difficulty id:
			      // 14 at id 0 and 2 at id 3.
			      arrowentity.func_70186_c(dX, dY + horizontal * (double)0.2F, dZ, 1.6F, (float)(14 - this.field_70170_p.func_175659_aa().func_151525_a() * 4));
			      // Adds 2 to the arrow's current damage value.
			      arrowentity.func_70239_b(arrowentity.func_70242_d() + 2D);
	            this.func_184185_a(SoundEvents.field_187737_v, 1.0F, 1.0F / (this.func_70681_au().nextFloat() * 0.4F + 0.8F));
			      this.field_70170_p.func_217376_c(arrowentity);
			      this.dropArrowsActive-=5;
		   }
	   }
	   
	   public void cactus()
	   {
		   if(this.cactusActive > 0)
		   {
			   // The blocks ring the target's own column. At target (10.4, 64.0, 5.6), they go to
			   // (11,65,5), (9,65,5), (10,65,6) and (10,65,4).
			   int posx = MathHelper.func_76128_c(this.func_70638_az().func_226277_ct_());
			   // One block above the target's feet, so the four blocks sit beside its body.
			   int posy = (int) this.func_70638_az().func_226278_cu_() + 1;
			   int posz = MathHelper.func_76128_c(this.func_70638_az().func_226281_cx_());
			   this.field_70170_p.func_175656_a(new BlockPos(posx + 1, posy, posz), Blocks.field_150434_aF.func_176223_P());
			   this.field_70170_p.func_175656_a(new BlockPos(posx - 1, posy, posz), Blocks.field_150434_aF.func_176223_P());
			   this.field_70170_p.func_175656_a(new BlockPos(posx, posy, posz + 1), Blocks.field_150434_aF.func_176223_P());
			   this.field_70170_p.func_175656_a(new BlockPos(posx, posy, posz - 1), Blocks.field_150434_aF.func_176223_P());
			   this.cactusActive = 0;
		   }
	   }
	   
	   /**
	    * Tries twelve armings in a fixed order, each with a 1-in-25 roll. The first success sets
	    * attackTimer to 100, and every later check needs attackTimer == 0, so at most one effect
	    * arms per call. Earlier entries therefore get the first chance. Four entries also require
	    * a player target. With a player target the chance that something arms is 1 - 0.96^12,
	    * about 39%; otherwise only eight rolls apply, about 28%. Effects armed with no target wait
	    * in updatingAttackCycle.
	    */
	   public void timeAttacks()
	   {
		   if(this.attackTimer == 0 && this.field_70146_Z.nextInt(25) == 0 && this.func_70638_az() instanceof PlayerEntity)
		   {
				this.attackTimer+=100;
				this.totalDarknessActive = 100;
				this.isUsingArrows = true;
		   }
		   
		   if(this.attackTimer == 0 && this.field_70146_Z.nextInt(25) == 0)
		   {
				this.attackTimer+=100;
				this.fireAttackActive = 100;
				this.isUsingArrows = true;
		   }
		   
		   if(this.attackTimer == 0 && this.field_70146_Z.nextInt(25) == 0)
		   {
				this.attackTimer+=100;
				this.headMinionsActive = 100;
				this.isUsingArrows = false;
		   }
		   
		   if(this.attackTimer == 0 && this.field_70146_Z.nextInt(25) == 0)
		   {
				this.attackTimer+=100;
				this.swordMinionsActive = 100;
				this.isUsingArrows = true;
		   }
		   
		   if(this.attackTimer == 0 && this.field_70146_Z.nextInt(25) == 0 && this.func_70638_az() instanceof PlayerEntity)
		   {
				this.attackTimer+=100;
				this.spiderAttackActive = 100;
				this.isUsingArrows = false;
		   }
		   
		   if(this.attackTimer == 0 && this.field_70146_Z.nextInt(25) == 0 && this.func_70638_az() instanceof PlayerEntity)
		   {
				this.attackTimer+=100;
				this.removeArmorActive = 100;
				this.isUsingArrows = false;
		   }
		   
		   if(this.attackTimer == 0 && this.field_70146_Z.nextInt(25) == 0)
		   {
				this.attackTimer+=100;
				this.explosivePunchActive = 100;
				this.isUsingArrows = false;
		   }
		   
		   if(this.attackTimer == 0 && this.field_70146_Z.nextInt(25) == 0)
		   {
				this.attackTimer+=100;
				this.lightningActive = 100;
				this.isUsingArrows = true;
		   }
		   
		   if(this.attackTimer == 0 && this.field_70146_Z.nextInt(25) == 0 && this.func_70638_az() instanceof PlayerEntity)
		   {
				this.attackTimer+=100;
				this.pitFallActive = 100;
				this.isUsingArrows = true;
		   }
		   
		   if(this.attackTimer == 0 && this.field_70146_Z.nextInt(25) == 0)
		   {
				this.attackTimer+=100;
				this.healSplashActive = 100;
				this.isUsingArrows = true;
		   }
		   
		   if(this.attackTimer == 0 && this.field_70146_Z.nextInt(25) == 0)
		   {
				this.attackTimer+=100;
				this.dropArrowsActive = 100;
				this.isUsingArrows = false;
		   }
		   
		   if(this.attackTimer == 0 && this.field_70146_Z.nextInt(25) == 0)
		   {
				this.attackTimer+=100;
				this.cactusActive = 100;
				this.isUsingArrows = true;
		   }
	   }

		/**
		 * A spider object is built on every call, but it is positioned, targeted and added only
		 * while spiderAttackActive is above zero. Only the server adds it to the world.
		 */
		public void spawnSingleSpider()
		{
			SpiderEntity spider = new SpiderEntity(EntityType.field_200748_an, this.field_70170_p);
			if(this.spiderAttackActive > 0)
			{
				spider.func_70107_b(this.func_226277_ct_(), this.func_226278_cu_(), this.func_226281_cx_());
				spider.func_70624_b(this.func_70638_az());
				if(!this.field_70170_p.field_72995_K)
				{	
					this.field_70170_p.func_217376_c(spider);
					spider.func_70656_aK();
				}
			}
		}
		
		/**
		 * The minion spawns at the mob's position with the mob's current target, and the head flag
		 * is set before it is added. Only the server adds it to the world; on the client the
		 * object is left unused.
		 */
		public void spawnSingleMinion(boolean isHead)
		{
			EntityJinnMinion minion = new EntityJinnMinion(ModEntityType.JINN_MINION.get(), this.field_70170_p);
			minion.isHead = isHead;
			minion.func_70624_b(this.func_70638_az());
			minion.func_70107_b(this.func_226277_ct_(), this.func_226278_cu_(), this.func_226281_cx_());
			if(!this.field_70170_p.field_72995_K)
			{	
				this.field_70170_p.func_217376_c(minion);
				minion.func_70656_aK();
			}
		}

		/**
		 * Runs every update. When isUsingArrows is true the ranged goal is removed and the melee
		 * goal added at priority 4; when false, the reverse. A flag change from a melee hit or a
		 * ranged volley therefore takes effect on the next update.
		 */
		public void projectileHandler()
		{
		      if (this.isUsingArrows)
		      {
		         this.field_70714_bg.func_85156_a(this.aiArrowAttack);
		         this.field_70714_bg.func_75776_a(4, this.aiAttackOnCollide);
		      }
		      else
		      {
		         this.field_70714_bg.func_85156_a(this.aiAttackOnCollide);
		         this.field_70714_bg.func_75776_a(4, this.aiArrowAttack);
		      }
		}
	   
	    /**
	     * One fixed damage source is ignored outright. When the entity from func_76364_f is an
	     * arrow, a particle marks the arrow's spot, the arrow is removed and no damage is taken.
	     * instanceof is false for a null entity, so sources with no entity fall through to the
	     * base handling.
	     */
	    public boolean func_70097_a(DamageSource source, float amount)
	    {
	        Entity entity = source.func_76364_f();
	    	if (source == DamageSource.field_76369_e)
	        {
	            return false;
	        }
	        if (entity instanceof AbstractArrowEntity)
	        {
	            this.field_70170_p.func_195594_a(ParticleTypes.field_197631_x, entity.func_226277_ct_(), entity.func_226278_cu_(), entity.func_226281_cx_(), 0D, 0.1D, 0D);
	            entity.func_70106_y();
	            return false;
	        }
	        return super.func_70097_a(source, amount);
	    }
}
