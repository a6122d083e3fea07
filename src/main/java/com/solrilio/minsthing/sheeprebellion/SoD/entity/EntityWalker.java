/*
 * Models a hostile mob whose wool soaks up hits before its health does. The wool state lives in
 * five synchronized data parameters: a flags byte with bit 16 meaning sheared, a whistle byte, a
 * wool durability count, a poison splash timer and a wool regrowth timer. The constructor
 * registers its goals, and func_70088_a gives each parameter its default. Each call of
 * func_70636_d advances the two timers, which can fire a ring of chem blasts or restore the wool.
 * func_70097_a wears the wool down instead of passing damage on, and shearing or regrowth flips
 * the flag that decides which path applies.
 */
package com.solrilio.minsthing.sheeprebellion.SoD.entity;

import com.solrilio.minsthing.sheeprebellion.SoD.entity.projectile.EntityChemBlast;

import java.util.ArrayList;
import java.util.List;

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
import net.minecraft.entity.monster.WitchEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.util.DamageSource;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.World;
import net.minecraftforge.common.IForgeShearable;

public class EntityWalker extends MonsterEntity implements IForgeShearable {
	
	/**
	 * Bit 16 of this byte holds the sheared state; setSheared changes only that bit and keeps the
	 * rest.
	 */
	private static DataParameter<Byte> FLAGS = EntityDataManager.<Byte>func_187226_a(EntityWalker.class, DataSerializers.field_187191_a);
	private static DataParameter<Byte> WHISTLE = EntityDataManager.<Byte>func_187226_a(EntityWalker.class, DataSerializers.field_187191_a);
	/**
	 * Hits the wool can still absorb. It starts at 20, and each absorbed hit removes one.
	 */
	private static DataParameter<Integer> WOOL_DURABILITY = EntityDataManager.<Integer>func_187226_a(EntityWalker.class, DataSerializers.field_187192_b);
	/**
	 * Counts up while a target is within 8 blocks and down otherwise. At 600 it can trigger a
	 * blast burst.
	 */
	private static DataParameter<Integer> POISON_SPLASH_TIMER = EntityDataManager.<Integer>func_187226_a(EntityWalker.class, DataSerializers.field_187192_b);
	private static DataParameter<Integer> WOOL_REGEN_TIMER  = EntityDataManager.<Integer>func_187226_a(EntityWalker.class, DataSerializers.field_187192_b);

	public EntityWalker(EntityType<? extends MonsterEntity> type, World worldIn)
	{
		super(type, worldIn);
        // Goals register with integer priorities. Both look goals share priority 5, and the three
        // type-based targeting goals share priority 2.
        this.field_70714_bg.func_75776_a(0, new SwimGoal(this));
        this.field_70714_bg.func_75776_a(1, new MeleeAttackGoal(this, 1.0D, true));
        this.field_70714_bg.func_75776_a(3, new MoveTowardsRestrictionGoal(this, 1.0D));
        this.field_70714_bg.func_75776_a(4, new RandomWalkingGoal(this, 0.5D));
        this.field_70714_bg.func_75776_a(5, new LookAtGoal(this, PlayerEntity.class, 24.0F));
        this.field_70714_bg.func_75776_a(5, new LookRandomlyGoal(this));
        this.field_70715_bh.func_75776_a(1, new HurtByTargetGoal(this));
        this.field_70715_bh.func_75776_a(2, new NearestAttackableTargetGoal(this, PlayerEntity.class, true));
        this.field_70715_bh.func_75776_a(2, new NearestAttackableTargetGoal(this, VillagerEntity.class, true));
        this.field_70715_bh.func_75776_a(2, new NearestAttackableTargetGoal(this, WitchEntity.class, true));
	}

	@Override
    protected void func_70088_a()
    {
        super.func_70088_a();
        this.field_70180_af.func_187214_a(FLAGS, new Byte((byte) 0));
		this.field_70180_af.func_187214_a(WHISTLE, new Byte((byte) 0));
		// Full wool is 20, the same value that maxWoolDuration returns and that regrowth restores.
		this.field_70180_af.func_187214_a(WOOL_DURABILITY, new Integer(20));
		this.field_70180_af.func_187214_a(POISON_SPLASH_TIMER, new Integer(0));
		this.field_70180_af.func_187214_a(WOOL_REGEN_TIMER, new Integer(0));
    }
	
	public static AttributeModifierMap.MutableAttribute setCustomAttributes()
	{
		return MobEntity.func_233666_p_().func_233815_a_(Attributes.field_233818_a_, 100D).func_233815_a_(Attributes.field_233819_b_, 100D).func_233815_a_(Attributes.field_233821_d_, 0.35D).func_233815_a_(Attributes.field_233823_f_, 7.0D);
	}

	/**
	 * Takes the nearest player within 100 blocks, or null. It also returns null if any stack in
	 * that player's field_70460_b is Items.field_221687_cF, and otherwise only if func_70685_l
	 * accepts the player.
	 */
	public Entity findPlayerToAttack()
	{
		PlayerEntity entityplayer = this.field_70170_p.func_217362_a(this, 100.0D);
		
		if(entityplayer == null)
	    {
	      return null;
	    }
	    
	    for (ItemStack item : entityplayer.field_71071_by.field_70460_b)
	    {
	    	if((item != null && item.func_77973_b() != null) && item.func_77973_b() == Items.field_221687_cF)
	    	{
		        return null;
	    	}
	    }
	    
	    return (entityplayer != null) && (func_70685_l(entityplayer)) ? entityplayer : null;	    
	}
	
	public boolean func_90999_ad()
	{
		// While the wool is on, this always returns false. Only after shearing does it defer to
		// the superclass.
		return this.getSheared() ? super.func_90999_ad() : false;
	}
	
    public void func_70636_d()
    {
        super.func_70636_d();
        
        // A living target is handed to attackEntity with its distance, and attackEntity may make
        // the mob leap at it.
        if(this.func_70638_az() != null && this.func_70638_az().func_70089_S())
        {
        	float distance = this.func_70638_az().func_70032_d(this);
        	if(this.func_70685_l(this.func_70638_az()))
        	{
        		this.attackEntity(this.func_70638_az(), distance);
        	}
        }
        
        // The timer only grows in the sheared branch below, because an unsheared pass resets it to
        // 0 further down. After 200 sheared calls, the wool returns at full durability and the
        // flag clears.
        if(this.getWoolRegenTimer() >= this.woolRegenDelay())
        {
            this.setSheared(false);
            this.setWoolRegenTimer(0);
            this.setWoolDurability(20);
            return;
        }
        else if (this.getSheared())
        {
            this.setWoolRegenTimer(this.getWoolRegenTimer() + 1);
            return;
        }
        else if(this.getSheared() == false)
        {
        	this.func_241209_g_(-1);
        }
		if(this.getPoisonSplashTimer() >= this.poisonSplashDelay() && this.func_70638_az() != null && this.func_70032_d(this.func_70638_az()) <= 7f)
		{
            // Each of the five blasts lands 2 blocks out horizontally, because cos² + sin² = 1 for
            // any angle. The angle is a whole number from 0 to 359 passed to cos and sin, and each
            // blast plays two sounds.
            for(int i = 0; i < 5; i++)
            {
        	    double rad = this.field_70146_Z.nextInt(360);
                double x = this.func_226277_ct_() + (2 * Math.cos(rad));
                double z = this.func_226281_cx_() + (2 * Math.sin(rad));
                EntityChemBlast chem = new EntityChemBlast(this.field_70170_p, this, x, z);
		        this.field_70170_p.func_217376_c(chem);
				this.func_184185_a(SoundEvents.field_187547_bF, 1.0F, 1.0F / (this.func_70681_au().nextFloat() * 0.4F + 0.8F));
				this.func_184185_a(SoundEvents.field_187757_eG, 1.0F, 1.0F / (this.func_70681_au().nextFloat() * 0.4F + 0.8F));
            }
			
			this.setPoisonSplashTimer(0);
		}
		// Keeps the regrowth count at 0 while the mob is woolly, so a later shearing always waits
		// the full 200 calls.
		this.setWoolRegenTimer(0);
		
		// The timer rises within 8 blocks, but firing needs 7 or less. A target held at 7.5 blocks
		// keeps the timer climbing past 600 without a burst. After a burst the timer resets to 0,
		// then rises to 1 in the same call.
		if(this.func_70638_az() != null && this.func_70032_d(this.func_70638_az()) <= 8f)
		{
			this.setPoisonSplashTimer(this.getPoisonSplashTimer() + 1);
		}
		if(this.func_70638_az() == null || (this.func_70638_az() != null && this.func_70032_d(this.func_70638_az()) > 8f))
		{
			this.setPoisonSplashTimer(this.getPoisonSplashTimer() - 1);
		}
		
		if(this.getPoisonSplashTimer() < 0)
		{
			this.setPoisonSplashTimer(0);
		}
		
        // func_195061_cb runs only when the world's field_72995_K is false.
        if (!this.field_70170_p.field_72995_K)
        {
            this.func_195061_cb();
        }
    }

    public void func_70645_a(DamageSource source)
    {
        super.func_70645_a(source);
        
        if(source.func_76346_g() != null && (source.func_76346_g() instanceof PlayerEntity))
        {
        	return;
        }
    }
    
    public boolean func_70097_a(DamageSource source, float damage)
    {
        // Damage matching func_76347_k is ignored while woolly and applies normally once sheared.
        if (source.func_76347_k())
        {
            if (this.getSheared())
            {
            	return super.func_70097_a(source, damage);
            }
            return false;
        }
        else if (this.func_190530_aW())
        {
            return false;
        }
        else
        {
        	// The attacker is set as the target even when the wool absorbs the hit.
        	Entity enemy = source.func_76346_g();
            if (enemy != null && enemy instanceof LivingEntity)
            {
                this.func_70624_b((LivingEntity)enemy);
        	}
        	
            if (this.getSheared())
        	{
            	return super.func_70097_a(source, damage);
        	}
        	
            // field_76367_g damage is dropped in 49 of 50 cases, because nextInt(50) gives 0 only
            // once in 50 draws. Only the rare hit that gets through costs wool.
            if (source == DamageSource.field_76367_g && this.field_70146_Z.nextInt(50) != 0)
            {
                return false;
            }
            
            this.func_184185_a(SoundEvents.field_187850_fa, 1.0F, 1.0F);
            // Twenty absorbed hits bring durability from 20 to 0 and shear the mob. Every later
            // hit goes to the superclass.
            this.setWoolDurability(this.getWoolDurability() - 1);
            
            if(this.getWoolDurability() <= 0)
            {
            	this.setSheared(true);
            }

			if(enemy != null && this.field_70122_E)
			{
				double dx;
				double dz;
			    // If the attacker is almost directly above or below, with dx² + dz² < 0.0001, a
			    // tiny random offset is drawn until the horizontal direction is nonzero. This
			    // gives atan2 and the push below a usable direction.
			    for (dx = enemy.func_226277_ct_() - this.func_226277_ct_(), dz = enemy.func_226281_cx_() - this.func_226281_cx_(); dx * dx + dz * dz < 0.0001D; dz = (Math.random() - Math.random()) * 0.01D)
			    {
			    	dx = (Math.random() - Math.random()) * 0.01D;
			    }
			    // The attacker's bearing in degrees, minus field_70177_z, goes into
			    // field_70739_aP. The push then uses strength 2 and a fifth of dx and dz.
			    this.field_70739_aP = (float)(Math.atan2(dz, dx) * 180.0D / Math.PI) - this.field_70177_z;
			    this.func_233627_a_(2, dx / 5.0F, dz / 5.0F);
			    
			}
			else
			{
				// With no attacker, or when not on the ground, field_70739_aP becomes either 0 or
				// 180.
				this.field_70739_aP = (int) (Math.random() * 2f) * 180;
			}
            // The wool path always returns false, so these hits never lower health.
            return false;
        }
    }
    protected void attackEntity(Entity target, float distance)
    {
		// A leap happens only when the target is between 2 and 6 blocks away, on a 1-in-10 roll,
		// and while field_70122_E is true.
		if (distance > 2.0F && distance < 6.0F && this.field_70146_Z.nextInt(10) == 0)
		{
	        if (this.field_70122_E)
	        {
				double dx = target.func_226277_ct_() - this.func_226277_ct_();
				double dz = target.func_226281_cx_() - this.func_226281_cx_();
				float horizontal = MathHelper.func_76133_a(dx * dx + dz * dz);
				// Horizontal speed is the unit direction to the target times 0.4, plus a fifth of
				// the current motion. Vertical speed is 0.4. For example, a target 3 blocks east,
				// with no current motion, gives 0.4 east and 0.4 up.
				this.func_213293_j(dx / horizontal * 0.5D * 0.800000011920929D + this.func_213322_ci().func_82615_a() * 0.20000000298023224D, 0.4000000059604645D, dz / horizontal * 0.5D * 0.800000011920929D + this.func_213322_ci().func_82616_c() * 0.20000000298023224D);
	        }
		}
    }
    
	@Override
    public boolean func_70687_e(EffectInstance effect)
    {
        // Only Effects.field_76436_u is refused; every other effect is accepted.
        return effect.func_188419_a() != Effects.field_76436_u;
    }
	
    public void func_213281_b(CompoundNBT nbt)
    {
        super.func_213281_b(nbt);
        // These five keys must match the ones func_70037_a reads, or a reloaded mob loses its wool
        // and timer state.
        nbt.func_74757_a("Sheared", this.getSheared());
        nbt.func_74757_a("Whistle", this.getWhistleFlag());
        nbt.func_74768_a("Wool", this.getWoolDurability());
        nbt.func_74768_a("poisonTimer", this.getPoisonSplashTimer());
        nbt.func_74768_a("woolRegenTimer", this.getWoolRegenTimer());
    }

    public void func_70037_a(CompoundNBT nbt)
    {
        super.func_70037_a(nbt);
        this.setSheared(nbt.func_74767_n("Sheared"));
        this.setWhistleFlag(nbt.func_74767_n("Whistle"));
        this.setWoolDurability(nbt.func_74762_e("Wool"));
        this.setPoisonSplashTimer(nbt.func_74762_e("poisonTimer"));
        this.setWoolRegenTimer(nbt.func_74762_e("woolRegenTimer"));
    }
    
    public int getPoisonSplashTimer()
    {
    	return this.field_70180_af.func_187225_a(POISON_SPLASH_TIMER);
    }
    
    public void setPoisonSplashTimer(int value)
    {
    	this.field_70180_af.func_187227_b(POISON_SPLASH_TIMER, value);
    }
    
    public int getWoolRegenTimer()
    {
    	return this.field_70180_af.func_187225_a(WOOL_REGEN_TIMER);
    }
    
    public void setWoolRegenTimer(int value)
    {
    	this.field_70180_af.func_187227_b(WOOL_REGEN_TIMER, value);
    }
    
    public int getWoolDurability()
    {
    	return this.field_70180_af.func_187225_a(WOOL_DURABILITY);
    }
    
    public void setWoolDurability(int value)
    {
    	this.field_70180_af.func_187227_b(WOOL_DURABILITY, value);
    }

    public void setSheared(boolean sheared)
    {
        byte flags = this.field_70180_af.func_187225_a(FLAGS);
        if (sheared)
        {
            // The value -17 equals ~16, so the else branch clears bit 16 alone.
            this.field_70180_af.func_187227_b(FLAGS, (byte)(flags | 16));
        }
        else
        {
            this.field_70180_af.func_187227_b(FLAGS, (byte)(flags & -17));
        }
    }

    public boolean getSheared()
    {
        return (this.field_70180_af.func_187225_a(FLAGS) & 16) != 0;
    }
    
    public boolean getWhistleFlag()
    {
        // Any positive byte reads as true, but the setter only ever writes 0 or 1.
        return this.field_70180_af.func_187225_a(WHISTLE) > 0;
    }
    
    public void setWhistleFlag(boolean flag)
    {
        this.field_70180_af.func_187227_b(WHISTLE, (byte)(flag ? 1 : 0));
    }
    
	public int woolRegenDelay()
	{
		// Counted in func_70636_d calls made while sheared.
		return 200;
	}
	
	public int poisonSplashDelay()
	{
		// Calls of timer growth needed before a burst can fire, provided the target is also within
		// 7 blocks.
		return 600;
	}
	
	public int maxWoolDuration()
	{
		return 20;
	}
	
	@Override
	protected SoundEvent func_184639_G()
	{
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
	protected void func_180429_a(BlockPos pos, BlockState blockIn)
	{
		// Each step sound plays at volume 0.15.
		this.func_184185_a(SoundEvents.field_187765_eK, 0.15F, 1.0F);
	}
	
	public List<ItemStack> onSheared(PlayerEntity player, ItemStack item, World world, BlockPos pos, int fortune)
	{
		// The returned list stays empty, so shearing drops nothing. It only sets the flag, which
		// starts the 200-call regrowth count.
		ArrayList<ItemStack> ret = new ArrayList<ItemStack>();
		this.setSheared(true);
        this.func_184185_a(SoundEvents.field_187763_eJ, 1.0F, 1.0F);
		return ret;
	}
}
