/*
 * Registers the mod's single particle type and, on the client only, binds EffectParticle's factory
 * to it. The type is created through a DeferredRegister. The subscriber listens on the mod event
 * bus for the client's particle-factory event, which can only resolve the type once it has been
 * registered.
 */
package com.solrilio.minsthing.particles;

import net.minecraft.client.Minecraft;
import net.minecraft.particles.BasicParticleType;
import net.minecraft.particles.ParticleType;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.ParticleFactoryRegisterEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.RegistryObject;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * value = Dist.CLIENT keeps this subscriber, and its reference to Minecraft, out of dedicated
 * servers.
 */
@Mod.EventBusSubscriber(modid = "minsthing", bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class ModParticles 
{
	/**
	 * Collects the mod's particle types under the "minsthing" namespace, so they enter the
	 * registry when the register is attached to the mod bus.
	 */
	public static final DeferredRegister<ParticleType<?>> PARTICLE_TYPES = DeferredRegister.create(ForgeRegistries.PARTICLE_TYPES, "minsthing");
	
	/**
	 * false keeps the type from being forced visible when particles are turned down. It is
	 * registered under the id effect_particle.
	 */
	public static final RegistryObject<BasicParticleType> EFFECT_PARTICLE = PARTICLE_TYPES.register("effect_particle", () -> new BasicParticleType(false));
	
	/**
	 * The client draws EffectParticle for its type through this factory.
	 */
	@SubscribeEvent
	public static void registerFactories(ParticleFactoryRegisterEvent event)
	{
		// Calling get() needs the type to be registered already; Forge fires the registry events
		// before this factory event.
		Minecraft.func_71410_x().field_71452_i.func_215234_a(EFFECT_PARTICLE.get(), EffectParticle.Factory::new);
	}
}
