/*
 * Registers the mod's items in a deferred item registry. There are seven standalone item classes,
 * plus one block item for each of the three blocks in DespairbookModBlocks. Every entry is built
 * by a supplier when item registration fires, so the block items can hold block handles that are
 * still empty when these fields are initialised.
 */
package net.dorrono.despairbook.init;

import net.dorrono.despairbook.DespairbookMod;
import net.dorrono.despairbook.item.Bb2Item;
import net.dorrono.despairbook.item.BbItem;
import net.dorrono.despairbook.item.EmptywordsbulletItem;
import net.dorrono.despairbook.item.EmptywordsbulletaItem;
import net.dorrono.despairbook.item.MomophoneItem;
import net.dorrono.despairbook.item.PagerItem;
import net.dorrono.despairbook.item.SearchPenItem;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class DespairbookModItems {
	public static final DeferredRegister<Item> REGISTRY = DeferredRegister.create(ForgeRegistries.ITEMS, DespairbookMod.MODID);
	public static final RegistryObject<Item> EMPTYWORDSBULLET = REGISTRY.register("emptywordsbullet", () -> new EmptywordsbulletItem());
	public static final RegistryObject<Item> EMPTYWORDSBULLETA = REGISTRY.register("emptywordsbulleta", () -> new EmptywordsbulletaItem());
	public static final RegistryObject<Item> PAGER = REGISTRY.register("pager", () -> new PagerItem());
	public static final RegistryObject<Item> MOMOPHONE = REGISTRY.register("momophone", () -> new MomophoneItem());
	public static final RegistryObject<Item> BB = REGISTRY.register("bb", () -> new BbItem());
	public static final RegistryObject<Item> BB_2 = REGISTRY.register("bb_2", () -> new Bb2Item());
	public static final RegistryObject<Item> SEARCH_PEN = REGISTRY.register("search_pen", () -> new SearchPenItem());
	/**
	 * Static fields initialise in the order written, so the three block items are queued after the
	 * seven plain items. Each one takes its name from the block it wraps.
	 */
	public static final RegistryObject<Item> SEARCH_BLOCK = block(DespairbookModBlocks.SEARCH_BLOCK);
	public static final RegistryObject<Item> COMPLETION_BLOCK = block(DespairbookModBlocks.COMPLETION_BLOCK);
	public static final RegistryObject<Item> SEARCH_BLOCKA = block(DespairbookModBlocks.SEARCH_BLOCKA);

	/**
	 * Registers a BlockItem with default properties under a name derived from the block's registry
	 * id through m_135815_. block.get() runs only inside the supplier. Forge registers blocks
	 * before items, so the block exists by the time the supplier runs.
	 */
	private static RegistryObject<Item> block(RegistryObject<Block> block) {
		return REGISTRY.register(block.getId().m_135815_(), () -> new BlockItem(block.get(), new Item.Properties()));
	}
}
