/*
 * Declares a deferred block registry under the mod's id and queues three blocks in it, each built
 * lazily by its supplier when Forge runs block registration. The item registry and the creative
 * tab both read these handles.
 */
package net.dorrono.despairbook.init;

import net.dorrono.despairbook.DespairbookMod;
import net.dorrono.despairbook.block.CompletionBlockBlock;
import net.dorrono.despairbook.block.SearchBlockBlock;
import net.dorrono.despairbook.block.SearchBlockaBlock;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class DespairbookModBlocks {
	/**
	 * Entries can be read with get() only after block registration has run. Calling get() earlier
	 * fails.
	 */
	public static final DeferredRegister<Block> REGISTRY = DeferredRegister.create(ForgeRegistries.BLOCKS, DespairbookMod.MODID);
	public static final RegistryObject<Block> SEARCH_BLOCK = REGISTRY.register("search_block", () -> new SearchBlockBlock());
	public static final RegistryObject<Block> COMPLETION_BLOCK = REGISTRY.register("completion_block", () -> new CompletionBlockBlock());
	public static final RegistryObject<Block> SEARCH_BLOCKA = REGISTRY.register("search_blocka", () -> new SearchBlockaBlock());
}
