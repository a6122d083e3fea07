/*
 * Forge mod entry class. The constructor stores the mod event bus, hooks two lifecycle listeners
 * and a sound registration listener to it, and attaches the item, entity type, potion, block and
 * particle deferred registers. Common setup then starts the animation library and two network
 * handlers, opens the mod's own packet channel, and queues the attribute table for the mod's
 * entity types. Load-complete runs the animation library's second phase, which depends on its
 * first phase having run during common setup.
 */
package com.solrilio.minsthing;

import com.solrilio.minsthing.antiplantvirus.entity.living.EntitySoldierBug;
import com.solrilio.minsthing.arsmagica2.bosses.EntityNatureGuardian;
import com.solrilio.minsthing.arsmagica2.entities.EntityThrownSickle;
import com.solrilio.minsthing.arsmagica2.network.AMNetHandler;
import com.solrilio.minsthing.arsmagica2.network.NetworkHandler;
import com.solrilio.minsthing.blocks.ModBlocks;
import com.solrilio.minsthing.chocolatequest.entity.boss.EntityBull;
import com.solrilio.minsthing.chocolatequest.entity.boss.EntityMonking;
import com.solrilio.minsthing.entity.EntityGhasteer;
import com.solrilio.minsthing.entity.EntityHyperSkeleton;
import com.solrilio.minsthing.entity.ModEntityType;
import com.solrilio.minsthing.godzilla.mobgodzilla.EntityGodzilla;
import com.solrilio.minsthing.items.ModItems;
import com.solrilio.minsthing.kingdomofoverworld.EntityCyclopsGolem;
import com.solrilio.minsthing.kingdomofoverworld.EntityJinn;
import com.solrilio.minsthing.kingdomofoverworld.EntityJinnMinion;
import com.solrilio.minsthing.kingdomofoverworld.EntityScientist;
import com.solrilio.minsthing.orespawn.EntityJeffery;
import com.solrilio.minsthing.pacman.common.entity.EntityPacman;
import com.solrilio.minsthing.particles.ModParticles;
import com.solrilio.minsthing.potions.ModPotions;
import com.solrilio.minsthing.sheeprebellion.SoD.entity.EntityHive;
import com.solrilio.minsthing.sheeprebellion.SoD.entity.EntityShambleFake;
import com.solrilio.minsthing.sheeprebellion.SoD.entity.EntityShambler;
import com.solrilio.minsthing.sheeprebellion.SoD.entity.EntityWalker;
import com.solrilio.minsthing.thetitans.entity.titan.EntityGargoyleTitan;
import com.solrilio.minsthing.thetitans.entity.titan.EntitySilverfishTitan;
import com.solrilio.minsthing.theultimatepun.pun.EntityAbombnible;
import com.solrilio.minsthing.theultimatepun.pun.EntityDayBreaker;
import com.solrilio.minsthing.theultimatepun.pun.EntityIcyYou;
import com.solrilio.minsthing.theultimatepun.pun.EntityObsidian;
import com.solrilio.minsthing.tragicmc2.entity.boss.EntityApis;
import com.solrilio.minsthing.tragicmc2.entity.boss.EntityEnyvil;
import com.solrilio.minsthing.tragicmc2.entity.boss.EntitySkultar;
import com.solrilio.minsthing.tragicmc2.entity.boss.EntityTimeController;
import com.solrilio.minsthing.tragicmc2.entity.miniboss.EntityKragul;
import com.solrilio.minsthing.utils.MinsSoundHandler;
import com.solrilio.minsthing.wildycraft.entity.EntityKrilTsutsaroth;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.ai.attributes.GlobalEntityTypeAttributes;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLLoadCompleteEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.network.NetworkRegistry;
import net.minecraftforge.fml.network.simple.SimpleChannel;

import cytanix.AnimationAPI.AnimationAPI;
import cytanix.AnimationAPI.packet.PacketAttackToXYZ;

@Mod(Main.MODID)
public class Main 
{
    /**
     * Must stay equal to the mod id the loader expects. CommonSetup repeats this namespace as a
     * literal, so a rename has to change both.
     */
    public static final String MODID = "minsthing";
    /**
     * Static so other classes can reach the mod bus; it stays null until the constructor below has
     * run.
     */
    public static IEventBus MOD_EVENT_BUS;
    
    /**
     * Both acceptance checks in CommonSetup require this exact string from the other side, so
     * changing it makes installs with different values refuse each other's channel.
     */
    private static final String PROTOCOL_VERSION = "1";
    /**
     * Shared packet channel; it is null until CommonSetup has built it, so using it before then
     * throws a NullPointerException.
     */
    public static SimpleChannel wrapper;

    public Main() 
    {
    	// The bus has to be stored before the lines below, because each deferred register and
    	// listener attaches to this same bus.
    	MOD_EVENT_BUS = FMLJavaModLoadingContext.get().getModEventBus();
        MOD_EVENT_BUS.addListener(this::CommonSetup);
        MOD_EVENT_BUS.addListener(this::CompleteSetup);
        // A generic listener filtered to SoundEvent registry events, so MinsSoundHandler only
        // receives sound registration.
        MOD_EVENT_BUS.addGenericListener(SoundEvent.class, MinsSoundHandler::registerSounds);
        // Calling register here only attaches the deferred register; its entries are created later
        // when the registry events fire, which is why ModEntityType entries are read with get() in
        // CommonSetup and not here.
        ModItems.ITEMS.register(MOD_EVENT_BUS);
        ModEntityType.ENTITY_TYPES.register(MOD_EVENT_BUS);
        ModPotions.POTIONS.register(MOD_EVENT_BUS);
        ModBlocks.BLOCKS.register(MOD_EVENT_BUS);
        ModParticles.PARTICLE_TYPES.register(MOD_EVENT_BUS);
    }

    /**
     * Runs during common setup. Channel creation happens here rather than in the constructor, so
     * wrapper is only usable after this event.
     */
    private void CommonSetup(FMLCommonSetupEvent event) 
    {
    	AnimationAPI.init(event);
    	AMNetHandler.INSTANCE.init();
        // This handler is set up under the arsmagica2 namespace, separate from the minsthing
        // channel built on the next line.
        NetworkHandler.init(new ResourceLocation("arsmagica2"));
        // The two predicates accept the other side only when its reported version equals
        // PROTOCOL_VERSION exactly.
        wrapper = NetworkRegistry.newSimpleChannel(new ResourceLocation("minsthing"), () -> PROTOCOL_VERSION, version -> PROTOCOL_VERSION.equals(version), version -> PROTOCOL_VERSION.equals(version));
    	// Discriminator 0 identifies PacketAttackToXYZ on this channel. Any further message needs
    	// a different index, and both sides must register with the same numbering.
    	wrapper.registerMessage(0, PacketAttackToXYZ.class, PacketAttackToXYZ::write, PacketAttackToXYZ::read, PacketAttackToXYZ.Handler::onMessage);
    	
    	// enqueueWork defers the lambda to the main thread after parallel mod setup, so the writes
    	// into the shared GlobalEntityTypeAttributes map happen on one thread.
    	event.enqueueWork(() ->
        {
        	// Each line pairs a registered type with the builder from that class's
        	// setCustomAttributes, finished by func_233813_a_. A type added to ModEntityType
        	// without a matching line here gets no attribute entry.
        	GlobalEntityTypeAttributes.put(ModEntityType.TIME_CONTROLLER.get(), EntityTimeController.setCustomAttributes().func_233813_a_());
        	GlobalEntityTypeAttributes.put(ModEntityType.APIS.get(), EntityApis.setCustomAttributes().func_233813_a_());
        	GlobalEntityTypeAttributes.put(ModEntityType.KRIL_TSUTSAROTH.get(), EntityKrilTsutsaroth.setCustomAttributes().func_233813_a_());
        	GlobalEntityTypeAttributes.put(ModEntityType.SILVERFISH_TITAN.get(), EntitySilverfishTitan.setCustomAttributes().func_233813_a_());
        	GlobalEntityTypeAttributes.put(ModEntityType.GARGOYLE_TITAN.get(), EntityGargoyleTitan.setCustomAttributes().func_233813_a_());
        	GlobalEntityTypeAttributes.put(ModEntityType.HYPER_SKELETON.get(), EntityHyperSkeleton.setCustomAttributes().func_233813_a_());
        	GlobalEntityTypeAttributes.put(ModEntityType.ENYVIL.get(), EntityEnyvil.setCustomAttributes().func_233813_a_());
        	GlobalEntityTypeAttributes.put(ModEntityType.GHASTEER.get(), EntityGhasteer.setCustomAttributes().func_233813_a_());
        	GlobalEntityTypeAttributes.put(ModEntityType.JEFFERY.get(), EntityJeffery.setCustomAttributes().func_233813_a_());
        	GlobalEntityTypeAttributes.put(ModEntityType.BULL.get(), EntityBull.setCustomAttributes().func_233813_a_());
        	GlobalEntityTypeAttributes.put(ModEntityType.ABOMBNIBLE.get(), EntityAbombnible.setCustomAttributes().func_233813_a_());
        	GlobalEntityTypeAttributes.put(ModEntityType.OBSIDIAN.get(), EntityObsidian.setCustomAttributes().func_233813_a_());
        	GlobalEntityTypeAttributes.put(ModEntityType.JINN_MINION.get(), EntityJinnMinion.setCustomAttributes().func_233813_a_());
        	GlobalEntityTypeAttributes.put(ModEntityType.JINN.get(), EntityJinn.setCustomAttributes().func_233813_a_());
        	GlobalEntityTypeAttributes.put(ModEntityType.DAY_BREAKER.get(), EntityDayBreaker.setCustomAttributes().func_233813_a_());
        	GlobalEntityTypeAttributes.put(ModEntityType.ICY_YOU.get(), EntityIcyYou.setCustomAttributes().func_233813_a_());
        	GlobalEntityTypeAttributes.put(ModEntityType.SCIENTIST.get(), EntityScientist.setCustomAttributes().func_233813_a_());
        	GlobalEntityTypeAttributes.put(ModEntityType.CYCLOPS_GOLEM.get(), EntityCyclopsGolem.setCustomAttributes().func_233813_a_());
        	GlobalEntityTypeAttributes.put(ModEntityType.KRAGUL.get(), EntityKragul.setCustomAttributes().func_233813_a_());
        	GlobalEntityTypeAttributes.put(ModEntityType.MONKING.get(), EntityMonking.setCustomAttributes().func_233813_a_());
        	GlobalEntityTypeAttributes.put(ModEntityType.GODZILLA.get(), EntityGodzilla.setCustomAttributes().func_233813_a_());
        	GlobalEntityTypeAttributes.put(ModEntityType.SOLDIER_BUG.get(), EntitySoldierBug.setCustomAttributes().func_233813_a_());
        	GlobalEntityTypeAttributes.put(ModEntityType.SKULTAR.get(), EntitySkultar.setCustomAttributes().func_233813_a_());
        	GlobalEntityTypeAttributes.put(ModEntityType.THROWN_SICKLE.get(), EntityThrownSickle.setCustomAttributes().func_233813_a_());
        	GlobalEntityTypeAttributes.put(ModEntityType.NATURE_GUARDIAN.get(), EntityNatureGuardian.setCustomAttributes().func_233813_a_());
        	GlobalEntityTypeAttributes.put(ModEntityType.WALKER.get(), EntityWalker.setCustomAttributes().func_233813_a_());
        	GlobalEntityTypeAttributes.put(ModEntityType.SHAMBLER.get(), EntityShambler.setCustomAttributes().func_233813_a_());
        	GlobalEntityTypeAttributes.put(ModEntityType.SHAMBLE_FAKE.get(), EntityShambleFake.setCustomAttributes().func_233813_a_());
        	GlobalEntityTypeAttributes.put(ModEntityType.HIVE.get(), EntityHive.setCustomAttributes().func_233813_a_());
        	GlobalEntityTypeAttributes.put(ModEntityType.PACMAN.get(), EntityPacman.setCustomAttributes().func_233813_a_());
        });
    }
    
    /**
     * Load-complete fires after every mod's common setup, so AnimationAPI.postInit always follows
     * the AnimationAPI.init call above.
     */
    private void CompleteSetup(FMLLoadCompleteEvent event) 
    {
    	AnimationAPI.postInit(event);
    }
}
