/*
 * A stationary ranged mob held each tick at a spot 0.2 above where it first ticked. Its
 * func_82196_d throws a random number of EntityIceBall at the target. Each tick a visible player
 * within 16 blocks who looks almost straight at it gets four effects, 2 damage and a sound. It
 * refuses damage from DamageSource.field_76367_g and whenever func_190530_aW is true.
 */
package com.solrilio.minsthing.theultimatepun.pun;

import com.solrilio.minsthing.entity.ModEntityType;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.IRangedAttackMob;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.goal.HurtByTargetGoal;
import net.minecraft.entity.ai.goal.LookAtGoal;
import net.minecraft.entity.ai.goal.NearestAttackableTargetGoal;
import net.minecraft.entity.ai.goal.RangedAttackGoal;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.util.DamageSource;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.World;

public class EntityIcyYou extends MonsterEntity implements IRangedAttackMob
{
    /**
     * Anchor position; X doubles as the flag, so while it is 0 the next tick records the current
     * position.
     */
    double X = 0;
    double Y = 0;
    double Z = 0;

    public EntityIcyYou(EntityType<? extends MonsterEntity> type, World worldIn)
    {
        super(type, worldIn);
        // Fires between 20 and 60 ticks apart within 16 blocks, at movement speed 1.0.
        this.field_70714_bg.func_75776_a(3, new RangedAttackGoal(this, 1.0D, 20, 60, 16.0F));
        this.field_70714_bg.func_75776_a(6, new LookAtGoal(this, PlayerEntity.class, 8.0F));
        // A mob that hurt it is targeted first at priority 1, nearest players second.
        this.field_70715_bh.func_75776_a(1, (new HurtByTargetGoal(this)));
        this.field_70715_bh.func_75776_a(2, new NearestAttackableTargetGoal<>(this, PlayerEntity.class, true));
        this.field_70728_aV = 75;
    }

    @Override
    public boolean func_213397_c(double distanceToClosestPlayer)
    {
        return false;
    }
    
    @Override
    protected SoundEvent func_184639_G()
    {
        return SoundEvents.field_187780_dr;
    }

    @Override
    protected SoundEvent func_184601_bQ(DamageSource damageSourceIn)
    {
        return SoundEvents.field_187855_gD;
    }

    @Override
    protected SoundEvent func_184615_bR()
    {
        return SoundEvents.field_187855_gD;
    }
    
    @Override
    protected float func_70647_i()
    {
        return 0.7F;
    }

    public static AttributeModifierMap.MutableAttribute setCustomAttributes()
    {
        return MobEntity.func_233666_p_().func_233815_a_(Attributes.field_233821_d_, 0)
        		.func_233815_a_(Attributes.field_233818_a_, 100.0D)
        		.func_233815_a_(Attributes.field_233820_c_, 10.0D);
    }

    @Override
    public int func_70658_aO()
    {
        // Adds 5 and caps at 20: a base of 12 gives 17, a base of 18 gives 20.
        int i = super.func_70658_aO() + 5;

        if (i > 20)
        {
            i = 20;
        }

        return i;
    }

    @Override
    public void func_70071_h_() 
    {
        super.func_70071_h_();

        this.func_213293_j(0.0D, 0.0D, 0.0D);

        if(X == 0)
        {
            X = this.func_226277_ct_();
            // Y is stored 0.2 above the first position, so the mob is held slightly above where it
            // first ticked.
            Y = this.func_226278_cu_() + 0.2D;
            Z = this.func_226281_cx_();
        }

        this.func_70107_b(X, Y, Z);

        // freezes a visible player who looks straight at it
        Entity entity = this.findPlayerToAttack();
        if(entity != null && entity instanceof PlayerEntity)
        {
            Vector3d look = entity.func_70676_i(1.0F).func_72432_b();
            // Runs from the player's y plus func_70047_e to the mob's box bottom plus half of
            // func_213302_cg, and horizontally from player to mob; its length is kept before
            // normalizing.
            Vector3d toMob = new Vector3d(this.func_226277_ct_() - entity.func_226277_ct_(), this.func_174813_aQ().field_72338_b + (double)(this.func_213302_cg() / 2.0F) - (entity.func_226278_cu_() + (double)entity.func_70047_e()), this.func_226281_cx_() - entity.func_226281_cx_());            
            double distance = toMob.func_72433_c();
            toMob = toMob.func_72432_b();
            double dot = look.func_72430_b(toMob);
            // The look must fall inside a cone that narrows with distance: at 10 blocks dot must
            // exceed 1 - 0.0025 = 0.9975, about 4 degrees, and at 16 it must exceed 0.9984.
            // func_70685_l is asked only once the dot test passes.
            boolean staring = dot > 1.0D - 0.025D / distance ? ((LivingEntity)entity).func_70685_l(this) : false;
            if (staring)
            {
            	((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76421_d, 100, 100));
            	((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76430_j, 100, -1));
            	((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76437_t, 100, 100));
            	((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76419_f, 100, 100));
                // This runs on every tick the stare lasts, so the 2 damage and the sound repeat
                // each tick.
                entity.func_70097_a(DamageSource.field_76376_m, 2);
        	    this.func_184185_a(SoundEvents.field_187561_bM, 1.0F, 0.9F);
            }
        }

    }
    
    protected Entity findPlayerToAttack()
    {
        // Only a player within 16 blocks for whom func_70685_l holds is returned; otherwise null,
        // which the instanceof check in func_70071_h_ also rejects.
        PlayerEntity playerentity = this.field_70170_p.func_217362_a(this, 16.0D);
        return playerentity != null && this.func_70685_l(playerentity) ? playerentity : null;
    }

    @Override
    public boolean func_70097_a(DamageSource source, float damage)
    {
        // Either condition returns false without passing the hit to super.
        return !this.func_190530_aW() && source != DamageSource.field_76367_g ? super.func_70097_a(source, damage) : false;
    }

    @Override
    public void func_82196_d(LivingEntity target, float distanceFactor)
    {
    	// The bound re-rolls nextInt(6) on each check, so 0 to 5 balls fly per attack: none about
    	// one time in six, 1 or 2 most often, 5 rarely.
    	for(int i=0; i < this.field_70146_Z.nextInt(6); ++i)
    	{
            EntityIceBall iceball = new EntityIceBall(ModEntityType.ICEBALL.get(), this.field_70170_p, this);
            double dX = target.func_226277_ct_() - this.func_226277_ct_();
            double dY = target.func_226278_cu_() - 1.1000000238418579D - iceball.func_226278_cu_();
            double dZ = target.func_226281_cx_() - this.func_226281_cx_();
            // Upward aim grows with horizontal distance: at 20 blocks, arc = 4. The throw adds a
            // random 0..0.49 on top.
            float arc = MathHelper.func_76133_a(dX * dX + dZ * dZ) * 0.2F;
            iceball.func_70186_c(dX, dY + (double)arc + this.field_70146_Z.nextInt(50) / 100.0D, dZ, 1.0F, 12.0F);
            this.field_70170_p.func_217376_c(iceball);
    	}
    }
}
