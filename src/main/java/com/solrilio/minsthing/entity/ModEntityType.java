/*
 * Registers the entity types declared here with Forge's entity registry through a single deferred
 * register under the minsthing namespace. Each public constant pairs a registry name with a
 * supplier that builds an EntityType. The builder takes an entity constructor and a spawn
 * classification, optionally a hitbox size, fire immunity and a client tracking range, and is then
 * built under the same namespaced id. The suppliers do not run when the class loads. They run when
 * ENTITY_TYPES, attached to the mod event bus, handles the entity registry event, and the
 * RegistryObject constants resolve to real types only after that.
 */
package com.solrilio.minsthing.entity;

import com.solrilio.minsthing.antiplantvirus.entity.EntitySickle;
import com.solrilio.minsthing.antiplantvirus.entity.living.EntitySoldierBug;
import com.solrilio.minsthing.arsmagica2.bosses.EntityNatureGuardian;
import com.solrilio.minsthing.arsmagica2.entities.EntityThrownSickle;
import com.solrilio.minsthing.chocolatequest.entity.boss.EntityBull;
import com.solrilio.minsthing.chocolatequest.entity.boss.EntityMonking;
import com.solrilio.minsthing.chocolatequest.entity.projectile.EntityBaseBall;
import com.solrilio.minsthing.godzilla.mobgodzilla.EntityAtomicBreath;
import com.solrilio.minsthing.godzilla.mobgodzilla.EntityGodzilla;
import com.solrilio.minsthing.kingdomofoverworld.EntityCyclopsGolem;
import com.solrilio.minsthing.kingdomofoverworld.EntityJinn;
import com.solrilio.minsthing.kingdomofoverworld.EntityJinnMinion;
import com.solrilio.minsthing.kingdomofoverworld.EntityScientist;
import com.solrilio.minsthing.kingdomofoverworld.ProjectileAcid;
import com.solrilio.minsthing.kingdomofoverworld.ProjectileElectricBall;
import com.solrilio.minsthing.kingdomofoverworld.ProjectileFire;
import com.solrilio.minsthing.orespawn.EntityJeffery;
import com.solrilio.minsthing.orespawn.EntityLaserBall;
import com.solrilio.minsthing.pacman.common.entity.EntityPacman;
import com.solrilio.minsthing.sheeprebellion.SoD.entity.EntityHive;
import com.solrilio.minsthing.sheeprebellion.SoD.entity.EntityShambleFake;
import com.solrilio.minsthing.sheeprebellion.SoD.entity.EntityShambler;
import com.solrilio.minsthing.sheeprebellion.SoD.entity.EntityWalker;
import com.solrilio.minsthing.sheeprebellion.SoD.entity.projectile.EntityChemBlast;
import com.solrilio.minsthing.thetitans.entity.titan.EntityGargoyleTitan;
import com.solrilio.minsthing.thetitans.entity.titan.EntitySilverfishTitan;
import com.solrilio.minsthing.theultimatepun.pun.EntityAbombnible;
import com.solrilio.minsthing.theultimatepun.pun.EntityBlackHole;
import com.solrilio.minsthing.theultimatepun.pun.EntityDayBreaker;
import com.solrilio.minsthing.theultimatepun.pun.EntityIceBall;
import com.solrilio.minsthing.theultimatepun.pun.EntityIcyYou;
import com.solrilio.minsthing.theultimatepun.pun.EntityObsidian;
import com.solrilio.minsthing.tragicmc2.entity.EntityDarkCrystal;
import com.solrilio.minsthing.tragicmc2.entity.EntityDirectedLightning;
import com.solrilio.minsthing.tragicmc2.entity.boss.EntityApis;
import com.solrilio.minsthing.tragicmc2.entity.boss.EntityEnyvil;
import com.solrilio.minsthing.tragicmc2.entity.boss.EntitySkultar;
import com.solrilio.minsthing.tragicmc2.entity.boss.EntityTimeController;
import com.solrilio.minsthing.tragicmc2.entity.miniboss.EntityKragul;
import com.solrilio.minsthing.tragicmc2.entity.projectile.EntityDarkEnergy;
import com.solrilio.minsthing.tragicmc2.entity.projectile.EntityDarkLightning;
import com.solrilio.minsthing.tragicmc2.entity.projectile.EntityLargePumpkinbomb;
import com.solrilio.minsthing.tragicmc2.entity.projectile.EntityPumpkinbomb;
import com.solrilio.minsthing.wildycraft.entity.EntityKrilTsutsaroth;

import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.RegistryObject;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Holds only static state, so nothing here needs an instance; other code uses the RegistryObject
 * constants and calls get on them once registration has happened, since get fails before the
 * registry event fills them.
 */
public class ModEntityType 
{
	/**
	 * Must stay above every other field: static initializers run in textual order and each
	 * constant below calls register on it, so declaring it lower would leave it null and make
	 * class loading throw. It has to be registered to the mod event bus before the entity registry
	 * event fires, and further register calls after that event throw. The namespace string is
	 * repeated in each ResourceLocation below, so changing it here alone would make the built ids
	 * disagree with the registry names.
	 */
	public static final DeferredRegister<EntityType<?>> ENTITY_TYPES = DeferredRegister.<EntityType<?>>create(ForgeRegistries.ENTITIES, "minsthing");
	
	/**
	 * Pattern shared by every constant: func_220322_a takes the constructor reference as the
	 * factory plus the classification, func_220320_c marks the type immune to fire, func_220321_a
	 * sets hitbox width then height in blocks, and func_206830_a builds the type from the id
	 * string, here "minsthing:time_controller". MISC keeps this type out of the natural spawn
	 * categories, so spawn caps never count it.
	 */
	public static final RegistryObject<EntityType<EntityTimeController>> TIME_CONTROLLER = ENTITY_TYPES.register("time_controller", () -> EntityType.Builder.<EntityTimeController>func_220322_a(EntityTimeController::new, EntityClassification.MISC).func_220320_c().func_220321_a(1.245F, 3.05F).func_206830_a(new ResourceLocation("minsthing", "time_controller").toString()));
	/**
	 * The name given to register and the path inside the ResourceLocation must match character for
	 * character; both must be lowercase without spaces, or ResourceLocation rejects them and
	 * registration fails.
	 */
	public static final RegistryObject<EntityType<EntityApis>> APIS = ENTITY_TYPES.register("apis", () -> EntityType.Builder.<EntityApis>func_220322_a(EntityApis::new, EntityClassification.MISC).func_220320_c().func_220321_a(1.385F, 3.325F).func_206830_a(new ResourceLocation("minsthing", "apis").toString()));
	/**
	 * A 2.6 wide by 6.2 tall fire-immune box; like the other MISC entries it does not count toward
	 * natural spawn caps.
	 */
	public static final RegistryObject<EntityType<EntityKrilTsutsaroth>> KRIL_TSUTSAROTH = ENTITY_TYPES.register("kril_tsutsaroth", () -> EntityType.Builder.<EntityKrilTsutsaroth>func_220322_a(EntityKrilTsutsaroth::new, EntityClassification.MISC).func_220320_c().func_220321_a(2.6F, 6.2F).func_206830_a(new ResourceLocation("minsthing", "kril_tsutsaroth").toString()));
	/**
	 * Width 9.0 exceeds height 6.0, giving a wide, low box; the width applies along both
	 * horizontal axes, so the footprint is 9 by 9 blocks.
	 */
	public static final RegistryObject<EntityType<EntitySilverfishTitan>> SILVERFISH_TITAN = ENTITY_TYPES.register("silverfish_titan", () -> EntityType.Builder.<EntitySilverfishTitan>func_220322_a(EntitySilverfishTitan::new, EntityClassification.MISC).func_220320_c().func_220321_a(9.0F, 6.0F).func_206830_a(new ResourceLocation("minsthing", "silverfish_titan").toString()));
	/**
	 * The largest box registered here: 16 wide and 37 tall, centred on the entity position, so it
	 * reaches 8 blocks out on each horizontal side.
	 */
	public static final RegistryObject<EntityType<EntityGargoyleTitan>> GARGOYLE_TITAN = ENTITY_TYPES.register("gargoyle_titan", () -> EntityType.Builder.<EntityGargoyleTitan>func_220322_a(EntityGargoyleTitan::new, EntityClassification.MISC).func_220320_c().func_220321_a(16.0F, 37F).func_206830_a(new ResourceLocation("minsthing", "gargoyle_titan").toString()));
	/**
	 * func_233606_a_ sets the client tracking range in chunks, so this type is sent to players up
	 * to 32 chunks away; entries without that call keep the builder's default. No fire immunity
	 * here, and EntityHyperSkeleton comes from this same package, which is why it has no import.
	 */
	public static final RegistryObject<EntityType<EntityHyperSkeleton>> HYPER_SKELETON = ENTITY_TYPES.register("hyper_skeleton", () -> EntityType.Builder.<EntityHyperSkeleton>func_220322_a(EntityHyperSkeleton::new, EntityClassification.MONSTER).func_220321_a(0.6F, 1.99F).func_233606_a_(32).func_206830_a(new ResourceLocation("minsthing", "hyper_skeleton").toString()));
	/**
	 * Size is set before fire immunity here, the reverse of the entries above; the builder setters
	 * are independent, so chain order does not change the built type.
	 */
	public static final RegistryObject<EntityType<EntityDarkCrystal>> DARK_CRYSTAL = ENTITY_TYPES.register("dark_crystal", () -> EntityType.Builder.<EntityDarkCrystal>func_220322_a(EntityDarkCrystal::new, EntityClassification.MISC).func_220321_a(0.445F, 0.665F).func_220320_c().func_206830_a(new ResourceLocation("minsthing", "dark_crystal").toString()));
	/**
	 * A small 0.325 cube, fire immune, built the same way as the crystal above.
	 */
	public static final RegistryObject<EntityType<EntityDarkLightning>> DARK_LIGHTNING = ENTITY_TYPES.register("dark_lightning", () -> EntityType.Builder.<EntityDarkLightning>func_220322_a(EntityDarkLightning::new, EntityClassification.MISC).func_220321_a(0.325F, 0.325F).func_220320_c().func_206830_a(new ResourceLocation("minsthing", "dark_lightning").toString()));
	/**
	 * Neither fire immunity nor a tracking range is set, so this type is not fire immune and uses
	 * the default tracking range.
	 */
	public static final RegistryObject<EntityType<EntityDarkEnergy>> DARK_ENERGY = ENTITY_TYPES.register("dark_energy", () -> EntityType.Builder.<EntityDarkEnergy>func_220322_a(EntityDarkEnergy::new, EntityClassification.MISC).func_220321_a(1.0F, 1.0F).func_206830_a(new ResourceLocation("minsthing", "dark_energy").toString()));
	public static final RegistryObject<EntityType<EntityDirectedLightning>> DIRECTED_LIGHTNING = ENTITY_TYPES.register("directed_lightning", () -> EntityType.Builder.<EntityDirectedLightning>func_220322_a(EntityDirectedLightning::new, EntityClassification.MISC).func_220321_a(1.0F, 1.0F).func_206830_a(new ResourceLocation("minsthing", "directed_lightning").toString()));
	/**
	 * Fire immune, a 5.5 cube, and tracked up to 80 chunks away.
	 */
	public static final RegistryObject<EntityType<EntityEnyvil>> ENYVIL = ENTITY_TYPES.register("enyvil", () -> EntityType.Builder.<EntityEnyvil>func_220322_a(EntityEnyvil::new, EntityClassification.MONSTER).func_220321_a(5.5F, 5.5F).func_220320_c().func_233606_a_(80).func_206830_a(new ResourceLocation("minsthing", "enyvil").toString()));
	/**
	 * CREATURE places this type in the creature spawn category rather than the monster one; its
	 * tracking range is 1024 chunks. EntityGhasteer resolves from this package like the two
	 * entries that follow.
	 */
	public static final RegistryObject<EntityType<EntityGhasteer>> GHASTEER = ENTITY_TYPES.register("ghasteer", () -> EntityType.Builder.<EntityGhasteer>func_220322_a(EntityGhasteer::new, EntityClassification.CREATURE).func_220321_a(0.6F, 1.95F).func_233606_a_(1024).func_206830_a(new ResourceLocation("minsthing", "ghasteer").toString()));
	/**
	 * A 0.5 cube with no fire immunity.
	 */
	public static final RegistryObject<EntityType<EntityMagicCircle>> MAGIC_CIRCLE = ENTITY_TYPES.register("magic_circle", () -> EntityType.Builder.<EntityMagicCircle>func_220322_a(EntityMagicCircle::new, EntityClassification.MISC).func_220321_a(0.5F, 0.5F).func_206830_a(new ResourceLocation("minsthing", "magic_circle").toString()));
	/**
	 * One of the smallest boxes here at 0.1 by 0.1, shared with BASE_BALL below.
	 */
	public static final RegistryObject<EntityType<EntityGhasteerBeam>> GHASTEER_BEAM = ENTITY_TYPES.register("ghasteer_beam", () -> EntityType.Builder.<EntityGhasteerBeam>func_220322_a(EntityGhasteerBeam::new, EntityClassification.MISC).func_220321_a(0.1F, 0.1F).func_206830_a(new ResourceLocation("minsthing", "ghasteer_beam").toString()));
	/**
	 * A tall 3.0 by 9.75 fire-immune box in the monster category.
	 */
	public static final RegistryObject<EntityType<EntityJeffery>> JEFFERY = ENTITY_TYPES.register("jeffery", () -> EntityType.Builder.<EntityJeffery>func_220322_a(EntityJeffery::new, EntityClassification.MONSTER).func_220321_a(3.0F, 9.75F).func_220320_c().func_206830_a(new ResourceLocation("minsthing", "jeffery").toString()));
	/**
	 * No func_220321_a call, so the box stays at the builder's default of 0.6 wide by 1.8 tall;
	 * the same holds for every later entry that skips the size call.
	 */
	public static final RegistryObject<EntityType<EntityLaserBall>> LASER_BALL = ENTITY_TYPES.register("laser_ball", () -> EntityType.Builder.<EntityLaserBall>func_220322_a(EntityLaserBall::new, EntityClassification.MISC).func_206830_a(new ResourceLocation("minsthing", "laser_ball").toString()));
	/**
	 * A 1.0 cube in the monster category.
	 */
	public static final RegistryObject<EntityType<EntityBull>> BULL = ENTITY_TYPES.register("bull", () -> EntityType.Builder.<EntityBull>func_220322_a(EntityBull::new, EntityClassification.MONSTER).func_220321_a(1.0F, 1.0F).func_206830_a(new ResourceLocation("minsthing", "bull").toString()));
	public static final RegistryObject<EntityType<EntityBaseBall>> BASE_BALL = ENTITY_TYPES.register("base_ball", () -> EntityType.Builder.<EntityBaseBall>func_220322_a(EntityBaseBall::new, EntityClassification.MISC).func_220321_a(0.1F, 0.1F).func_206830_a(new ResourceLocation("minsthing", "base_ball").toString()));
	public static final RegistryObject<EntityType<EntityAbombnible>> ABOMBNIBLE = ENTITY_TYPES.register("abombnible", () -> EntityType.Builder.<EntityAbombnible>func_220322_a(EntityAbombnible::new, EntityClassification.MONSTER).func_220321_a(1.3F, 2.5F).func_206830_a(new ResourceLocation("minsthing", "abombnible").toString()));
	/**
	 * Fire immune with a 2.4 by 5.8 box.
	 */
	public static final RegistryObject<EntityType<EntityObsidian>> OBSIDIAN = ENTITY_TYPES.register("obsidian", () -> EntityType.Builder.<EntityObsidian>func_220322_a(EntityObsidian::new, EntityClassification.MONSTER).func_220321_a(2.4F, 5.8F).func_220320_c().func_206830_a(new ResourceLocation("minsthing", "obsidian").toString()));
	/**
	 * Fire immune but keeps the default box.
	 */
	public static final RegistryObject<EntityType<EntityJinnMinion>> JINN_MINION = ENTITY_TYPES.register("jinn_minion", () -> EntityType.Builder.<EntityJinnMinion>func_220322_a(EntityJinnMinion::new, EntityClassification.MONSTER).func_220320_c().func_206830_a(new ResourceLocation("minsthing", "jinn_minion").toString()));
	/**
	 * A 0.3125 cube; ATOMIC_BREATH below uses the same size.
	 */
	public static final RegistryObject<EntityType<ProjectileFire>> FIRE_PROJECTILE = ENTITY_TYPES.register("fire_projectile", () -> EntityType.Builder.<ProjectileFire>func_220322_a(ProjectileFire::new, EntityClassification.MISC).func_220321_a(0.3125F, 0.3125F).func_206830_a(new ResourceLocation("minsthing", "fire_projectile").toString()));
	public static final RegistryObject<EntityType<EntityJinn>> JINN = ENTITY_TYPES.register("jinn", () -> EntityType.Builder.<EntityJinn>func_220322_a(EntityJinn::new, EntityClassification.MONSTER).func_220320_c().func_206830_a(new ResourceLocation("minsthing", "jinn").toString()));
	/**
	 * Fire immune with the default box, like JINN and SCIENTIST.
	 */
	public static final RegistryObject<EntityType<EntityDayBreaker>> DAY_BREAKER = ENTITY_TYPES.register("day_breaker", () -> EntityType.Builder.<EntityDayBreaker>func_220322_a(EntityDayBreaker::new, EntityClassification.MONSTER).func_220320_c().func_206830_a(new ResourceLocation("minsthing", "day_breaker").toString()));
	/**
	 * Default box and no other settings; ICEBALL below is registered the same way.
	 */
	public static final RegistryObject<EntityType<EntityBlackHole>> BLACKHOLE = ENTITY_TYPES.register("blackhole", () -> EntityType.Builder.<EntityBlackHole>func_220322_a(EntityBlackHole::new, EntityClassification.MISC).func_206830_a(new ResourceLocation("minsthing", "blackhole").toString()));
	public static final RegistryObject<EntityType<EntityIceBall>> ICEBALL = ENTITY_TYPES.register("iceball", () -> EntityType.Builder.<EntityIceBall>func_220322_a(EntityIceBall::new, EntityClassification.MISC).func_206830_a(new ResourceLocation("minsthing", "iceball").toString()));
	public static final RegistryObject<EntityType<EntityIcyYou>> ICY_YOU = ENTITY_TYPES.register("icy_you", () -> EntityType.Builder.<EntityIcyYou>func_220322_a(EntityIcyYou::new, EntityClassification.MONSTER).func_220321_a(1.6F, 1.6F).func_206830_a(new ResourceLocation("minsthing", "icy_you").toString()));
	/**
	 * A 0.4 cube in the MISC category.
	 */
	public static final RegistryObject<EntityType<ProjectileElectricBall>> ELECTRIC_BALL = ENTITY_TYPES.register("electric_ball", () -> EntityType.Builder.<ProjectileElectricBall>func_220322_a(ProjectileElectricBall::new, EntityClassification.MISC).func_220321_a(0.4F, 0.4F).func_206830_a(new ResourceLocation("minsthing", "electric_ball").toString()));
	/**
	 * The field name and the registry name differ: lookups by name, commands and the id written
	 * into saved entity data all use "acid", not "acid_projectile".
	 */
	public static final RegistryObject<EntityType<ProjectileAcid>> ACID_PROJECTILE = ENTITY_TYPES.register("acid", () -> EntityType.Builder.<ProjectileAcid>func_220322_a(ProjectileAcid::new, EntityClassification.MISC).func_220321_a(1.0F, 1.0F).func_206830_a(new ResourceLocation("minsthing", "acid").toString()));
	public static final RegistryObject<EntityType<EntityScientist>> SCIENTIST = ENTITY_TYPES.register("scientist", () -> EntityType.Builder.<EntityScientist>func_220322_a(EntityScientist::new, EntityClassification.MONSTER).func_220320_c().func_206830_a(new ResourceLocation("minsthing", "scientist").toString()));
	/**
	 * A 3.0 by 4.5 box with no fire immunity.
	 */
	public static final RegistryObject<EntityType<EntityCyclopsGolem>> CYCLOPS_GOLEM = ENTITY_TYPES.register("cyclops_golem", () -> EntityType.Builder.<EntityCyclopsGolem>func_220322_a(EntityCyclopsGolem::new, EntityClassification.MONSTER).func_220321_a(3.0F, 4.5F).func_206830_a(new ResourceLocation("minsthing", "cyclops_golem").toString()));
	/**
	 * The fractional width and height are used exactly as written; changing them alters collision
	 * and hit detection for this type.
	 */
	public static final RegistryObject<EntityType<EntityKragul>> KRAGUL = ENTITY_TYPES.register("kragul", () -> EntityType.Builder.<EntityKragul>func_220322_a(EntityKragul::new, EntityClassification.MONSTER).func_220321_a(0.475875F, 1.0892249F).func_220320_c().func_206830_a(new ResourceLocation("minsthing", "kragul").toString()));
	/**
	 * CREATURE with the default box and no fire immunity.
	 */
	public static final RegistryObject<EntityType<EntityMonking>> MONKING = ENTITY_TYPES.register("monking", () -> EntityType.Builder.<EntityMonking>func_220322_a(EntityMonking::new, EntityClassification.CREATURE).func_206830_a(new ResourceLocation("minsthing", "monking").toString()));
	
	/**
	 * A 5.0 by 15.0 fire-immune box in the monster category.
	 */
	public static final RegistryObject<EntityType<EntityGodzilla>> GODZILLA = ENTITY_TYPES.register("godzilla", () -> EntityType.Builder.<EntityGodzilla>func_220322_a(EntityGodzilla::new, EntityClassification.MONSTER).func_220321_a(5.0F, 15.0F).func_220320_c().func_206830_a(new ResourceLocation("minsthing", "godzilla").toString()));
	public static final RegistryObject<EntityType<EntityAtomicBreath>> ATOMIC_BREATH = ENTITY_TYPES.register("atomic_breath", () -> EntityType.Builder.<EntityAtomicBreath>func_220322_a(EntityAtomicBreath::new, EntityClassification.MISC).func_220321_a(0.3125F, 0.3125F).func_206830_a(new ResourceLocation("minsthing", "atomic_breath").toString()));
	
	/**
	 * Width 0.32 exceeds height 0.1, giving a flat box.
	 */
	public static final RegistryObject<EntityType<EntitySickle>> SICKLE = ENTITY_TYPES.register("sickle", () -> EntityType.Builder.<EntitySickle>func_220322_a(EntitySickle::new, EntityClassification.MISC).func_220321_a(0.32F, 0.1F).func_206830_a(new ResourceLocation("minsthing", "sickle").toString()));
	/**
	 * A 1.7 by 2.0 box in the monster category.
	 */
	public static final RegistryObject<EntityType<EntitySoldierBug>> SOLDIER_BUG = ENTITY_TYPES.register("soldier_bug", () -> EntityType.Builder.<EntitySoldierBug>func_220322_a(EntitySoldierBug::new, EntityClassification.MONSTER).func_220321_a(1.7F, 2.0F).func_206830_a(new ResourceLocation("minsthing", "soldier_bug").toString()));
	
	/**
	 * The large bomb and the plain bomb on the next line get the same default box here; neither
	 * sets a size or fire immunity.
	 */
	public static final RegistryObject<EntityType<EntityLargePumpkinbomb>> LARGE_PUMPKIN_BOMB = ENTITY_TYPES.register("large_pumpkin_bomb", () -> EntityType.Builder.<EntityLargePumpkinbomb>func_220322_a(EntityLargePumpkinbomb::new, EntityClassification.MISC).func_206830_a(new ResourceLocation("minsthing", "large_pumpkin_bomb").toString()));
	public static final RegistryObject<EntityType<EntityPumpkinbomb>> PUMPKIN_BOMB = ENTITY_TYPES.register("pumpkin_bomb", () -> EntityType.Builder.<EntityPumpkinbomb>func_220322_a(EntityPumpkinbomb::new, EntityClassification.MISC).func_206830_a(new ResourceLocation("minsthing", "pumpkin_bomb").toString()));
	
	/**
	 * A 0.7 by 2.1 fire-immune box.
	 */
	public static final RegistryObject<EntityType<EntitySkultar>> SKULTAR = ENTITY_TYPES.register("skultar", () -> EntityType.Builder.<EntitySkultar>func_220322_a(EntitySkultar::new, EntityClassification.MONSTER).func_220321_a(0.7F, 2.1F).func_220320_c().func_206830_a(new ResourceLocation("minsthing", "skultar").toString()));
	
	/**
	 * A 0.25 cube, the same size as CHEM_BLAST at the end.
	 */
	public static final RegistryObject<EntityType<EntityThrownSickle>> THROWN_SICKLE = ENTITY_TYPES.register("thrown_sickle", () -> EntityType.Builder.<EntityThrownSickle>func_220322_a(EntityThrownSickle::new, EntityClassification.MISC).func_220321_a(0.25F, 0.25F).func_206830_a(new ResourceLocation("minsthing", "thrown_sickle").toString()));
	
	/**
	 * A 1.65 by 4.75 box in the monster category, not fire immune.
	 */
	public static final RegistryObject<EntityType<EntityNatureGuardian>> NATURE_GUARDIAN = ENTITY_TYPES.register("nature_guardian", () -> EntityType.Builder.<EntityNatureGuardian>func_220322_a(EntityNatureGuardian::new, EntityClassification.MONSTER).func_220321_a(1.65F, 4.75F).func_206830_a(new ResourceLocation("minsthing", "nature_guardian").toString()));
	
	/**
	 * A 0.6 by 2.0 box, close to the default size but 0.2 taller.
	 */
	public static final RegistryObject<EntityType<EntityWalker>> WALKER = ENTITY_TYPES.register("walker", () -> EntityType.Builder.<EntityWalker>func_220322_a(EntityWalker::new, EntityClassification.MONSTER).func_220321_a(0.6F, 2.0F).func_206830_a(new ResourceLocation("minsthing", "walker").toString()));
	public static final RegistryObject<EntityType<EntityShambler>> SHAMBLER = ENTITY_TYPES.register("shambler", () -> EntityType.Builder.<EntityShambler>func_220322_a(EntityShambler::new, EntityClassification.MONSTER).func_220321_a(0.9F, 2.0F).func_206830_a(new ResourceLocation("minsthing", "shambler").toString()));
	/**
	 * Uses SHAMBLER's 0.9 by 2.0 box and the same classification, so in this registry the two
	 * types differ only in name and constructor.
	 */
	public static final RegistryObject<EntityType<EntityShambleFake>> SHAMBLE_FAKE = ENTITY_TYPES.register("shamble_fake", () -> EntityType.Builder.<EntityShambleFake>func_220322_a(EntityShambleFake::new, EntityClassification.MONSTER).func_220321_a(0.9F, 2.0F).func_206830_a(new ResourceLocation("minsthing", "shamble_fake").toString()));
	/**
	 * A 1.8 by 2.5 box in the monster category.
	 */
	public static final RegistryObject<EntityType<EntityHive>> HIVE = ENTITY_TYPES.register("hive", () -> EntityType.Builder.<EntityHive>func_220322_a(EntityHive::new, EntityClassification.MONSTER).func_220321_a(1.8F, 2.5F).func_206830_a(new ResourceLocation("minsthing", "hive").toString()));
	/**
	 * A 0.5 cube in the monster category.
	 */
	public static final RegistryObject<EntityType<EntityPacman>> PACMAN = ENTITY_TYPES.register("pacman", () -> EntityType.Builder.<EntityPacman>func_220322_a(EntityPacman::new, EntityClassification.MONSTER).func_220321_a(0.5F, 0.5F).func_206830_a(new ResourceLocation("minsthing", "pacman").toString()));

	/**
	 * A 0.25 cube in the MISC category, with no fire immunity and the default tracking range.
	 */
	public static final RegistryObject<EntityType<EntityChemBlast>> CHEM_BLAST = ENTITY_TYPES.register("chem_blast", () -> EntityType.Builder.<EntityChemBlast>func_220322_a(EntityChemBlast::new, EntityClassification.MISC).func_220321_a(0.25F, 0.25F).func_206830_a(new ResourceLocation("minsthing", "chem_blast").toString()));
}
