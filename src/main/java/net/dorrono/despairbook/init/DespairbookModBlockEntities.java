/*
 * Registers the three block entity types through one deferred register that DespairbookMod puts on
 * the mod bus. Each type is tied to its block and to the constructor of its
 * BaseContainerBlockEntity subclass.
 */
package net.dorrono.despairbook.init;

import net.dorrono.despairbook.DespairbookMod;
import net.dorrono.despairbook.block.entity.CompletionBlockBlockEntity;
import net.dorrono.despairbook.block.entity.SearchBlockBlockEntity;
import net.dorrono.despairbook.block.entity.SearchBlockaBlockEntity;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * One block entity type per book container block, under the block's own id.
 */
public class DespairbookModBlockEntities {
	public static final DeferredRegister<BlockEntityType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.BLOCK_ENTITY_TYPES, DespairbookMod.MODID);
	public static final RegistryObject<BlockEntityType<?>> SEARCH_BLOCK = register("search_block", DespairbookModBlocks.SEARCH_BLOCK, SearchBlockBlockEntity::new);
	public static final RegistryObject<BlockEntityType<?>> COMPLETION_BLOCK = register("completion_block", DespairbookModBlocks.COMPLETION_BLOCK, CompletionBlockBlockEntity::new);
	public static final RegistryObject<BlockEntityType<?>> SEARCH_BLOCKA = register("search_blocka", DespairbookModBlocks.SEARCH_BLOCKA, SearchBlockaBlockEntity::new);

	/**
	 * The builder runs inside the supplier, so block.get() is only asked for when the register
	 * fills in the type, by which time the block it names must already be registered.
	 */
	private static RegistryObject<BlockEntityType<?>> register(String registryname, RegistryObject<Block> block, BlockEntityType.BlockEntitySupplier<?> supplier) {
		return REGISTRY.register(registryname, () -> BlockEntityType.Builder.m_155273_(supplier, block.get()).m_58966_(null));
	}
}
