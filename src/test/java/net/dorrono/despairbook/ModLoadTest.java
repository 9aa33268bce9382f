/*
 * Checks that booting a host registers the mod's content under the despairbook namespace. This
 * covers the blocks, their block entity types, items, effects and menus, plus the creative tab's
 * items in order and its title. It also checks the view key on P, each network message class, and
 * the commands. assertRegistered looks up each path and, when the registry returns null, fails
 * with that path as the message.
 */
package net.dorrono.despairbook;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;
import org.lwjgl.glfw.GLFW;

import net.dorrono.despairbook.init.DespairbookModTabs;
import net.dorrono.despairbook.init.ViewChestInit;
import net.dorrono.despairbook.network.AsdjhjButtonMessage;
import net.dorrono.despairbook.network.DespairbookModVariables;
import net.dorrono.despairbook.network.Emptywordsbullet1ButtonMessage;
import net.dorrono.despairbook.network.FghgfButtonMessage;
import net.dorrono.despairbook.network.MenuStateUpdateMessage;
import net.dorrono.despairbook.network.ViewChestSyncMessage;
import net.dorrono.despairbook.network.ViewMessage;
import net.minecraft.client.KeyMapping;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;

/** Booting through the host registers everything the mod sets out. */
class ModLoadTest extends HostTest {
	private static void assertRegistered(IForgeRegistry<?> registry, String... paths) {
		for (String path : paths)
			assertNotNull(registry.getValue(new ResourceLocation("despairbook", path)), path);
	}

	@Test
	void bootRegistersContentMessagesKeyAndCommands() {
		assertRegistered(ForgeRegistries.BLOCKS, "search_block", "completion_block", "search_blocka");
		// Each of the three blocks needs a block entity type under the same name.
		assertRegistered(ForgeRegistries.BLOCK_ENTITY_TYPES, "search_block", "completion_block", "search_blocka");
		assertRegistered(ForgeRegistries.ITEMS, "emptywordsbullet", "emptywordsbulleta", "pager", "momophone", "bb", "bb_2", "search_pen", "search_block", "completion_block", "search_blocka");
		assertRegistered(ForgeRegistries.MOB_EFFECTS, "classtrialaa", "classtrialab", "classtrialabx", "classtrialabsx");
		assertRegistered(ForgeRegistries.MENU_TYPES, "emptywordsbullet_1", "fghgf", "asdjhj", "view_chest");
		// The registered view_chest must be the very instance ViewChestInit holds.
		assertEquals(ViewChestInit.VIEW_CHEST, ForgeRegistries.MENU_TYPES.getValue(new ResourceLocation("despairbook", "view_chest")));
		// Item ids are reduced to their paths, so the list compares against plain names in tab
		// order.
		List<String> tab = DespairbookModTabs.DESPAIR_BOOKA.get().displayItems().stream().map(s -> ForgeRegistries.ITEMS.getKey(s.m_41720_()).m_135815_()).toList();
		assertEquals(List.of("emptywordsbullet", "emptywordsbulleta", "pager", "momophone", "bb", "bb_2", "search_pen", "search_block", "completion_block", "search_blocka"), tab);
		assertEquals("Despair Book", DespairbookModTabs.DESPAIR_BOOKA.get().m_40786_().getString());
		// orElseThrow fails the test when no mapping has the view key's name.
		KeyMapping view = KeyMapping.REGISTERED.stream().filter(k -> k.m_90860_().equals("key.despairbook.view")).findFirst().orElseThrow();
		assertEquals(GLFW.GLFW_KEY_P, view.keyCode());
		// Each class must be known to PACKET_HANDLER; its simple name labels a failure.
		for (Class<?> message : List.of(ViewMessage.class, ViewChestSyncMessage.class, Emptywordsbullet1ButtonMessage.class, FghgfButtonMessage.class, AsdjhjButtonMessage.class,
				MenuStateUpdateMessage.class, DespairbookModVariables.SavedDataSyncMessage.class))
			assertTrue(DespairbookMod.PACKET_HANDLER.isRegistered(message), message.getSimpleName());
		// Only the root literal of each command is checked, not its arguments.
		assertTrue(host.server.m_129892_().m_82094_().rootLiterals().containsAll(List.of("classtriala", "classtriala_pause", "classtriala_time", "classtriala_vote", "loseitem", "search",
				"search_pause", "vote_agree", "vote_disagree")));
	}
}
