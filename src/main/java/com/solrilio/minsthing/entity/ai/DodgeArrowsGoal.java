/*
 * Static scans look through every entity in a server world for creatures and mobs near the
 * horizontal path of a projectile, a moving entity or a look direction. Each match gets that
 * path's normalized horizontal direction through tryDodgeArrow, which passes it to each
 * DodgeArrowsGoal in the entity's goal list. setDodgeTarget arms a goal, gated by dodgeDelay and a
 * roll against dodgeChance. func_75250_a lets an armed goal run for at most 10 evaluations, and
 * func_75249_e then moves an EntityHyperSkeleton to a point behind the stored attacker. attacker
 * and attacker2 are static, so every instance shares whatever the latest scan wrote.
 */
package com.solrilio.minsthing.entity.ai;

import com.solrilio.minsthing.entity.EntityHyperSkeleton;

import java.util.ArrayList;
import java.util.EnumSet;

import net.minecraft.entity.CreatureEntity;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.ai.goal.Goal;
import net.minecraft.entity.ai.goal.PrioritizedGoal;
import net.minecraft.entity.projectile.ProjectileEntity;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.EntityRayTraceResult;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.server.ServerWorld;

public class DodgeArrowsGoal extends Goal
{
	protected final MobEntity mob;
	private final double dodgeChance;
	private Vector3d arrowMotionDirection;
	private int giveUpDelay;
	private int dodgeDelay;
	public static LivingEntity attacker;
	public static LivingEntity attacker2;
	
	public static void doDodgeCheckForArrow(Entity arrow)
	{
		if (!(arrow.field_70170_p instanceof ServerWorld))
		{
			return;
		}
		
		ServerWorld world = (ServerWorld) arrow.field_70170_p;
		// width adds a 0.3 margin to the arrow's own size; an entity closer than this to the
		// flight line counts as in the path.
		float width = arrow.func_213311_cf() + 0.3F;
		Vector3d arrowMotion = arrow.func_213322_ci();
		// Dividing by the horizontal speed gives a unit vector, e.g. components 3 and 4 give vH 5
		// and direction (0.6, 0, 0.8); if both are 0, as in straight vertical flight, every
		// component becomes NaN and no entity passes the later test.
		double vH = Math.sqrt(arrowMotion.field_72450_a * arrowMotion.field_72450_a + arrowMotion.field_72449_c * arrowMotion.field_72449_c);
		Vector3d arrowDirection = new Vector3d(arrowMotion.field_72450_a / vH, 0, arrowMotion.field_72449_c / vH);
		int rangeVertical = 16;
		int rangeHorizontal = 24;

		for (Entity entity : world.func_241136_z_())
        {
			// Each height is truncated to int before subtracting, so heights 63.9 and 47.1 give 63
			// - 47 = 16, which still passes the 16 limit.
			int distanceY = Math.abs((int)entity.func_213303_ch().field_72448_b - (int)arrow.func_213303_ch().field_72448_b);
			if (distanceY <= rangeVertical)
			{
				double distanceX = entity.func_213303_ch().field_72450_a - arrow.func_213303_ch().field_72450_a;
				double distanceZ = entity.func_213303_ch().field_72449_c - arrow.func_213303_ch().field_72449_c;
				// The arrow itself is in the world's entity list, but its distanceH is 0, so cos
				// becomes NaN and the width test fails for it.
				double distanceH = Math.sqrt(distanceX * distanceX + distanceZ * distanceZ);
				
				if (distanceH <= rangeHorizontal)
				{
					// distanceH * sin is the sideways distance of the entity from the arrow's flight line
					double cos = (arrowDirection.field_72450_a * distanceX + arrowDirection.field_72449_c * distanceZ) / distanceH;
					double sin = Math.sqrt(1 - cos * cos);
					
					// sin ignores the sign of cos, so cos > 0 keeps out entities behind the arrow on
					// its line. Example: width 0.8, distanceH 10, cos 0.995 gives sin ≈ 0.0999 and an
					// offset of about 1.0, so there is no dodge.
					if (cos > 0 && width > distanceH * sin)
					{
						if(entity instanceof CreatureEntity || entity instanceof MobEntity)
						{
							if (arrow instanceof ProjectileEntity)
							{
								ProjectileEntity proj = (ProjectileEntity)arrow;
						        if(proj.func_234616_v_() instanceof LivingEntity)
								{
							        LivingEntity shooter = (LivingEntity)proj.func_234616_v_();
									// The shooter is written to the shared static just before each
									// dodge request, so the goal later teleports relative to the
									// latest shooter.
									attacker = shooter;
									tryDodgeArrow(entity, arrowDirection);
								}
							}
						}
					}
				}
			}
		}
	}

	/**
	 * Works like doDodgeCheckForArrow but for a moving LivingEntity, which becomes attacker2;
	 * without the cos > 0 test, entities behind it on its line also count.
	 */
	public static void doDodgeCheckForEntity(Entity arrow)
	{
		if (!(arrow.field_70170_p instanceof ServerWorld))
		{
			return;
		}
		
		ServerWorld world = (ServerWorld) arrow.field_70170_p;
		float width = arrow.func_213311_cf() + 0.3F;
		Vector3d arrowMotion = arrow.func_213322_ci();
		double vH = Math.sqrt(arrowMotion.field_72450_a * arrowMotion.field_72450_a + arrowMotion.field_72449_c * arrowMotion.field_72449_c);
		Vector3d arrowDirection = new Vector3d(arrowMotion.field_72450_a / vH, 0, arrowMotion.field_72449_c / vH);
		int rangeVertical = 16;
		int rangeHorizontal = 24;

		for (Entity entity : world.func_241136_z_())
        {
			int distanceY = Math.abs((int)entity.func_213303_ch().field_72448_b - (int)arrow.func_213303_ch().field_72448_b);
			if (distanceY <= rangeVertical)
			{
				double distanceX = entity.func_213303_ch().field_72450_a - arrow.func_213303_ch().field_72450_a;
				double distanceZ = entity.func_213303_ch().field_72449_c - arrow.func_213303_ch().field_72449_c;
				double distanceH = Math.sqrt(distanceX * distanceX + distanceZ * distanceZ);
				
				if (distanceH <= rangeHorizontal)
				{
					double cos = (arrowDirection.field_72450_a * distanceX + arrowDirection.field_72449_c * distanceZ) / distanceH;
					double sin = Math.sqrt(1 - cos * cos);
					
					// This test has no cos > 0 guard, so only the sideways offset decides.
					if (width > distanceH * sin)
					{
						if(entity instanceof CreatureEntity || entity instanceof MobEntity)
						{
							if (arrow instanceof LivingEntity)
							{
								attacker2 = (LivingEntity)arrow;
								tryDodgeArrow(entity, arrowDirection);
							}
						}
					}
				}
			}
		}
	}
	
	/**
	 * Uses the entity's look vector from func_70040_Z instead of its motion, only reaches
	 * CreatureEntity instances, and leaves attacker and attacker2 unchanged.
	 */
	public static void doDodgeCheckForAttack(Entity arrow)
	{
		if (!(arrow.field_70170_p instanceof ServerWorld))
		{
			return;
		}
		
		ServerWorld world = (ServerWorld) arrow.field_70170_p;
		float width = arrow.func_213311_cf() + 0.3F;
		Vector3d arrowMotion = arrow.func_70040_Z();
		double vH = Math.sqrt(arrowMotion.field_72450_a * arrowMotion.field_72450_a + arrowMotion.field_72449_c * arrowMotion.field_72449_c);
		Vector3d arrowDirection = new Vector3d(arrowMotion.field_72450_a / vH, 0, arrowMotion.field_72449_c / vH);
		int rangeVertical = 16;
		int rangeHorizontal = 24;

		for (Entity entity : world.func_241136_z_())
        {
			if(entity instanceof CreatureEntity)
			{
				int distanceY = Math.abs((int)entity.func_213303_ch().field_72448_b - (int)arrow.func_213303_ch().field_72448_b);
				if (distanceY <= rangeVertical)
				{
					double distanceX = entity.func_213303_ch().field_72450_a - arrow.func_213303_ch().field_72450_a;
					double distanceZ = entity.func_213303_ch().field_72449_c - arrow.func_213303_ch().field_72449_c;
					double distanceH = Math.sqrt(distanceX * distanceX + distanceZ * distanceZ);
					
					if (distanceH <= rangeHorizontal)
					{
						double cos = (arrowDirection.field_72450_a * distanceX + arrowDirection.field_72449_c * distanceZ) / distanceH;
						double sin = Math.sqrt(1 - cos * cos);
						
						if (cos > 0 && width > distanceH * sin)
						{
							tryDodgeArrow(entity, arrowDirection);
						}
					}
				}
			}
		}
	}

	/**
	 * Both branches do the same work; the first handles CreatureEntity and the second any other
	 * MobEntity.
	 */
	public static void tryDodgeArrow(Entity entityd, Vector3d arrowDirection)
	{
		if(entityd instanceof CreatureEntity)
		{
			CreatureEntity entity = (CreatureEntity)entityd;
		    // Iterating a fresh ArrayList copy keeps the loop apart from any change to the goal
		    // collection while goals are updated.
		    for (PrioritizedGoal task : new ArrayList<>(entity.field_70714_bg.field_220892_d))
			{
				if (task.func_220772_j() instanceof DodgeArrowsGoal)
		        {
					((DodgeArrowsGoal) task.func_220772_j()).setDodgeTarget(arrowDirection);
		        }
		    }
		}
		else
		{
			if(entityd instanceof MobEntity)
			{
				MobEntity entity = (MobEntity)entityd;
			    for (PrioritizedGoal task : new ArrayList<>(entity.field_70714_bg.field_220892_d))
				{
					if (task.func_220772_j() instanceof DodgeArrowsGoal)
			        {
						((DodgeArrowsGoal) task.func_220772_j()).setDodgeTarget(arrowDirection);
			        }
			    }
			}
		}
	}

	public DodgeArrowsGoal(MobEntity entity, double chance)
	{
		this.mob = entity;
		this.dodgeChance = chance;
	    this.func_220684_a(EnumSet.of(Goal.Flag.JUMP));
	}

	/**
	 * Passing null disarms the goal. A direction is stored only when dodgeDelay has run out and
	 * the roll succeeds, e.g. chance 0.3 arms about three requests in ten, and a later success
	 * overwrites the earlier direction.
	 */
	private void setDodgeTarget(Vector3d arrowDirection)
	{
		if (arrowDirection == null)
		{
			this.arrowMotionDirection = null;
			this.giveUpDelay = 0;
		}
		else
		{
			if (this.dodgeDelay <= 0 && mob.func_70681_au().nextDouble() < this.dodgeChance)
			{
				this.arrowMotionDirection = arrowDirection;
				this.giveUpDelay = 10;
			}
		}
	}

	@Override
	public boolean func_75250_a()
	{
		// Short-circuiting sets the order: dodgeDelay drops on every evaluation, giveUpDelay only
		// when a direction is stored. It still drops when the mob fails the last two checks, so an
		// armed goal stays usable for at most 10 evaluations.
		return this.dodgeDelay-- <= 0 && this.arrowMotionDirection != null && this.giveUpDelay-- > 0 && mob.func_233570_aj_() && !mob.func_184218_aH();
	}

	@Override
	public void func_75249_e()
	{
		if (this.arrowMotionDirection != null)
		{
			double velocity = 2.5D;
			if (mob.func_70681_au().nextBoolean())
			{
				velocity = -velocity;
			}
			if(mob instanceof EntityHyperSkeleton)
			{
				EntityHyperSkeleton skeleton = (EntityHyperSkeleton)mob;
				// teleport behind the attacker; a static left from an earlier check may name a dead
				// entity or one of another world, which is passed over
				if(attacker instanceof LivingEntity && attacker.func_70089_S() && attacker.field_70170_p == mob.field_70170_p)
				{
           			// A negative distance skips getPosLookingAt's probe loop, so the result is
           			// always 15 blocks opposite the attacker's look direction; the height is then
           			// replaced by the attacker's func_226278_cu_ plus 1.
           			RayTraceResult result = this.getPosLookingAt(attacker, -15.0D);
					skeleton.func_70107_b(result.func_216347_e().field_72450_a, attacker.func_226278_cu_() + 1.0D, result.func_216347_e().field_72449_c);
					skeleton.setArmorScale(0.01F);
					skeleton.func_184185_a(SoundEvents.field_187534_aX, 15.0F, 0.1F);
				}
				// When both statics pass, this second move runs last and decides the final
				// position.
				if(attacker2 instanceof LivingEntity && attacker2.func_70089_S() && attacker2.field_70170_p == mob.field_70170_p)
				{
           			RayTraceResult result = this.getPosLookingAt(attacker2, -15.0D);
					skeleton.func_70107_b(result.func_216347_e().field_72450_a, attacker2.func_226278_cu_() + 1.0D, result.func_216347_e().field_72449_c);
					skeleton.setArmorScale(0.01F);
					skeleton.func_184185_a(SoundEvents.field_187730_dW, 15.0F, 0.1F);
				}
			}
			// Clearing the direction makes func_75250_a fail until a scan arms the goal again, and
			// the zero dodgeDelay lets the next request arm it at once.
			this.setDodgeTarget(null);
			this.dodgeDelay = 0;
		}
	}

	@Override
	public boolean func_75253_b()
	{
		return false;
	}
	
	// Steps along the look vector and returns the first entity found, otherwise the point at the given distance
    public static RayTraceResult getPosLookingAt(LivingEntity entity, double dist)
    {
    	Vector3d lookVec = entity.func_70040_Z();
    	
    	// Probes every half block from the eye point, e.g. dist 3 tests offsets 0, 0.5, …, 2.5
    	// inside a box 0.5 wide; the fallback point starts from the entity's position without the
    	// eye offset.
    	for(int i = 0; i < dist * 2; ++i)
    	{
    		float scale = (float)i / 2;
    		Vector3d pos = entity.func_213303_ch().func_72441_c(0.0D, entity.func_70047_e(), 0.0D).func_178787_e(lookVec.func_186678_a(scale));
        	Vector3d min = pos.func_72441_c(0.25D, 0.25D, 0.25D);
        	Vector3d max = pos.func_72441_c(-0.25D, -0.25D, -0.25D);
            for (Entity entity1 : entity.field_70170_p.func_72839_b(entity, new AxisAlignedBB(min.field_72450_a, min.field_72448_b, min.field_72449_c, max.field_72450_a, max.field_72448_b, max.field_72449_c)))
            {
            	return new EntityRayTraceResult(entity1);
            }
    	}

		return new EntityRayTraceResult(entity, entity.func_213303_ch().func_178787_e(lookVec.func_186678_a(dist)));
    }
}
