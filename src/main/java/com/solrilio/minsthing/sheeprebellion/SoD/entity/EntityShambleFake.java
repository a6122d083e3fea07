/*
 * A decoy monster that hops toward a target it can see, adds effects to what it hits, and keeps
 * one integer variant. The variant lives in the entity's synced data under the variant parameter,
 * which is registered with default 0 in func_70088_a. It is written to NBT and read back under the
 * "Variant" key, so both methods must keep that key. Each func_70636_d call checks the current
 * target and passes its distance to attackEntity. A hit from a player plays a faint sound and
 * makes two calls on this entity before damage goes to super.
 */
package com.solrilio.minsthing.sheeprebellion.SoD.entity;

import com.solrilio.minsthing.entity.ModEntityType;
import com.solrilio.minsthing.utils.MinsSoundHandler;

import net.minecraft.block.BlockState;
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
import net.minecraft.entity.ai.goal.MoveTowardsRestrictionGoal;
import net.minecraft.entity.ai.goal.NearestAttackableTargetGoal;
import net.minecraft.entity.ai.goal.RandomWalkingGoal;
import net.minecraft.entity.ai.goal.SwimGoal;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.util.DamageSource;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.World;

public class EntityShambleFake extends MonsterEntity
{
	  /**
	   * Static key, so every instance uses the same slot in its own data manager.
	   */
	  private static DataParameter<Integer> variant = EntityDataManager.func_187226_a(EntityShambleFake.class, DataSerializers.field_187192_b);

	    /**
	     * This class adds no AI goals here, unlike the one-argument constructor.
	     */
	    public EntityShambleFake(EntityType<? extends MonsterEntity> type, World worldIn) 
	    {
			super(type, worldIn);
		}
	    
	    /**
	     * EntityShambler uses this constructor to spawn decoys. It adds movement and look goals to
	     * field_70714_bg and targeting goals to field_70715_bh. A lower number means a higher
	     * priority, so swimming (0) outranks melee (1), and the two look goals share priority 5.
	     */
	    public EntityShambleFake(World worldIn)
	    {
	        super(ModEntityType.SHAMBLE_FAKE.get(), worldIn);
	        this.field_70714_bg.func_75776_a(0, new SwimGoal(this));
	        this.field_70714_bg.func_75776_a(1, new MeleeAttackGoal(this, 1.0D, true));
	        this.field_70714_bg.func_75776_a(3, new MoveTowardsRestrictionGoal(this, 1.0D));
	        this.field_70714_bg.func_75776_a(4, new RandomWalkingGoal(this, 1.0D));
	        this.field_70714_bg.func_75776_a(5, new LookAtGoal(this, PlayerEntity.class, 24.0F));
	        this.field_70714_bg.func_75776_a(5, new LookRandomlyGoal(this));
	        this.field_70715_bh.func_75776_a(1, (new HurtByTargetGoal(this)).func_220794_a());
	        this.field_70715_bh.func_75776_a(2, new NearestAttackableTargetGoal(this, PlayerEntity.class, true));
	    }
	      
		@Override
	    protected void func_70088_a() 
		{
	        super.func_70088_a();
	        // The parameter must be registered here, before setFakeVariant or getFakeVariant
	        // touches it; until one is set, the variant reads 0.
	        this.field_70180_af.func_187214_a(variant, 0);
	    }

	    public void setFakeVariant(int variantIn) {
	        this.field_70180_af.func_187227_b(variant, variantIn);
	    }

	    public int getFakeVariant() {
	        return this.field_70180_af.func_187225_a(variant);
	    }

	   /**
	    * Starts from the MobEntity defaults and overrides four attributes with 10000, 60, 0.2 and
	    * 0.
	    */
	   public static AttributeModifierMap.MutableAttribute setCustomAttributes()
	   {
		   return MobEntity.func_233666_p_().func_233815_a_(Attributes.field_233818_a_, 10000.0D).func_233815_a_(Attributes.field_233819_b_, 60.0D).func_233815_a_(Attributes.field_233821_d_, 0.2D).func_233815_a_(Attributes.field_233823_f_, 0.0D);
	   }
	    
	   @Override
	   public void func_70636_d() 
	   {
	        super.func_70636_d();
	        // The target must exist and pass func_70089_S before its distance is taken.
	        if (this.func_70638_az() != null && this.func_70638_az().func_70089_S()) 
	        {
	            float distance = this.func_70638_az().func_70032_d(this);
	            // attackEntity runs only when func_70685_l accepts the target; the distance is
	            // measured before this check.
	            if(this.func_70685_l(this.func_70638_az()))
	            {
	           	 attackEntity(this.func_70638_az(), distance);
	            }  
	        }     
	    }

	    @Override
	    protected SoundEvent func_184639_G() {
	        return MinsSoundHandler.Shamble_Say;
	    }
	    
	    @Override
	    protected SoundEvent func_184601_bQ(DamageSource damageSourceIn) 
	    {
			// No sound is given for any damage source.
			return null;
	    }
	    
	    @Override
	    protected SoundEvent func_184615_bR() {
	        return SoundEvents.field_187765_eK;
	    }

	    @Override
	    protected void func_180429_a(BlockPos pos, BlockState blockIn)
	    {
	        this.func_184185_a(SoundEvents.field_187765_eK, 0.15F, 1.0F);
	    }
	    
	    @Override
	    public void func_70642_aH()
	    {
	        SoundEvent sound = this.func_184639_G();
	        if (sound != null) {
	            // Volume is 0.02 plus up to 0.1, so it falls between 0.02 and 0.12; pitch is
	            // func_70647_i() raised by up to 0.1.
	            this.func_184185_a(sound, 0.02F + (this.field_70146_Z.nextFloat() / 10.0F), this.func_70647_i() + (this.field_70146_Z.nextFloat() / 10.0F));
	        }
	    }
	    
	    @Override
	    public boolean func_70097_a(DamageSource source, float damage)
	    {
	        // When func_190530_aW is true, this returns false at once, skipping both the sound and
	        // super.
	        if (this.func_190530_aW()) {
	            return false;
	        }
	        Entity enemy = source.func_76346_g();
	        // Only a player as the source's func_76346_g triggers the sound (volume 0.01, pitch
	        // 0.9 to 1.0) and the two calls below; damage reaches super in either case.
	        if(enemy instanceof PlayerEntity)
	        {
		        this.field_70170_p.func_184134_a(this.func_226277_ct_(), this.func_226278_cu_() + 0.5D, this.func_226281_cx_(), MinsSoundHandler.Shamble_Death, SoundCategory.HOSTILE, 0.01F, 1.0F - this.field_70146_Z.nextFloat() / 10.0F, false);
		        this.func_70656_aK();
		        this.func_241204_bJ_();
	        }
	        return super.func_70097_a(source, damage);
	    }
	    
	    @Override
	    public boolean func_70652_k(Entity e)
	    {
	        // Effects are added only after super reports a successful hit.
	        if (!super.func_70652_k(e)) 
	        {
	            return false;
	        }
	        else 
	        {
	            // Any LivingEntity gets field_76437_t for 100 ticks, and one hit in three also
	            // gets field_76440_q for 100 ticks.
	            if (e instanceof LivingEntity) 
	            {
	                ((LivingEntity)e).func_195064_c(new EffectInstance(Effects.field_76437_t, 100));
	                if (this.field_70146_Z.nextInt(3) == 0) 
	                {
	                    ((LivingEntity)e).func_195064_c(new EffectInstance(Effects.field_76440_q, 100));
	                }
	            }
	            return true;
	        }
	    }
	    
		/**
		 * Leaps only when the distance is above 2 and below 6, a 1-in-10 roll succeeds, and
		 * field_70122_E is set. Horizontal speed is the unit vector toward the target times 0.4
		 * (0.5 × 0.8), plus a fifth of the current horizontal motion; upward speed is 0.4. For
		 * example, a target 3 east on the same level, with no current motion, gives motion (0.4,
		 * 0.4, 0).
		 */
		protected void attackEntity(Entity target, float distance) 
		{
			if (distance > 2 && distance < 6 && this.field_70146_Z.nextInt(10) == 0) {
				if (this.field_70122_E) {
					double dx = target.func_226277_ct_() - this.func_226277_ct_();
					double dz = target.func_226281_cx_() - this.func_226281_cx_();
					float dist = MathHelper.func_76133_a(dx * dx + dz * dz);
					this.func_213293_j((dx / (double) dist * 0.5D * 0.8F) + this.func_213322_ci().func_82615_a() * 0.2F, 0.4F, (dz / (double) dist * 0.5D * 0.8F) + this.func_213322_ci().func_82616_c() * 0.2F);

				}
			}
		}
	    
	    @Override
	    public boolean func_70687_e(EffectInstance potioneffectIn) 
	    {
	        // Every effect instance is refused.
	        return false;
	    }
	    
	    @Override
	    public void func_213281_b(CompoundNBT nbt)
	    {
	    	super.func_213281_b(nbt);
	    	// This key must match the one read back in func_70037_a.
	    	nbt.func_74768_a("Variant", this.getFakeVariant());
	    }
	    
	    @Override
	    public void func_70037_a(CompoundNBT nbt)
	    {
	    	super.func_70037_a(nbt);
	    	// Restores the variant that func_213281_b saved under the same key.
	    	this.setFakeVariant(nbt.func_74762_e("Variant"));
	    }
}
