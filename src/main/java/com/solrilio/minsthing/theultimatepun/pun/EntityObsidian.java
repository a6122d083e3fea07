/*
 * Defines a golem entity built on IronGolemEntity that targets players and other living entities,
 * with its own attack, per-tick behaviour, death handling and sounds. The constructor sets
 * starting state and AI goals, and setCustomAttributes supplies the attribute values. A landed hit
 * deals 10 to 17 damage, throws the target upward and applies two effects. Each living update
 * spawns a random burst of particles and pulls nearby living entities horizontally toward the
 * golem. On death it places a fixed pattern of blocks in the x-y plane around its rounded
 * position.
 */
package com.solrilio.minsthing.theultimatepun.pun;

import java.util.List;

import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.goal.HurtByTargetGoal;
import net.minecraft.entity.ai.goal.LookAtGoal;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.entity.ai.goal.NearestAttackableTargetGoal;
import net.minecraft.entity.ai.goal.RandomWalkingGoal;
import net.minecraft.entity.passive.IronGolemEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.util.DamageSource;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.Difficulty;
import net.minecraft.world.World;

public class EntityObsidian extends IronGolemEntity {

	/**
	 * Runs after the superclass constructor, so the goals added here are registered alongside
	 * whatever IronGolemEntity sets up. The EffectInstance lasts 20000 ticks (1000 seconds at 20
	 * ticks per second) with amplifier 0.
	 */
	public EntityObsidian(EntityType<? extends IronGolemEntity> type, World worldIn) 
	{
		super(type, worldIn);
		this.func_70606_j(this.func_110138_aP());
		this.func_195064_c(new EffectInstance(Effects.field_76428_l, 20000, 0));
		this.field_70728_aV = 50;
		// Movement and looking goals go on field_70714_bg and target choice goes on
		// field_70715_bh, each with the integer passed as its priority.
		this.field_70714_bg.func_75776_a(2, new MeleeAttackGoal(this, 1.0D, false));
        this.field_70714_bg.func_75776_a(7, new RandomWalkingGoal(this, 1.0D));
        this.field_70714_bg.func_75776_a(8, new LookAtGoal(this, PlayerEntity.class, 8.0F));
        this.field_70714_bg.func_75776_a(9, new LookRandomlyGoal(this));
        this.field_70715_bh.func_75776_a(1, new HurtByTargetGoal(this).func_220794_a());
        this.field_70715_bh.func_75776_a(2, new NearestAttackableTargetGoal<>(this, PlayerEntity.class, true));
        // LivingEntity.class matches any living entity, so other mobs can become targets as well
        // as players.
        this.field_70715_bh.func_75776_a(3, new NearestAttackableTargetGoal<>(this, LivingEntity.class, true));
		this.func_70067_L();
	}
	
	/**
	 * Public doubles that stay at 0.0 until some other code assigns them.
	 */
	public double waypointX;
	public double waypointZ;
			
	/**
	 * Starts from the MobEntity base map and sets four attributes to 200, 0.24, 10 and 50.
	 */
	public static AttributeModifierMap.MutableAttribute setCustomAttributes()
	{
	      return MobEntity.func_233666_p_().func_233815_a_(Attributes.field_233818_a_, 200.0D).func_233815_a_(Attributes.field_233821_d_, 0.24D).func_233815_a_(Attributes.field_233820_c_, 10.0D).func_233815_a_(Attributes.field_233819_b_, 50.0D);
	}
			
	@Override
    public boolean func_70652_k(Entity entityIn) 
    {
        // nextInt(8) yields 0 to 7, so the amount passed is 10 to 17; flag holds what the target's
        // method returns for this damage.
        boolean flag = entityIn.func_70097_a(DamageSource.func_76358_a(this), (float)(10 + this.field_70146_Z.nextInt(8)));
        // The knockup, status byte, repeated calls and the two effects happen only when flag is
        // true. The effects last 60 and 100 ticks, both at amplifier 1.
        if (flag) 
        {
        	// nextInt(10) / 20.0 adds 0 to 0.45 in steps of 0.05, so the added upward velocity is
        	// 0.55 to 1.0, while x and z velocity stay as they were.
        	entityIn.func_213293_j(entityIn.func_213322_ci().func_82615_a(), entityIn.func_213322_ci().func_82617_b() + 0.55D + (double) (this.field_70146_Z.nextInt(10) / 20.0D), entityIn.func_213322_ci().func_82616_c());
        	this.field_70170_p.func_72960_a(this, (byte)4);
        	// Each of the 150 calls passes an amount of 0.0F with the same damage source.
        	for(int i = 0; i < 150; ++i)
        	{
        		entityIn.func_70097_a(DamageSource.func_76358_a(this), 0.0F);
        	}
			((LivingEntity)entityIn).func_195064_c(new EffectInstance(Effects.field_76421_d, 60, 1));
			((LivingEntity)entityIn).func_195064_c(new EffectInstance(Effects.field_76431_k, 100, 1));
        }
        // Plays on every attack attempt, including ones where flag is false, at volume 1.5 and
        // pitch 1.5.
        this.func_184185_a(SoundEvents.field_187596_cD, 1.5F, 1.5F);
        return flag;
    }
	
	@Override
	public boolean func_70104_M() 
	{
		return false;
	}
	
    @Override
	public void func_70071_h_() 
    {
    	super.func_70071_h_();
        // The peaceful check runs only on the side where field_72995_K is false.
        if(!this.field_70170_p.field_72995_K)
        {
          if(this.field_70170_p.func_175659_aa() == Difficulty.PEACEFUL)
          {
            this.func_241204_bJ_();
          }
        }
	}
	
	@Override
	public void func_70636_d() 
	{
	    super.func_70636_d();
	    // The bound nextInt(100) is redrawn on each pass, so the loop ends as soon as i reaches a
	    // fresh draw; long bursts are far less likely than a uniform 0 to 99 count. The velocity
	    // arguments range over -10 to 9, -4 to 3 and -10 to 9.
	    for(int i = 0; i < this.field_70146_Z.nextInt(100); i++)
	    {
			this.field_70170_p.func_195594_a(ParticleTypes.field_197599_J, this.func_226277_ct_(), this.func_226278_cu_(), this.func_226281_cx_(), this.field_70146_Z.nextInt(20) - 10, this.field_70146_Z.nextInt(8) - 4, this.field_70146_Z.nextInt(20) - 10);
	    }
		// Pull grounded living entities nearby towards this golem
		List<Entity> list = this.field_70170_p.func_72839_b(this, this.func_174813_aQ().func_72314_b(45.0D, 4.0D, 45.0D));
		// The search box is the golem's bounding box grown by 45 blocks on x and z and 4 on y.
		if(list != null)
		{
	        for (int i = 0; i < list.size(); ++i)
	        {
				// Only entities that are LivingEntity and pass func_233570_aj_ are moved; others
				// in the box are left alone.
				if(list.get(i) instanceof LivingEntity && list.get(i).func_233570_aj_())
				{
			        double dx = list.get(i).func_226277_ct_() - this.func_226277_ct_();
			        double dz = list.get(i).func_226281_cx_() - this.func_226281_cx_();
			        // Horizontal velocity is replaced by the offset toward the golem divided by
			        // nine times the full distance, while y velocity is kept. For an entity 18
			        // blocks east at equal height, dx = 18 and distance = 18, giving x velocity
			        // -18 / 162 ≈ -0.111. Since the 3D distance is never shorter than the
			        // horizontal offset, horizontal speed never exceeds 1/9 however far away the
			        // entity is.
			        list.get(i).func_213293_j(-dx / (9.0F * list.get(i).func_70032_d(this)), list.get(i).func_213322_ci().func_82617_b(), -dz / (9.0F * list.get(i).func_70032_d(this)));
				}
	        }
		}
	}
	
	@Override
	public void func_70645_a(DamageSource cause) 
	{
	     super.func_70645_a(cause);      
	     // The block pattern is placed only when func_110143_aJ reads at or below zero after the
	     // superclass call.
	     if(this.func_110143_aJ() <= 0.0F)
	     {
	         // Ten particles spawn 2 blocks above the golem with zero velocity.
	         for(int i = 0; i < 10; ++i)
	         {
				this.field_70170_p.func_195594_a(ParticleTypes.field_197626_s, this.func_226277_ct_(), this.func_226278_cu_() + 2.0D, this.func_226281_cx_(), 0.0D, 0.0D, 0.0D);
	         }
				// Leave an obsidian structure where the golem died
				this.field_70170_p.func_175656_a(new BlockPos(Math.round(Math.round(this.func_226277_ct_())) - 1, Math.round(Math.round(this.func_226278_cu_())), Math.round(Math.round(this.func_226281_cx_()))), Blocks.field_150343_Z.func_176223_P());
				// Math.round on a double returns a long; the outer Math.round then takes the float
				// overload and returns an int, which BlockPos accepts. For x = 10.6 both rounds
				// give 11; for x = -10.5 they give -10. The calls place blocks at (dx, dy) offsets
				// (-1,0), (1,0), (-1,1), (1,1), then a column at (0,2) to (0,5), and arms at x =
				// ±1 and ±2 for heights 2 to 4, all at the rounded z. (0,0) and (0,1) are never
				// set.
				this.field_70170_p.func_175656_a(new BlockPos(Math.round(Math.round(this.func_226277_ct_())) + 1, Math.round(Math.round(this.func_226278_cu_())), Math.round(Math.round(this.func_226281_cx_()))), Blocks.field_150343_Z.func_176223_P());
				this.field_70170_p.func_175656_a(new BlockPos(Math.round(Math.round(this.func_226277_ct_())) - 1, Math.round(Math.round(this.func_226278_cu_())) + 1, Math.round(Math.round(this.func_226281_cx_()))), Blocks.field_150343_Z.func_176223_P());
				this.field_70170_p.func_175656_a(new BlockPos(Math.round(Math.round(this.func_226277_ct_())) + 1, Math.round(Math.round(this.func_226278_cu_())) + 1, Math.round(Math.round(this.func_226281_cx_()))), Blocks.field_150343_Z.func_176223_P());
				this.field_70170_p.func_175656_a(new BlockPos(Math.round(Math.round(this.func_226277_ct_())), Math.round(Math.round(this.func_226278_cu_())) + 2, Math.round(Math.round(this.func_226281_cx_()))), Blocks.field_150343_Z.func_176223_P());
				this.field_70170_p.func_175656_a(new BlockPos(Math.round(Math.round(this.func_226277_ct_())), Math.round(Math.round(this.func_226278_cu_())) + 3, Math.round(Math.round(this.func_226281_cx_()))), Blocks.field_150343_Z.func_176223_P());
				this.field_70170_p.func_175656_a(new BlockPos(Math.round(Math.round(this.func_226277_ct_())), Math.round(Math.round(this.func_226278_cu_())) + 4, Math.round(Math.round(this.func_226281_cx_()))), Blocks.field_150343_Z.func_176223_P());
				this.field_70170_p.func_175656_a(new BlockPos(Math.round(Math.round(this.func_226277_ct_())), Math.round(Math.round(this.func_226278_cu_())) + 5, Math.round(Math.round(this.func_226281_cx_()))), Blocks.field_150343_Z.func_176223_P());
				this.field_70170_p.func_175656_a(new BlockPos(Math.round(Math.round(this.func_226277_ct_())) - 1, Math.round(Math.round(this.func_226278_cu_())) + 3, Math.round(Math.round(this.func_226281_cx_()))), Blocks.field_150343_Z.func_176223_P());
				this.field_70170_p.func_175656_a(new BlockPos(Math.round(Math.round(this.func_226277_ct_())) - 1, Math.round(Math.round(this.func_226278_cu_())) + 4, Math.round(Math.round(this.func_226281_cx_()))), Blocks.field_150343_Z.func_176223_P());
				this.field_70170_p.func_175656_a(new BlockPos(Math.round(Math.round(this.func_226277_ct_())) + 1, Math.round(Math.round(this.func_226278_cu_())) + 3, Math.round(Math.round(this.func_226281_cx_()))), Blocks.field_150343_Z.func_176223_P());
				this.field_70170_p.func_175656_a(new BlockPos(Math.round(Math.round(this.func_226277_ct_())) + 1, Math.round(Math.round(this.func_226278_cu_())) + 4, Math.round(Math.round(this.func_226281_cx_()))), Blocks.field_150343_Z.func_176223_P());
				this.field_70170_p.func_175656_a(new BlockPos(Math.round(Math.round(this.func_226277_ct_())) - 2, Math.round(Math.round(this.func_226278_cu_())) + 4, Math.round(Math.round(this.func_226281_cx_()))), Blocks.field_150343_Z.func_176223_P());
				this.field_70170_p.func_175656_a(new BlockPos(Math.round(Math.round(this.func_226277_ct_())) - 2, Math.round(Math.round(this.func_226278_cu_())) + 3, Math.round(Math.round(this.func_226281_cx_()))), Blocks.field_150343_Z.func_176223_P());
				this.field_70170_p.func_175656_a(new BlockPos(Math.round(Math.round(this.func_226277_ct_())) - 2, Math.round(Math.round(this.func_226278_cu_())) + 2, Math.round(Math.round(this.func_226281_cx_()))), Blocks.field_150343_Z.func_176223_P());
				this.field_70170_p.func_175656_a(new BlockPos(Math.round(Math.round(this.func_226277_ct_())) + 2, Math.round(Math.round(this.func_226278_cu_())) + 2, Math.round(Math.round(this.func_226281_cx_()))), Blocks.field_150343_Z.func_176223_P());
				this.field_70170_p.func_175656_a(new BlockPos(Math.round(Math.round(this.func_226277_ct_())) + 2, Math.round(Math.round(this.func_226278_cu_())) + 3, Math.round(Math.round(this.func_226281_cx_()))), Blocks.field_150343_Z.func_176223_P());
				this.field_70170_p.func_175656_a(new BlockPos(Math.round(Math.round(this.func_226277_ct_())) + 2, Math.round(Math.round(this.func_226278_cu_())) + 4, Math.round(Math.round(this.func_226281_cx_()))), Blocks.field_150343_Z.func_176223_P());
	     
				// Places a second block type at (-2,1), (2,1), (1,4) and (-1,4) with arguments 3
				// and 1. The last two positions were already filled above, so these calls must
				// stay after the obsidian placements to replace them.
				this.field_70170_p.func_241211_a_(new BlockPos(Math.round(Math.round(this.func_226277_ct_())) - 2, Math.round(Math.round(this.func_226278_cu_())) + 1, Math.round(Math.round(this.func_226281_cx_()))), Blocks.field_196653_dH.func_176223_P(), 3, 1);
				this.field_70170_p.func_241211_a_(new BlockPos(Math.round(Math.round(this.func_226277_ct_())) + 2, Math.round(Math.round(this.func_226278_cu_())) + 1, Math.round(Math.round(this.func_226281_cx_()))), Blocks.field_196653_dH.func_176223_P(), 3, 1);
				this.field_70170_p.func_241211_a_(new BlockPos(Math.round(Math.round(this.func_226277_ct_())) + 1, Math.round(Math.round(this.func_226278_cu_())) + 4, Math.round(Math.round(this.func_226281_cx_()))), Blocks.field_196653_dH.func_176223_P(), 3, 1);
				this.field_70170_p.func_241211_a_(new BlockPos(Math.round(Math.round(this.func_226277_ct_())) - 1, Math.round(Math.round(this.func_226278_cu_())) + 4, Math.round(Math.round(this.func_226281_cx_()))), Blocks.field_196653_dH.func_176223_P(), 3, 1);
	    	 
				// Called only after the pattern is placed, and only in the branch where the health
				// check passed.
				this.func_241204_bJ_();
	     }
	}
			
	@Override
	public int func_70658_aO() 
	{
		// Returns a fixed 14 that does not change with damage taken or difficulty.
		return 14;
	}
	   
	@Override
	protected SoundEvent func_184601_bQ(DamageSource damageSourceIn) 
	{
		// Returns the same sound whatever damage source is passed.
		return SoundEvents.field_187851_gB;
	}
	   
	@Override
	protected SoundEvent func_184615_bR() 
	{
		return SoundEvents.field_187599_cE;
	}
		
	@Override
	protected void func_180429_a(BlockPos pos, BlockState blockIn) 
	{
		// Plays the same sound at volume 1.0 and pitch 1.0, whatever pos and blockIn are.
		this.func_184185_a(SoundEvents.field_187605_cG, 1.0F, 1.0F);
	}
}
