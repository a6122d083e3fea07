/*
 * Creates the mod's sound events and hands them to the Forge sound registry. Each sound event is
 * built by registerSound from a name under the minsthing namespace. The first group of fields is
 * filled when the class is first loaded. The rest stay null until registerSounds assigns them.
 * registerSounds then passes every field to the event's registry in one registerAll call, so code
 * that reads the later fields before registerSounds has run gets null.
 */
package com.solrilio.minsthing.utils;

import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraftforge.event.RegistryEvent;

public class MinsSoundHandler
{
	/**
	 * These initializers run once, when the class is first loaded, so these objects exist before
	 * registerSounds is called. Repeated calls to registerSounds pass these same instances again.
	 */
	public static SoundEvent TimeController_Leap = registerSound("entity.timecontroller.leap");
	public static SoundEvent TimeController_Flux = registerSound("entity.timecontroller.flux");
	public static SoundEvent Harvester_Hover = registerSound("entity.harvester.hover");
	public static SoundEvent TimeController_Error = registerSound("entity.timecontroller.error");
	public static SoundEvent TimeController_Living = registerSound("entity.timecontroller.living");
	public static SoundEvent TimeController_Hurt = registerSound("entity.timecontroller.hurt");
	public static SoundEvent TimeController_Death = registerSound("entity.timecontroller.death");
	public static SoundEvent Apis_Roar = registerSound("entity.apis.roar");
	public static SoundEvent Apis_Reflect = registerSound("entity.apis.reflect");
	public static SoundEvent Apis_Living = registerSound("entity.apis.living");
	public static SoundEvent Apis_Death = registerSound("entity.apis.death");
	/**
	 * From here down each field is null until registerSounds runs, and the name for each is given
	 * there, not here. Adding a sound of this kind means declaring it here, assigning it in
	 * registerSounds and adding it to the registerAll list.
	 */
	public static SoundEvent Directed_Lightning;
	public static SoundEvent Rocket_Flying;
	public static SoundEvent Enyvil_Spray;
	public static SoundEvent Enyvil_Come;
	public static SoundEvent Enyvil_Calling;
	public static SoundEvent Enyvil_Slam;
	public static SoundEvent Enyvil_Summon;
	public static SoundEvent Enyvil_Tractor;
	public static SoundEvent Enyvil_Laser;
	public static SoundEvent Enyvil_Laugh;
	public static SoundEvent Enyvil_Living;
	public static SoundEvent Enyvil_RealHurt;
	public static SoundEvent Enyvil_Hurt;
	public static SoundEvent Enyvil_Death;
	public static SoundEvent Pacman_Chomp;
	public static SoundEvent Pacman_Death;
	public static SoundEvent Robot_Living;
	public static SoundEvent Robot_Hurt;
	public static SoundEvent Robot_Death;
	public static SoundEvent Bull_Speak;
	public static SoundEvent Bull_Hurt;
	public static SoundEvent Bull_Death;
	public static SoundEvent Jinn_Living;
	public static SoundEvent Jinn_Hurt;
	public static SoundEvent Jinn_Die;
	public static SoundEvent Scientist_Saw;
	public static SoundEvent Scientist_Die;
	public static SoundEvent Scientist_Tesla;
	public static SoundEvent Scientist_Acid;
	public static SoundEvent Scientist_Living;
	public static SoundEvent Scientist_Hurt;
	public static SoundEvent Gragul_Living;
	public static SoundEvent Gragul_Hurt;
	public static SoundEvent Gragul_Death;
	public static SoundEvent Monking_Speak;
	public static SoundEvent Monking_Hurt;
	public static SoundEvent Monking_Death;
	public static SoundEvent Godzilla_Atomic_Breath;
	public static SoundEvent APV_Wind;
	public static SoundEvent Godzilla_Wander;
	public static SoundEvent Godzilla_Hurt;
	public static SoundEvent Godzilla_Death;
	public static SoundEvent Skultar_HeartBeat;
	public static SoundEvent Skultar_Slice;
	public static SoundEvent Skultar_Laugh;
	public static SoundEvent Pumpkin_Snicker;
	public static SoundEvent Siren;
	public static SoundEvent NatureGuardian_Whirlloop;
	public static SoundEvent NatureGuardian_Hit;
	public static SoundEvent NatureGuardian_Death;
	public static SoundEvent NatureGuardian_Idle;
	public static SoundEvent NatureGuardian_Attack;
	public static SoundEvent Shamble_Say;
	public static SoundEvent Shamble_Death;
	
	/**
	 * Takes the sound registry event, and must run before any of the later fields are read. Each
	 * call builds new objects for those fields and replaces the earlier ones, while the fields
	 * built at class load keep their objects.
	 */
	public static void registerSounds(RegistryEvent.Register<SoundEvent> event)
	{
		// Names with a random prefix and names with an entity prefix are built the same way,
		// because the prefix is only part of the path: random.siren becomes
		// minsthing:random.siren.
		Directed_Lightning = registerSound("random.directedlightning");
		Rocket_Flying = registerSound("random.rocketflying");
		Enyvil_Spray = registerSound("entity.enyvil.spray");
		Enyvil_Come = registerSound("entity.enyvil.come");
		Enyvil_Calling = registerSound("entity.enyvil.calling");
		Enyvil_Slam = registerSound("entity.enyvil.slam");
		Enyvil_Summon = registerSound("entity.enyvil.summon");
		Enyvil_Tractor = registerSound("entity.enyvil.tractor");
		Enyvil_Laser = registerSound("entity.enyvil.laser");
		Enyvil_Laugh = registerSound("entity.enyvil.laugh");
		Enyvil_Living = registerSound("entity.enyvil.living");
		Enyvil_RealHurt = registerSound("entity.enyvil.realhurt");
		Enyvil_Hurt = registerSound("entity.enyvil.hurt");
		Enyvil_Death = registerSound("entity.enyvil.death");
		Pacman_Chomp = registerSound("entity.pacman.chomp");
		Pacman_Death = registerSound("entity.pacman.death");
		Robot_Living = registerSound("entity.robot.living");
		Robot_Hurt = registerSound("entity.robot.hurt");
		Robot_Death = registerSound("entity.robot.death");
		Bull_Speak = registerSound("entity.bull.speak");
		Bull_Hurt = registerSound("entity.bull.hurt");
		Bull_Death = registerSound("entity.bull.death");
		Jinn_Living = registerSound("entity.jinn.living");
		Jinn_Hurt = registerSound("entity.jinn.hurt");
		Jinn_Die = registerSound("entity.jinn.die");
		Scientist_Saw = registerSound("entity.scientist.saw");
		Scientist_Die = registerSound("entity.scientist.die");
		Scientist_Tesla = registerSound("entity.scientist.tesla");
		Scientist_Acid = registerSound("entity.scientist.acid");
		Scientist_Living = registerSound("entity.scientist.living");
		Scientist_Hurt = registerSound("entity.scientist.hurt");
		Gragul_Living = registerSound("entity.gragul.living");
		Gragul_Hurt = registerSound("entity.gragul.hurt");
		Gragul_Death = registerSound("entity.gragul.death");
		Monking_Speak = registerSound("entity.monking.speak");
		Monking_Hurt = registerSound("entity.monking.hurt");
		Monking_Death = registerSound("entity.monking.death");
		Godzilla_Atomic_Breath = registerSound("entity.godzilla.atomicbreath");
		APV_Wind = registerSound("entity.apv.wind");
		Godzilla_Wander = registerSound("entity.godzilla.wander");
		Godzilla_Hurt = registerSound("entity.godzilla.hurt");
		Godzilla_Death = registerSound("entity.godzilla.death");
		Skultar_HeartBeat = registerSound("entity.skultar.heartbeat");
		Skultar_Slice = registerSound("entity.skultar.slice");
		Skultar_Laugh = registerSound("entity.skultar.laugh");
		Pumpkin_Snicker = registerSound("random.pumpkin.snicker");
		Siren = registerSound("random.siren");
		NatureGuardian_Whirlloop = registerSound("entity.natureguardian.whirlloop");
		NatureGuardian_Hit = registerSound("entity.natureguardian.hit");
		NatureGuardian_Death = registerSound("entity.natureguardian.death");
		NatureGuardian_Idle = registerSound("entity.natureguardian.idle");
		NatureGuardian_Attack = registerSound("entity.natureguardian.attack");
		Shamble_Say = registerSound("entity.shamble.say");
		Shamble_Death = registerSound("entity.shamble.death");
		
		// Every declared field appears in this list. A new field left out of it is still created
		// but never registered, and a field listed here without being assigned above would be
		// passed as null.
		event.getRegistry().registerAll(TimeController_Leap, TimeController_Flux, Harvester_Hover, TimeController_Error, TimeController_Living, TimeController_Hurt, TimeController_Death,
				Apis_Roar, Apis_Reflect, Apis_Living, Apis_Death,
				Directed_Lightning, Rocket_Flying, Enyvil_Spray, Enyvil_Come, Enyvil_Calling, Enyvil_Slam, Enyvil_Summon, Enyvil_Tractor, Enyvil_Laser, Enyvil_Laugh, Enyvil_Living, Enyvil_RealHurt, Enyvil_Hurt, Enyvil_Death,
				Pacman_Chomp, Pacman_Death, Robot_Living, Robot_Hurt, Robot_Death, Bull_Speak, Bull_Hurt, Bull_Death, Jinn_Living, Jinn_Hurt, Jinn_Die,
				Scientist_Saw, Scientist_Die, Scientist_Tesla, Scientist_Acid, Scientist_Living, Scientist_Hurt, Gragul_Living, Gragul_Hurt, Gragul_Death, Monking_Speak, Monking_Hurt, Monking_Death,
				Godzilla_Atomic_Breath, APV_Wind, Godzilla_Wander, Godzilla_Hurt, Godzilla_Death, Skultar_HeartBeat, Skultar_Slice, Skultar_Laugh, Pumpkin_Snicker, Siren,
				NatureGuardian_Whirlloop, NatureGuardian_Hit, NatureGuardian_Death, NatureGuardian_Idle, NatureGuardian_Attack, Shamble_Say, Shamble_Death);
	}
	
	/**
	 * Builds a sound event for one name without touching any registry, so its result only reaches
	 * the registry through the registerAll call.
	 */
	private static SoundEvent registerSound(String soundName) 
	{
		// The sound's own location always uses the minsthing namespace with the given name as its
		// path, so entity.apis.roar gives minsthing:entity.apis.roar.
		ResourceLocation location = new ResourceLocation("minsthing", soundName);
		// The registry name is set from the bare name with no namespace, and the value
		// setRegistryName returns is handed straight back to the caller.
		return new SoundEvent(location).setRegistryName(soundName);
	}
}
