/*
 * Hooks client-only setup into the mod's lifecycle events. During client setup it ties each of the
 * mod's entity types to the renderer that draws it, and during entity-type registration it
 * triggers spawn egg initialisation. Most types are paired with their own renderer class through a
 * constructor reference. Several projectile types instead get an anonymous factory that draws them
 * as a flat item sprite, and the two pumpkin bomb types share a projectile renderer factory given
 * their item. Every type is resolved through its registry handle, so these calls depend on the
 * entity types already being registered.
 */
package com.solrilio.minsthing.utils;

import com.solrilio.minsthing.entity.ModEntityType;
import com.solrilio.minsthing.entity.render.RenderEntityAbombnible;
import com.solrilio.minsthing.entity.render.RenderEntityApis;
import com.solrilio.minsthing.entity.render.RenderEntityAtomicBreath;
import com.solrilio.minsthing.entity.render.RenderEntityBaseBall;
import com.solrilio.minsthing.entity.render.RenderEntityBlackHole;
import com.solrilio.minsthing.entity.render.RenderEntityBull;
import com.solrilio.minsthing.entity.render.RenderEntityCyclopsGolem;
import com.solrilio.minsthing.entity.render.RenderEntityDarkCrystal;
import com.solrilio.minsthing.entity.render.RenderEntityDayBreaker;
import com.solrilio.minsthing.entity.render.RenderEntityDirectedLightning;
import com.solrilio.minsthing.entity.render.RenderEntityElectricBall;
import com.solrilio.minsthing.entity.render.RenderEntityEnyvil;
import com.solrilio.minsthing.entity.render.RenderEntityGargoyleTitan;
import com.solrilio.minsthing.entity.render.RenderEntityGhasteer;
import com.solrilio.minsthing.entity.render.RenderEntityGhasteerBeam;
import com.solrilio.minsthing.entity.render.RenderEntityGodzilla;
import com.solrilio.minsthing.entity.render.RenderEntityHive;
import com.solrilio.minsthing.entity.render.RenderEntityHyperSkeleton;
import com.solrilio.minsthing.entity.render.RenderEntityIcyYou;
import com.solrilio.minsthing.entity.render.RenderEntityJeffery;
import com.solrilio.minsthing.entity.render.RenderEntityJinn;
import com.solrilio.minsthing.entity.render.RenderEntityJinnMinion;
import com.solrilio.minsthing.entity.render.RenderEntityKragul;
import com.solrilio.minsthing.entity.render.RenderEntityKrilTsutsaroth;
import com.solrilio.minsthing.entity.render.RenderEntityLaserBall;
import com.solrilio.minsthing.entity.render.RenderEntityMagicCircle;
import com.solrilio.minsthing.entity.render.RenderEntityMonking;
import com.solrilio.minsthing.entity.render.RenderEntityNatureGuardian;
import com.solrilio.minsthing.entity.render.RenderEntityObsidian;
import com.solrilio.minsthing.entity.render.RenderEntityPacman;
import com.solrilio.minsthing.entity.render.RenderEntityScientist;
import com.solrilio.minsthing.entity.render.RenderEntityShambleFake;
import com.solrilio.minsthing.entity.render.RenderEntityShambler;
import com.solrilio.minsthing.entity.render.RenderEntitySickle;
import com.solrilio.minsthing.entity.render.RenderEntitySilverfishTitan;
import com.solrilio.minsthing.entity.render.RenderEntitySkultar;
import com.solrilio.minsthing.entity.render.RenderEntitySoldierBug;
import com.solrilio.minsthing.entity.render.RenderEntityThrownSickle;
import com.solrilio.minsthing.entity.render.RenderEntityTimeController;
import com.solrilio.minsthing.entity.render.RenderEntityWalker;
import com.solrilio.minsthing.entity.render.RenderFactoryTragicProjectile;
import com.solrilio.minsthing.items.ModItems;
import com.solrilio.minsthing.items.ModSpawnEggItem;
import com.solrilio.minsthing.kingdomofoverworld.ProjectileAcid;
import com.solrilio.minsthing.kingdomofoverworld.ProjectileFire;
import com.solrilio.minsthing.sheeprebellion.SoD.entity.projectile.EntityChemBlast;
import com.solrilio.minsthing.theultimatepun.pun.EntityIceBall;
import com.solrilio.minsthing.tragicmc2.entity.projectile.EntityDarkEnergy;
import com.solrilio.minsthing.tragicmc2.entity.projectile.EntityDarkLightning;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.entity.SpriteRenderer;
import net.minecraft.entity.EntityType;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.client.registry.IRenderFactory;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;

/**
 * Dist.CLIENT keeps this class from being subscribed on a dedicated server, where the renderer
 * classes it references are unavailable; the MOD bus is where setup and registry events for the
 * given mod id are posted.
 */
@Mod.EventBusSubscriber(value = Dist.CLIENT, bus = Mod.EventBusSubscriber.Bus.MOD, modid = "minsthing")
public class ClientEventHandler 
{
	/**
	 * Client setup fires after the registry events, so each get() below resolves to an already
	 * registered entity type. Each call only stores a factory; the renderers themselves are built
	 * later from these factories when the client creates its entity renderers. Each entity type
	 * appears once in this list, so a newly added type needs its own line here or it gets no
	 * renderer.
	 */
	@SubscribeEvent
	public static void onClientSetup(FMLClientSetupEvent event)
	{
		// A constructor reference can serve as the factory because the renderer's constructor
		// takes the renderer manager that is handed to createRenderFor.
		RenderingRegistry.registerEntityRenderingHandler(ModEntityType.TIME_CONTROLLER.get(), RenderEntityTimeController::new);
		RenderingRegistry.registerEntityRenderingHandler(ModEntityType.APIS.get(), RenderEntityApis::new);
		RenderingRegistry.registerEntityRenderingHandler(ModEntityType.KRIL_TSUTSAROTH.get(), RenderEntityKrilTsutsaroth::new);
		RenderingRegistry.registerEntityRenderingHandler(ModEntityType.SILVERFISH_TITAN.get(), RenderEntitySilverfishTitan::new);
		RenderingRegistry.registerEntityRenderingHandler(ModEntityType.GARGOYLE_TITAN.get(), RenderEntityGargoyleTitan::new);
		RenderingRegistry.registerEntityRenderingHandler(ModEntityType.HYPER_SKELETON.get(), RenderEntityHyperSkeleton::new);
		RenderingRegistry.registerEntityRenderingHandler(ModEntityType.ENYVIL.get(), RenderEntityEnyvil::new);
		RenderingRegistry.registerEntityRenderingHandler(ModEntityType.DARK_CRYSTAL.get(), RenderEntityDarkCrystal::new);
		// Draws the entity as a camera-facing sprite of its item using the client's item renderer;
		// SpriteRenderer only accepts entities that render as an item, so EntityDarkEnergy has to
		// provide one for this to compile.
		RenderingRegistry.registerEntityRenderingHandler(ModEntityType.DARK_ENERGY.get(), new IRenderFactory<EntityDarkEnergy>()
		{
			@Override
			public EntityRenderer<? super EntityDarkEnergy> createRenderFor(EntityRendererManager manager) 
			{
				// The item renderer is fetched from the client instance each time the factory
				// runs, rather than being captured at registration.
				return new SpriteRenderer<>(manager, Minecraft.func_71410_x().func_175599_af());
			}
		});
		// Uses the same sprite approach as the entry above, for the dark lightning type.
		RenderingRegistry.registerEntityRenderingHandler(ModEntityType.DARK_LIGHTNING.get(), new IRenderFactory<EntityDarkLightning>()
		{
			@Override
			public EntityRenderer<? super EntityDarkLightning> createRenderFor(EntityRendererManager manager) 
			{
				return new SpriteRenderer<>(manager, Minecraft.func_71410_x().func_175599_af());
			}
		});
		// From here on, entries that use their own renderer class follow the constructor-reference
		// pattern described above.
		RenderingRegistry.registerEntityRenderingHandler(ModEntityType.DIRECTED_LIGHTNING.get(), RenderEntityDirectedLightning::new);
		RenderingRegistry.registerEntityRenderingHandler(ModEntityType.GHASTEER.get(), RenderEntityGhasteer::new);
		RenderingRegistry.registerEntityRenderingHandler(ModEntityType.MAGIC_CIRCLE.get(), RenderEntityMagicCircle::new);
		RenderingRegistry.registerEntityRenderingHandler(ModEntityType.GHASTEER_BEAM.get(), RenderEntityGhasteerBeam::new);
		RenderingRegistry.registerEntityRenderingHandler(ModEntityType.JEFFERY.get(), RenderEntityJeffery::new);
		RenderingRegistry.registerEntityRenderingHandler(ModEntityType.LASER_BALL.get(), RenderEntityLaserBall::new);
		RenderingRegistry.registerEntityRenderingHandler(ModEntityType.BULL.get(), RenderEntityBull::new);
		RenderingRegistry.registerEntityRenderingHandler(ModEntityType.BASE_BALL.get(), RenderEntityBaseBall::new);
		RenderingRegistry.registerEntityRenderingHandler(ModEntityType.ABOMBNIBLE.get(), RenderEntityAbombnible::new);
		RenderingRegistry.registerEntityRenderingHandler(ModEntityType.OBSIDIAN.get(), RenderEntityObsidian::new);
		// This type comes from another package but gets the same sprite factory; the generic type
		// on IRenderFactory must match the entity class that the registered type produces.
		RenderingRegistry.registerEntityRenderingHandler(ModEntityType.FIRE_PROJECTILE.get(), new IRenderFactory<ProjectileFire>()
		{
			@Override
			public EntityRenderer<? super ProjectileFire> createRenderFor(EntityRendererManager manager) 
			{
				return new SpriteRenderer<>(manager, Minecraft.func_71410_x().func_175599_af());
			}
		});
		RenderingRegistry.registerEntityRenderingHandler(ModEntityType.JINN_MINION.get(), RenderEntityJinnMinion::new);
		RenderingRegistry.registerEntityRenderingHandler(ModEntityType.JINN.get(), RenderEntityJinn::new);
		RenderingRegistry.registerEntityRenderingHandler(ModEntityType.DAY_BREAKER.get(), RenderEntityDayBreaker::new);
		RenderingRegistry.registerEntityRenderingHandler(ModEntityType.BLACKHOLE.get(), RenderEntityBlackHole::new);
		RenderingRegistry.registerEntityRenderingHandler(ModEntityType.ICY_YOU.get(), RenderEntityIcyYou::new);
		// Also drawn as its item sprite, with the factory typed to EntityIceBall to match the
		// registered type.
		RenderingRegistry.registerEntityRenderingHandler(ModEntityType.ICEBALL.get(),  new IRenderFactory<EntityIceBall>()
		{
			@Override
			public EntityRenderer<? super EntityIceBall> createRenderFor(EntityRendererManager manager) 
			{
				return new SpriteRenderer<>(manager, Minecraft.func_71410_x().func_175599_af());
			}
		});
		// The acid projectile uses the same sprite factory, typed to ProjectileAcid.
		RenderingRegistry.registerEntityRenderingHandler(ModEntityType.ACID_PROJECTILE.get(), new IRenderFactory<ProjectileAcid>()
		{
			@Override
			public EntityRenderer<? super ProjectileAcid> createRenderFor(EntityRendererManager manager) 
			{
				return new SpriteRenderer<>(manager, Minecraft.func_71410_x().func_175599_af());
			}
		});
		RenderingRegistry.registerEntityRenderingHandler(ModEntityType.ELECTRIC_BALL.get(), RenderEntityElectricBall::new);
		RenderingRegistry.registerEntityRenderingHandler(ModEntityType.SCIENTIST.get(), RenderEntityScientist::new);
		RenderingRegistry.registerEntityRenderingHandler(ModEntityType.CYCLOPS_GOLEM.get(), RenderEntityCyclopsGolem::new);
		RenderingRegistry.registerEntityRenderingHandler(ModEntityType.KRAGUL.get(), RenderEntityKragul::new);
		RenderingRegistry.registerEntityRenderingHandler(ModEntityType.MONKING.get(), RenderEntityMonking::new);
		RenderingRegistry.registerEntityRenderingHandler(ModEntityType.GODZILLA.get(), RenderEntityGodzilla::new);
		RenderingRegistry.registerEntityRenderingHandler(ModEntityType.ATOMIC_BREATH.get(), RenderEntityAtomicBreath::new);
		RenderingRegistry.registerEntityRenderingHandler(ModEntityType.SICKLE.get(), RenderEntitySickle::new);
		RenderingRegistry.registerEntityRenderingHandler(ModEntityType.SOLDIER_BUG.get(), RenderEntitySoldierBug::new);
		// Both pumpkin bomb types use RenderFactoryTragicProjectile, each given its own item and
		// 1.0F, so how they look depends on those items rather than on a separate renderer class
		// per type.
		RenderingRegistry.registerEntityRenderingHandler(ModEntityType.LARGE_PUMPKIN_BOMB.get(), new RenderFactoryTragicProjectile(ModItems.LARGE_PUMPKIN_BOMB.get(), 1.0F));
		// This is the type that EntityPumpkinbomb's constructors create, paired here with the
		// PUMPKIN_BOMB item.
		RenderingRegistry.registerEntityRenderingHandler(ModEntityType.PUMPKIN_BOMB.get(), new RenderFactoryTragicProjectile(ModItems.PUMPKIN_BOMB.get(), 1.0F));
		RenderingRegistry.registerEntityRenderingHandler(ModEntityType.SKULTAR.get(), RenderEntitySkultar::new);
		RenderingRegistry.registerEntityRenderingHandler(ModEntityType.THROWN_SICKLE.get(), RenderEntityThrownSickle::new);
		RenderingRegistry.registerEntityRenderingHandler(ModEntityType.NATURE_GUARDIAN.get(), RenderEntityNatureGuardian::new);
		RenderingRegistry.registerEntityRenderingHandler(ModEntityType.WALKER.get(), RenderEntityWalker::new);
		RenderingRegistry.registerEntityRenderingHandler(ModEntityType.SHAMBLER.get(), RenderEntityShambler::new);
		RenderingRegistry.registerEntityRenderingHandler(ModEntityType.SHAMBLE_FAKE.get(), RenderEntityShambleFake::new);
		RenderingRegistry.registerEntityRenderingHandler(ModEntityType.HIVE.get(), RenderEntityHive::new);
		RenderingRegistry.registerEntityRenderingHandler(ModEntityType.PACMAN.get(), RenderEntityPacman::new);
		// The last sprite-rendered type, using the same factory pattern as the other projectile
		// entries.
		RenderingRegistry.registerEntityRenderingHandler(ModEntityType.CHEM_BLAST.get(), new IRenderFactory<EntityChemBlast>()
		{

			@Override
			public EntityRenderer<? super EntityChemBlast> createRenderFor(EntityRendererManager manager) 
			{
				return new SpriteRenderer<>(manager, Minecraft.func_71410_x().func_175599_af());
			}
		});
	}
	
	/**
	 * Fires on the MOD bus while entity types are being registered, which comes before client
	 * setup; because this class is only subscribed on the client, the spawn egg call below is made
	 * only from the client side.
	 */
	@SubscribeEvent
	public static void onRegisterEntities(RegistryEvent.Register<EntityType<?>> event)
	{
		ModSpawnEggItem.initSpawnEggs();
	}
}
