/*
 * A sword that, on use, spawns an EntityBaseBall beside the player on the server and then returns
 * the normal sword result. spawnEntity rebuilds an entity from a tag on an item stack.
 * setDirectionAndMovement turns angles into a direction, which shoot normalises, spreads randomly
 * and scales by velocity.
 */
package com.solrilio.minsthing.items;

import com.google.common.base.Functions;
import com.solrilio.minsthing.chocolatequest.entity.projectile.EntityBaseBall;
import com.solrilio.minsthing.entity.ModEntityType;

import java.util.Random;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.IItemTier;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.SwordItem;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.ActionResult;
import net.minecraft.util.Hand;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;

public class ItemStellarStriker extends SwordItem
{
	public ItemStellarStriker(IItemTier tier, int attackDamage, float attackSpeed, Item.Properties builder)
	{
		super(tier, attackDamage, attackSpeed, builder);
	}

	@Override
	public ActionResult<ItemStack> func_77659_a(World worldIn, PlayerEntity playerIn, Hand handIn) 
	{
		if(!worldIn.field_72995_K)
		{
			// The yaw field is in degrees; multiplying by about pi/180 gives radians, so 90
			// becomes roughly 1.5708.
			float rotation = playerIn.field_70759_as * 3.141592F / 180F;
			EntityBaseBall ball = new EntityBaseBall(ModEntityType.BASE_BALL.get(), playerIn.field_70170_p, playerIn, 4, 2);
			// The ball is placed one player width from the player's position, along the yaw turned
			// by a further 0.5 radians, and 1 block above the player's y.
			double x = playerIn.func_226277_ct_() - MathHelper.func_76126_a(rotation + 0.5F) * playerIn.func_213311_cf();
			double z = playerIn.func_226281_cx_() + MathHelper.func_76134_b(rotation + 0.5F) * playerIn.func_213311_cf();
			ball.func_70107_b(x, playerIn.func_226278_cu_() + 1D, z);
			playerIn.field_70170_p.func_217376_c(ball);
		}
		return super.func_77659_a(worldIn, playerIn, handIn);
	}

	public static Entity spawnEntity(ServerWorld world, ItemStack stack, double x, double y, double z) 
	{
		Entity entity = null;
		
		// The stack must carry a tag; the entity is read from its "slashmoon" compound, and
		// Functions.identity() hands the built entity back unchanged.
		CompoundNBT nbt = stack.func_77978_p().func_74775_l("slashmoon");
		entity = EntityType.func_220335_a(nbt, world, Functions.identity());
	    
		// A null or non-living result is returned without being positioned or added to the world.
		if (entity instanceof LivingEntity) 
		{
	        LivingEntity livingEntity = (LivingEntity) entity;
	        // The yaw is a random 0 to 360 value passed through MathHelper, and the pitch is zero;
	        // the two other rotation fields below are copied from that yaw.
	        entity.func_70012_b(x, y, z, MathHelper.func_76142_g(world.field_73012_v.nextFloat() * 360.0F), 0.0F);
	        livingEntity.field_70759_as = livingEntity.field_70177_z;
	        livingEntity.field_70761_aq = livingEntity.field_70177_z;
	        world.func_217376_c(entity);
	    }
		return entity;
	}
	
	/**
	 * Aims from pitch, yaw and an extra pitch offset, all in degrees. With pitch 0 and yaw 0
	 * the direction is (0, 0, 1). The projectile's motion is then added to the entity's, dropping
	 * the vertical part while the projectile is on the ground.
	 */
	public void setDirectionAndMovement(Entity entity, Entity projectile, float pitch, float yaw, float pitchOffset, float velocity, float inaccuracy) 
	{
		float dirX = -MathHelper.func_76126_a(yaw * ((float) Math.PI / 180F)) * MathHelper.func_76134_b(pitch * ((float) Math.PI / 180F));
		float dirY = -MathHelper.func_76126_a((pitch + pitchOffset) * ((float) Math.PI / 180F));
		float dirZ = MathHelper.func_76134_b(yaw * ((float) Math.PI / 180F)) * MathHelper.func_76134_b(pitch * ((float) Math.PI / 180F));
		// shoot sets the motion of entity, not projectile; projectile is only read afterwards for
		// the motion that is added on top.
		this.shoot(entity, dirX, dirY, dirZ, velocity, inaccuracy);
		Vector3d projectileMotion = projectile.func_213322_ci();
		entity.func_213317_d(entity.func_213322_ci().func_72441_c(projectileMotion.field_72450_a, projectile.func_233570_aj_() ? 0.0D : projectileMotion.field_72448_b, projectileMotion.field_72449_c));
	}

	public void shoot(Entity entity, double x, double y, double z, float velocity, float inaccuracy) 
	{
		Random random = new Random();
		// After normalising, each axis gets Gaussian noise with a spread of 0.0075 times
		// inaccuracy, and then everything is scaled by velocity; with inaccuracy 0 the motion is
		// exactly the unit direction times velocity.
		Vector3d motion = new Vector3d(x, y, z).func_72432_b().func_72441_c(random.nextGaussian() * 0.007499999832361937D * inaccuracy, random.nextGaussian() * 0.007499999832361937D * inaccuracy, random.nextGaussian() * 0.007499999832361937D * inaccuracy).func_186678_a(velocity);
		entity.func_213317_d(motion);
	}
}
