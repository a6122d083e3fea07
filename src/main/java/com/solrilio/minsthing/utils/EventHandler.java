/*
 * Forge listeners for this mod's custom entities. They cancel dark-energy and dark-lightning hits
 * on an EntityPart whose main is the shooter, and pass each joining projectile or living entity to
 * DodgeArrowsGoal. They hold, count down and release entities under the "TimeStop" key, add extra
 * damage and homing to EntityHyperSkeleton projectiles, and set a standing-pose size for two
 * entity types. Time stop shares EntityGhasteer.entityUUID: GhasteerTimeStop holds entities in
 * that set each update, the tick handlers count "TimeStop" down only for entities outside it, and
 * a count of zero calls doTimeGoing, which reverses those settings.
 */
package com.solrilio.minsthing.utils;

import com.solrilio.minsthing.entity.EntityGhasteer;
import com.solrilio.minsthing.entity.EntityHyperSkeleton;
import com.solrilio.minsthing.entity.ai.DodgeArrowsGoal;
import com.solrilio.minsthing.pacman.common.entity.EntityPacman;
import com.solrilio.minsthing.tragicmc2.entity.boss.EntityPart;
import com.solrilio.minsthing.tragicmc2.entity.projectile.EntityDarkEnergy;
import com.solrilio.minsthing.tragicmc2.entity.projectile.EntityDarkLightning;

import java.util.Iterator;
import java.util.List;
import java.util.UUID;

import net.minecraft.client.Minecraft;
import net.minecraft.client.world.ClientWorld;
import net.minecraft.entity.CreatureEntity;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntitySize;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.Pose;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.entity.projectile.AbstractArrowEntity;
import net.minecraft.entity.projectile.ProjectileEntity;
import net.minecraft.util.DamageSource;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.math.EntityRayTraceResult;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.EntityEvent;
import net.minecraftforge.event.entity.EntityJoinWorldEvent;
import net.minecraftforge.event.entity.ProjectileImpactEvent;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.server.ServerLifecycleHooks;

@Mod.EventBusSubscriber(modid = "minsthing", bus = Mod.EventBusSubscriber.Bus.FORGE)
public class EventHandler
{
	/**
	 * The two branches differ only in projectile type. A hit is cancelled only when the struck
	 * EntityPart's main is the same object (== compares references) as the projectile's
	 * shootingEntity. Every other hit, including a non-entity result, goes on unchanged.
	 */
	@SubscribeEvent
	public static void onProjectilImpact(ProjectileImpactEvent event)
	{
		if(event.getEntity() instanceof EntityDarkEnergy)
		{
			EntityDarkEnergy dark = (EntityDarkEnergy) event.getEntity();
			if(event.getRayTraceResult().func_216346_c() == RayTraceResult.Type.ENTITY)
			{
				// The cast is reached only after the type check above has passed for the ENTITY
				// case.
				EntityRayTraceResult result = (EntityRayTraceResult) event.getRayTraceResult();
				if(result.func_216348_a() instanceof EntityPart)
				{
					EntityPart part = (EntityPart) result.func_216348_a();
					if(part.main == dark.shootingEntity)
					{
						event.setCanceled(true);
					}
				}
			}
		}
		else if(event.getEntity() instanceof EntityDarkLightning)
		{
			EntityDarkLightning dark = (EntityDarkLightning) event.getEntity();
			if(event.getRayTraceResult().func_216346_c() == RayTraceResult.Type.ENTITY)
			{
				EntityRayTraceResult result = (EntityRayTraceResult) event.getRayTraceResult();
				if(result.func_216348_a() instanceof EntityPart)
				{
					EntityPart part = (EntityPart) result.func_216348_a();
					if(part.main == dark.shootingEntity)
					{
						event.setCanceled(true);
					}
				}
			}
		}
	}
	
	/**
	 * LOW priority makes this run after normal-priority listeners for the same join. Entities that
	 * are neither projectiles nor living get no dodge check.
	 */
	@SubscribeEvent(priority = EventPriority.LOW)
	public static void onJoinWorld(EntityJoinWorldEvent event)
	{
		if(event.getEntity() instanceof ProjectileEntity)
		{
			DodgeArrowsGoal.doDodgeCheckForArrow(event.getEntity());
		}
		else if(event.getEntity() instanceof LivingEntity)
		{
			DodgeArrowsGoal.doDodgeCheckForEntity(event.getEntity());
		}
	}
	
	@SubscribeEvent
	public static void GhasteerTimeStopFixServer(TickEvent.ServerTickEvent event)
	{
		// The server and the world for World.field_234918_g_ are fetched before the side and phase
		// test, so only that one world is scanned. Entities in any other world are never counted
		// down here.
		ServerWorld worldServer = ServerLifecycleHooks.getCurrentServer().func_71218_a(World.field_234918_g_);
		if(event.side.isServer() && event.phase == TickEvent.Phase.END && !worldServer.field_72995_K)
		{
			World world = worldServer;
			if(!(world instanceof ServerWorld))
			{
				return;
			}
			ServerWorld server = (ServerWorld) world;
			for(Entity entity : server.func_241136_z_())
			{
				if(entity instanceof LivingEntity)
				{
					LivingEntity living = (LivingEntity) entity;
					// Example of the count: a value of 3 goes to 2, 1 and 0 over three ticks, and
					// the fourth tick calls doTimeGoing. Entities still in
					// EntityGhasteer.entityUUID keep their count. A negative value matches neither
					// branch, so it stays as it is.
					if(living.getPersistentData().func_74764_b("TimeStop"))
					{
						if(living.getPersistentData().func_74762_e("TimeStop") == 0)
						{
							doTimeGoing(living);
						}
						else if(living.getPersistentData().func_74762_e("TimeStop") > 0 && !EntityGhasteer.entityUUID.contains(living.func_110124_au()))
						{
							int ticks = living.getPersistentData().func_74762_e("TimeStop");
							ticks--;
							living.getPersistentData().func_74768_a("TimeStop", ticks);
						}
					}
				}
			}
		}
	}
	
	@OnlyIn(Dist.CLIENT)
	@SubscribeEvent
	public static void GhasteerTimeStopFixClient(TickEvent.ClientTickEvent e)
	{
		// This client copy runs the same countdown on the client's own entity data, apart from the
		// server's. Each tick it needs the END phase, func_147113_T returning false and a non-null
		// field_71439_g.
		if(e.phase == TickEvent.Phase.END && !Minecraft.func_71410_x().func_147113_T() && Minecraft.func_71410_x().field_71439_g != null)
		{
			Minecraft mc = Minecraft.func_71410_x();
			World world = mc.field_71439_g.field_70170_p;
			if(!(world instanceof ClientWorld))
			{
				return;
			}
			ClientWorld client = (ClientWorld) world;
			for(Entity entity : client.func_217416_b())
			{
				if(entity instanceof LivingEntity)
				{
					LivingEntity living = (LivingEntity) entity;
					if(living.getPersistentData().func_74764_b("TimeStop"))
					{
						if(living.getPersistentData().func_74762_e("TimeStop") == 0)
						{
							doTimeGoing(living);
						}
						else if(living.getPersistentData().func_74762_e("TimeStop") > 0 && !EntityGhasteer.entityUUID.contains(living.func_110124_au()))
						{
							int ticks = living.getPersistentData().func_74762_e("TimeStop");
							ticks--;
							living.getPersistentData().func_74768_a("TimeStop", ticks);
						}
					}
				}
			}
		}
	}

	/**
	 * Plays a sound, calls func_82580_o for "TimeStop", then passes false to func_94061_f and
	 * func_174810_b and true to canUpdate. This reverses the values GhasteerTimeStop sets on a
	 * held entity.
	 */
	public static void doTimeGoing(LivingEntity target)
	{
		target.func_184185_a(SoundEvents.field_187646_bt, 1.0F, 1.0F);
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
				CreatureEntity creature = (CreatureEntity) living;
				creature.func_94061_f(false);
			}
			living.func_174810_b(false);
		}
		target.canUpdate(true);
	}
	
	/**
	 * Server only. Every living update of any entity walks the whole entityUUID set, so the work
	 * per tick grows with the number of updating entities times the size of the set. Each id is
	 * looked up in the world of the entity that fired the event, so ids from other worlds resolve
	 * to nothing.
	 */
	@SubscribeEvent
	public static void GhasteerTimeStop(LivingEvent.LivingUpdateEvent e)
	{
		World world = e.getEntity().field_70170_p;
		if(world.field_72995_K)
		{
			return;
		}
		if(EntityGhasteer.entityUUID.isEmpty())
		{
			return;
		}
		for(Iterator<UUID> iterator = EntityGhasteer.entityUUID.iterator(); iterator.hasNext();)
		{
			UUID id = iterator.next();
			Entity entity = world.func_73046_m().func_71218_a(world.func_234923_W_()).func_217461_a(id);
			if(entity instanceof LivingEntity)
			{
				LivingEntity living = (LivingEntity) entity;
				if(living.getPersistentData().func_74764_b("TimeStop"))
				{
					// Only entities whose data passes func_74764_b for "TimeStop" are held. An id
					// in the set without that key is skipped but not removed.
					living.canUpdate(false);
					living.field_70172_ad = 0;
					if(living instanceof CreatureEntity)
					{
						CreatureEntity creature = (CreatureEntity) living;
						creature.func_70624_b(null);
						creature.func_94061_f(true);
					}
					else if(living instanceof MobEntity)
					{
						MobEntity mob = (MobEntity) living;
						mob.func_70624_b(null);
						mob.func_94061_f(true);
					}
					// Each of these lines copies its paired field into the first one on every
					// update, which holds those values in place. The three fields that follow are
					// set to zero each time.
					living.field_70177_z = living.field_70126_B;
					living.field_70759_as = living.field_70758_at;
					living.field_70125_A = living.field_70127_C;
					living.field_70140_Q = living.field_70141_P;
					living.field_70761_aq = living.field_70760_ar;
					living.field_70702_br = 0.0F;
					living.field_70701_bs = 0.0F; 
					living.field_191988_bg = 0.0F;
					// Position is pinned only once field_70173_aa is above 0. Server players go
					// through field_71135_a, and every other entity is set directly.
					if(living.field_70173_aa > 0)
					{
						if(living instanceof ServerPlayerEntity) 
						{
							ServerPlayerEntity player = (ServerPlayerEntity) living;
							player.field_71135_a.func_147364_a(player.field_70142_S, player.field_70137_T, player.field_70136_U, player.field_70126_B, player.field_70127_C);
						}
						else 
						{
							living.func_70107_b(living.field_70142_S, living.field_70137_T, living.field_70136_U);
						}
					}
					// Setting this to true mirrors the false that doTimeGoing passes when the
					// entity is released.
					living.func_174810_b(true);
				}
			}
		}
	}
	
	/**
	 * Only projectiles whose func_234616_v_ is an EntityHyperSkeleton are handled, and only when
	 * they hit an entity. field_70172_ad on the hit entity is set to 0 before any damage call, so
	 * the calls that follow are not skipped for that reason.
	 */
	@SubscribeEvent(priority = EventPriority.LOW)
    public static void onImpact(ProjectileImpactEvent e)
    {
        if(e.getEntity() instanceof ProjectileEntity)
        {
        	ProjectileEntity proj = (ProjectileEntity) e.getEntity();
			Entity shooter = proj.func_234616_v_();
			if(shooter instanceof EntityHyperSkeleton)
			{
				if(e.getRayTraceResult().func_216346_c() == RayTraceResult.Type.ENTITY)
				{
					EntityRayTraceResult result = (EntityRayTraceResult) e.getRayTraceResult();
					result.func_216348_a().field_70172_ad = 0;
					if(result.func_216348_a() instanceof LivingEntity)
					{
						LivingEntity living = (LivingEntity) result.func_216348_a();
						// The && chain short-circuits. The zero-amount arrow hit is tried only for
						// AbstractArrowEntity and runs before the shooter test, so it also runs on
						// the shooter. The extra hits follow only when that call returns false.
						if(
								proj instanceof AbstractArrowEntity && 
								!living.func_70097_a(DamageSource.func_76353_a((AbstractArrowEntity)proj, proj.func_234616_v_()), 0) && 
								living != proj.func_234616_v_()
								)
						{
							// Two more hits are dealt in turn. Example: func_70658_aO of 20 and
							// func_110138_aP of 200 give 5 and then 0.5. Values of 10 and 10000
							// give 0.5 and then 500.
							if(living.func_70658_aO() >= 15)
							{
								living.func_70097_a(DamageSource.func_188403_a(proj.func_234616_v_(), (LivingEntity) proj.func_234616_v_()).func_151518_m(), 5);
							}
							else
							{
								living.func_70097_a(DamageSource.func_188403_a(proj.func_234616_v_(), (LivingEntity) proj.func_234616_v_()).func_151518_m(), 0.5F);
							}
							if(living.func_110138_aP() >= 10000)
							{
								living.func_70097_a(DamageSource.func_188403_a(proj.func_234616_v_(), (LivingEntity) proj.func_234616_v_()).func_151518_m(), 500);
							}
							else
							{
								living.func_70097_a(DamageSource.func_188403_a(proj.func_234616_v_(), (LivingEntity) proj.func_234616_v_()).func_151518_m(), 0.5F);
							}
						}
					}
				}
			}
        }
    }
	
	/**
	 * Removing an arrow once field_70173_aa reaches 60 does not end this pass, so steering below
	 * still runs for that arrow this tick.
	 */
	@SubscribeEvent
	public static void tracking(TickEvent.WorldTickEvent event) 
	{
		// There is no phase test, so this body runs for both the start and the end event of each
		// world tick.
		if(event.side.isServer() && !event.world.field_72995_K) 
		{
			World world = event.world;
			if(!(world instanceof ServerWorld))
			{
				return;
			}
			ServerWorld server = (ServerWorld) world;
			Iterator<Entity> iter = server.func_241136_z_().iterator();
			while(iter.hasNext()) 
			{ 
				Entity entity = iter.next();
				if(entity instanceof AbstractArrowEntity)
				{
					AbstractArrowEntity arrow = (AbstractArrowEntity) entity; 
					// Only arrows fired by an EntityHyperSkeleton are removed or steered. Other
					// arrows are left alone.
					if(arrow.func_234616_v_() instanceof EntityHyperSkeleton) 
					{
						if(arrow.field_70173_aa >= 60)
						{
							arrow.func_70106_y();
						}
						if(!arrow.func_233570_aj_())
						{
							// Steer airborne arrows toward nearby living targets, skipping creative players
							List<Entity> list = world.func_72839_b(arrow, arrow.func_174813_aQ().func_72314_b(4.0D, 4.0D, 4.0D));
							Iterator<?> iterator = list.iterator();
							Entity e;
							while (iterator.hasNext()) 
							{
								e = (Entity) iterator.next();
								// The shooter is never a target, and func_70089_S must be true.
								if(e instanceof LivingEntity && e != arrow.func_234616_v_())
								{
									if(e.func_70089_S())
									{
										if(e instanceof PlayerEntity) 
										{
											PlayerEntity player = (PlayerEntity) e;
											if(!player.field_71075_bZ.field_75098_d) 
											{
												// The aim is at half the target's func_213302_cg.
												// Each offset is negated and divided by
												// func_70032_d. Example: arrow at (3,1,4), target at
												// (0,0,0) with func_213302_cg of 2, and func_70032_d
												// returning 5 gives offsets (3,0,4) and motion
												// (-0.6,0,-0.8).
												double offsetX = arrow.func_226277_ct_() - e.func_226277_ct_();
												double offsetY = arrow.func_226278_cu_() - e.func_226278_cu_() - (double) (e.func_213302_cg() / 2.0F);
												double offsetZ = arrow.func_226281_cx_() - e.func_226281_cx_();
												double motionX = (-offsetX) / (double) arrow.func_70032_d(e);
												double motionY = (-offsetY) / (double) arrow.func_70032_d(e);
												double motionZ = (-offsetZ) / (double) arrow.func_70032_d(e);
												arrow.func_213293_j(motionX, motionY, motionZ);
												arrow.field_70133_I = true;
											}
										}
										else
										{
											// This is the same steering as the player branch, for
											// non-player living targets, with no ability check.
											double offsetX = arrow.func_226277_ct_() - e.func_226277_ct_();
											double offsetY = arrow.func_226278_cu_() - e.func_226278_cu_() - (double) (e.func_213302_cg() / 2.0F);
											double offsetZ = arrow.func_226281_cx_() - e.func_226281_cx_();
											double motionX = (-offsetX) / (double) arrow.func_70032_d(e);
											double motionY = (-offsetY) / (double) arrow.func_70032_d(e);
											double motionZ = (-offsetZ) / (double) arrow.func_70032_d(e);
											arrow.func_213293_j(motionX, motionY, motionZ);
											arrow.field_70133_I = true;
										}
									}
								}
							}
						}
					}
				}
			}
		}
	}
	
	/**
	 * For these two types the size is always replaced with the one func_213305_a returns for
	 * Pose.STANDING, whatever the real pose. LOW priority lets this override size changes made by
	 * listeners at normal priority.
	 */
	@SubscribeEvent(priority = EventPriority.LOW)
   public static void onCalculatingAABB(EntityEvent.Size event) 
   {
      if(event.getEntity() instanceof EntityHyperSkeleton) 
      {
    	  EntityHyperSkeleton skeleton = (EntityHyperSkeleton) event.getEntity();
    	  EntitySize newSize = skeleton.func_213305_a(Pose.STANDING);
    	  event.setNewSize(newSize, false);
    	  // The eye height is 0.85 of field_220316_b. Example: a value of 2.0 gives an eye height
    	  // of 1.7.
    	  event.setNewEyeHeight(newSize.field_220316_b * 0.85F);
	  }
      else if(event.getEntity() instanceof EntityPacman) 
      {
    	  EntityPacman pacman = (EntityPacman) event.getEntity();
    	  EntitySize newSize = pacman.func_213305_a(Pose.STANDING);
    	  event.setNewSize(newSize, false);
    	  event.setNewEyeHeight(newSize.field_220316_b * 0.85F);
      }
   }
}
