/*
 * Registers one creative mode tab whose title comes from a translation key and whose icon is a
 * stack of the emptywordsbullet item. Its display-items callback adds the seven plain items first
 * and then the three blocks, so the tab lists them in that order.
 */
package net.dorrono.despairbook.init;

import net.dorrono.despairbook.DespairbookMod;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

public class DespairbookModTabs {
	public static final DeferredRegister<CreativeModeTab> REGISTRY = DeferredRegister.create(Registries.f_279569_, DespairbookMod.MODID);
	/**
	 * The icon and the contents are both lambdas, so the registry handles are resolved only when
	 * the tab needs them, not when the builder runs during tab registration.
	 */
	public static final RegistryObject<CreativeModeTab> DESPAIR_BOOKA = REGISTRY.register("despair_booka",
			() -> CreativeModeTab.builder().m_257941_(Component.m_237115_("item_group.despairbook.despair_booka")).m_257737_(() -> new ItemStack(DespairbookModItems.EMPTYWORDSBULLET.get())).m_257501_((parameters, tabData) -> {
				tabData.m_246326_(DespairbookModItems.EMPTYWORDSBULLET.get());
				tabData.m_246326_(DespairbookModItems.EMPTYWORDSBULLETA.get());
				tabData.m_246326_(DespairbookModItems.PAGER.get());
				tabData.m_246326_(DespairbookModItems.MOMOPHONE.get());
				tabData.m_246326_(DespairbookModItems.BB.get());
				tabData.m_246326_(DespairbookModItems.BB_2.get());
				tabData.m_246326_(DespairbookModItems.SEARCH_PEN.get());
				// Blocks are added through m_5456_ on the block object, not through the item
				// handles of the same names in DespairbookModItems.
				tabData.m_246326_(DespairbookModBlocks.SEARCH_BLOCK.get().m_5456_());
				tabData.m_246326_(DespairbookModBlocks.COMPLETION_BLOCK.get().m_5456_());
				tabData.m_246326_(DespairbookModBlocks.SEARCH_BLOCKA.get().m_5456_());
			}).m_257652_());
}
