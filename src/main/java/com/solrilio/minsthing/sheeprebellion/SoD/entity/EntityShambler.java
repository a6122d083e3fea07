/*
 * A hostile mob that hunts players and villagers and adds an effect to anything it hits. When a
 * player damages it, it may strengthen itself and scatter several EntityShambleFake decoys. In
 * func_70097_a, a 1-in-5 roll gates this burst. Each decoy starts at the shambler's position with
 * a random variant and a small outward push, and is added to the world only when the world's
 * field_72995_K flag is false. Three data parameters get their defaults in func_70088_a. On death
 * it plays a sound, then returns early unless a player caused it.
 */
package com.solrilio.minsthing.sheeprebellion.SoD.entity;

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
import net.minecraft.entity.merchant.villager.VillagerEntity;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.entity.player.PlayerEntity;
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
import net.minecraft.world.World;

public class EntityShambler extends MonsterEntity
{

    /**
     * These are two byte slots and one integer slot in the synced data; func_70088_a must register
     * them before they are read or written.
     */
    private static DataParameter<Byte> byteData1 = EntityDataManager.func_187226_a(EntityShambler.class, DataSerializers.field_187191_a);
    private static DataParameter<Byte> byteData2 = EntityDataManager.func_187226_a(EntityShambler.class, DataSerializers.field_187191_a);
    private static DataParameter<Integer> intData = EntityDataManager.func_187226_a(EntityShambler.class, DataSerializers.field_187192_b);

	/**
	 * Players and villagers are both targeted at priority 2, below retaliation at 1; the other
	 * goals match the decoy's one-argument constructor.
	 */
	public EntityShambler(EntityType<? extends MonsterEntity> type, World worldIn) 
	{
		super(type, worldIn);
        this.field_70714_bg.func_75776_a(0, new SwimGoal(this));
        this.field_70714_bg.func_75776_a(1, new MeleeAttackGoal(this, 1.0D, true));
        this.field_70714_bg.func_75776_a(3, new MoveTowardsRestrictionGoal(this, 1.0D));
        this.field_70714_bg.func_75776_a(4, new RandomWalkingGoal(this, 1.0D));
        this.field_70714_bg.func_75776_a(5, new LookAtGoal(this, PlayerEntity.class, 24.0F));
        this.field_70714_bg.func_75776_a(5, new LookRandomlyGoal(this));
        this.field_70715_bh.func_75776_a(1, (new HurtByTargetGoal(this)).func_220794_a());
        this.field_70715_bh.func_75776_a(2, new NearestAttackableTargetGoal(this, PlayerEntity.class, true));
        this.field_70715_bh.func_75776_a(2, new NearestAttackableTargetGoal(this, VillagerEntity.class, true));
	}

	@Override
    protected void func_70088_a() 
	{
        super.func_70088_a();
        this.field_70180_af.func_187214_a(EntityShambler.byteData1, new Byte((byte)0));
        this.field_70180_af.func_187214_a(EntityShambler.byteData2, new Byte((byte)0));
        // intData starts at 20, and both byte slots start at 0.
        this.field_70180_af.func_187214_a(EntityShambler.intData, new Integer(20));
    }

   public static AttributeModifierMap.MutableAttribute setCustomAttributes()
   {
	   // Sets the same four attributes as the decoy, here to 50, 60, 0.2 and 3.
	   return MobEntity.func_233666_p_().func_233815_a_(Attributes.field_233818_a_, 50.0D).func_233815_a_(Attributes.field_233819_b_, 60.0D).func_233815_a_(Attributes.field_233821_d_, 0.2D).func_233815_a_(Attributes.field_233823_f_, 3.0D);
   }

    @Override
    protected SoundEvent func_184601_bQ(DamageSource damageSourceIn) {
        return SoundEvents.field_187757_eG;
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
    public boolean func_70097_a(DamageSource source, float damage)
    {
        if (this.func_190530_aW()) {
            return false;
        }
        
        Entity enemy = source.func_76346_g();
        
        // Only one call in five, and only with a player source, takes this path; every other case
        // falls through to super at the end.
        if(this.field_70146_Z.nextInt(5) == 0 && enemy instanceof PlayerEntity)
        {
            // On this path, when func_70026_G is true, a coin flip skips the buffs and decoys and
            // takes normal damage.
            if (this.func_70026_G() && this.field_70146_Z.nextBoolean()) 
            {
                return super.func_70097_a(source, damage);
            } 
            // Adds field_76429_m for 100 ticks at amplifier 2, and on half of calls also
            // field_76428_l for 100 ticks.
            this.func_195064_c(new EffectInstance(Effects.field_76429_m, 100, 2));

            if(this.field_70146_Z.nextBoolean())
            {
                this.func_195064_c(new EffectInstance(Effects.field_76428_l, 100));
            }
            
            // nextInt(5) gives 0 to 4, so 3 to 7 decoys are made.
            int size = 3 + this.field_70146_Z.nextInt(5);
            for(int i = 0; i < size; i++)
            {
            	// rad is a whole number from 0 to 359 and goes to Math.cos and Math.sin unchanged.
            	// x and z mark a point 2 away from the shambler in that direction.
            	double rad = this.field_70146_Z.nextInt(360);
            	double x = this.func_226277_ct_() + 2.0D * Math.cos(rad);
            	double z = this.func_226281_cx_() + 2.0D * Math.sin(rad);
            	// The one-argument constructor gives the decoy its AI goals. The decoy is passed
            	// this shambler through func_82149_j, then set at the shambler's exact position
            	// rather than at x and z.
            	EntityShambleFake fake = new EntityShambleFake(this.field_70170_p);
            	fake.func_82149_j(this);
            	fake.func_70107_b(this.func_226277_ct_(), this.func_226278_cu_(), this.func_226281_cx_());
            	// The variant stays 0 unless a 1-in-3 roll picks 0 to 7. A separate 1-in-4 roll
            	// adds 100, so a decoy ends with 0 to 7 or 100 to 107.
            	if(this.field_70146_Z.nextInt(3) == 0)
            	{
            		fake.setFakeVariant(this.field_70146_Z.nextInt(8));
            	}
            	if(this.field_70146_Z.nextInt(4) == 0)
            	{
            		fake.setFakeVariant(fake.getFakeVariant() + 100);
            	}
            	// Pushes the decoy 0.1 toward x and z on each horizontal axis and keeps its
            	// vertical motion. For example, when cos(rad) is positive, this X minus x is
            	// negative, sign gives -1, and the X speed becomes +0.1.
            	fake.func_213293_j(-0.1F * sign(this.func_226277_ct_() - x), fake.func_213322_ci().func_82617_b(), -0.1F * sign(this.func_226281_cx_() - z));
            	// The decoy is added only when field_72995_K is false.
            	if(!this.field_70170_p.field_72995_K) this.field_70170_p.func_217376_c(fake);
            }
        }
        return super.func_70097_a(source, damage);
    }
    
    
    @Override
    public boolean func_70652_k(Entity e)
    {
        if (!super.func_70652_k(e)) 
        {
            return false;
        }
        else 
        {
            // Every LivingEntity hit successfully gets field_76440_q for 100 ticks.
            if (e instanceof LivingEntity) 
            {
                ((LivingEntity)e).func_195064_c(new EffectInstance(Effects.field_76440_q, 100));
            }
            return true;
        }
    }

    // Returns 1 or -1 depending on the sign of the value
    private double sign(double value) 
	{
		return value / Math.abs(value);
	}

    @Override
    public void func_70645_a(DamageSource source)
    {
        super.func_70645_a(source); 
        // The sound plays 0.5 above the body at volume 0.05 for any death, before the player
        // check.
        this.field_70170_p.func_184134_a(this.func_226277_ct_(), this.func_226278_cu_() + 0.5D, this.func_226281_cx_(), MinsSoundHandler.Shamble_Death, SoundCategory.HOSTILE, 0.05F, 1.0F, false);
        if (!(source.func_76346_g() instanceof PlayerEntity)) {
            return;
        }

        int size = this.field_70146_Z.nextInt(6);        
        for(int i = 0; i < size; ++i)
        {
        }
        if(this.field_70146_Z.nextInt(20) == 0)
        {
        }
    }
    
    @Override
    public boolean func_70687_e(EffectInstance potioneffectIn) 
    {
        // Accepts null and any effect whose func_188419_a() is not Effects.field_76436_u; only
        // that one effect is refused.
        return potioneffectIn == null || potioneffectIn.func_188419_a() != Effects.field_76436_u;
    }

}
