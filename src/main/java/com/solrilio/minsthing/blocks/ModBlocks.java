/*
 * Declares the mod's blocks in a deferred register under the minsthing namespace; each constructor
 * reference runs only when the register fires, not when this class loads.
 */
package com.solrilio.minsthing.blocks;

import com.solrilio.minsthing.theultimatepun.pun.BlockIceSpike;
import com.solrilio.minsthing.tragicmc2.blocks.BlockGas;

import net.minecraft.block.Block;
import net.minecraftforge.fml.RegistryObject;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;

public class ModBlocks 
{
	/**
	 * Blocks register before items, so ModItems can build their BlockItems from these.
	 */
	public static final DeferredRegister<Block> BLOCKS = DeferredRegister.create(ForgeRegistries.BLOCKS, "minsthing");
	
	/**
	 * Registered as minsthing:ice_spike; the name is the key that saves and other registries use.
	 */
	public static final RegistryObject<Block> ICE_SPIKE = BLOCKS.register("ice_spike", BlockIceSpike::new);
	public static final RegistryObject<Block> WITHERING_GAS = BLOCKS.register("withering_gas", BlockGas::new);
}
