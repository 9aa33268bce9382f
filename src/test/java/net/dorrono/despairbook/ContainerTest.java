/*
 * Exercises the evidence chest, the search-phase click guard, the Asdjhj screen and the chest's
 * data encoding through the host. pressP taps the view key as the local client and ticks once, so
 * the press reaches the server and the screen opens. Tests read the menus on both sides.
 * steve.f_36096_ is the server menu, and the client player's f_36096_ is its copy, so finding a
 * value in both shows that it crossed the network.
 */
package net.dorrono.despairbook;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;
import org.lwjgl.glfw.GLFW;

import io.netty.buffer.Unpooled;
import net.dorrono.despairbook.client.gui.AsdjhjScreen;
import net.dorrono.despairbook.client.gui.ViewChestScreen;
import net.dorrono.despairbook.init.DespairbookModItems;
import net.dorrono.despairbook.init.DespairbookModMenus;
import net.dorrono.despairbook.network.ViewChestSyncMessage;
import net.dorrono.despairbook.network.ViewMessage;
import net.dorrono.despairbook.world.data.ViewChestData;
import net.dorrono.despairbook.world.inventory.AsdjhjMenu;
import net.dorrono.despairbook.world.inventory.PositionedMenu;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.client.gui.components.ImageButton;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.inventory.ClickType;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.network.NetworkHooks;
import standin.Host;

/** The evidence chest, clicks blocked during the search phase, the Asdjhj screen. */
class ContainerTest extends HostTest {
	void pressP() {
		host.client.key(GLFW.GLFW_KEY_P, true);
		host.client.key(GLFW.GLFW_KEY_P, false);
		host.tick(1);
	}

	@Test
	void evidenceChestOpensInAPhaseSyncsOnCloseAndIsSaved() {
		pressP();
		assertNull(host.client.f_91080_, "outside both phases nothing opens");
		// With the search phase on, the same key opens the chest.
		host.run("/search true");
		pressP();
		assertInstanceOf(ViewChestScreen.class, host.client.f_91080_);
		// The 63 slots are the chest's 27 followed by the player's 36.
		assertEquals(63, steve.f_36096_.f_38839_.size());
		// Picking up from menu slot 54 and dropping into slot 0 moves that stack into the chest's
		// first slot.
		steve.f_36096_.m_150399_(54, 0, ClickType.PICKUP, steve);
		steve.f_36096_.m_150399_(0, 0, ClickType.PICKUP, steve);
		// Key 256 is Escape in GLFW; closing must sync the chest, so the client's own
		// ViewChestData now holds the pen.
		host.client.f_91080_.m_7933_(256, 0, 0);
		assertNull(host.client.f_91080_);
		assertEquals(DespairbookModItems.SEARCH_PEN.get(), ViewChestData.get(host.client.f_91073_).getInventory().get(0).m_41720_(), "the client copy is replaced");

		// A non-op sees the chest but cannot take from it.
		ViewMessage.pressAction(alex, 0, 0);
		// Alex's pickup leaves nothing on the cursor.
		alex.f_36096_.m_150399_(0, 0, ClickType.PICKUP, alex);
		assertTrue(alex.f_36096_.m_142621_().m_41619_());
		// No action-bar line goes to Alex, so the guard did not fire for this chest.
		assertEquals(0, host.server.output().stream().filter(l -> l.startsWith("[to Alex, action bar]")).count(), "the click guard leaves the chest alone");

		// A new host built from the saved server data must still hold the pen in slot 0.
		Host reloaded = new Host(host.server.save());
		assertEquals(DespairbookModItems.SEARCH_PEN.get(), ViewChestData.get(reloaded.level).getInventory().get(0).m_41720_());
	}

	@Test
	void nonOpClicksOnAnotherContainerAreBlockedDuringSearch() {
		host.run("/search true");
		alex.m_150109_().f_35977_ = steve.m_150109_().f_35977_ = 1;
		for (ServerPlayer player : List.of(alex, steve)) {
			// Each player uses the held item to open another container, then clicks slot 29 of its
			// own inventory and slot 0 of the other container.
			player.useItem(InteractionHand.MAIN_HAND);
			player.f_36096_.m_150399_(29, 0, ClickType.PICKUP, player);
			player.f_36096_.m_150399_(0, 1, ClickType.PICKUP, player);
		}
		assertEquals(3, alex.f_36096_.m_142621_().m_41613_(), "the own-inventory click went through, the other was cancelled");
		assertTrue(alex.f_36096_.m_38853_(0).m_7993_().m_41619_());
		// skip(1) passes over Alex's first action-bar line; exactly one forbidden-pickup message
		// must follow.
		assertEquals(List.of("[to Alex, action bar] " + Component.m_237115_("despairbook.message.search_phase_item_pickup_forbidden").getString()),
				host.server.output().stream().filter(l -> l.startsWith("[to Alex, action bar]")).skip(1).toList());
		// Steve is an op, so his click put one item into slot 0.
		assertEquals(1, steve.f_36096_.m_38853_(0).m_7993_().m_41613_(), "an op is not blocked");

		// A double click on an own slot gathers only when no other container holds a matching stack.
		alex.f_36096_.m_38853_(1).m_5852_(new ItemStack(DespairbookModItems.EMPTYWORDSBULLET.get()));
		alex.f_36096_.m_38853_(0).m_5852_(new ItemStack(DespairbookModItems.EMPTYWORDSBULLET.get()));
		// A matching stack sits in the other container's slot 0, so gathering takes nothing: 3
		// stay on the cursor and slot 0 keeps 1.
		alex.f_36096_.m_150399_(29, 0, ClickType.PICKUP_ALL, alex);
		assertEquals(3, alex.f_36096_.m_142621_().m_41613_());
		assertEquals(1, alex.f_36096_.m_38853_(0).m_7993_().m_41613_());
		alex.f_36096_.m_38853_(0).m_5852_(ItemStack.f_41583_);
		// With slot 0 empty, the gather takes the bullet from slot 1, so 3 becomes 4.
		alex.f_36096_.m_150399_(29, 0, ClickType.PICKUP_ALL, alex);
		assertEquals(4, alex.f_36096_.m_142621_().m_41613_());
	}

	@Test
	void asdjhjSearchBoxReachesBothMenusAndItsButtonIsSent() {
		// openScreen sends the position to the client menu; the server menu here reads the same
		// position from its own buffer.
		NetworkHooks.openScreen(steve, new MenuProvider() {
			@Override
			public Component m_5446_() {
				return Component.m_237113_("Asdjhj");
			}

			@Override
			public AsdjhjMenu m_7208_(int id, net.minecraft.world.entity.player.Inventory inventory, net.minecraft.world.entity.player.Player player) {
				return new AsdjhjMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).m_130064_(new BlockPos(1, 2, 3)));
			}
		}, new BlockPos(1, 2, 3));
		AsdjhjScreen screen = assertInstanceOf(AsdjhjScreen.class, host.client.f_91080_);
		// Typing into each edit box sends the text as a state update, so "0:Search" must appear in
		// both the client and the server menu.
		screen.m_6702_().stream().filter(w -> w instanceof EditBox).forEach(w -> ((EditBox) w).m_94144_("clue"));
		assertEquals("clue", ((PositionedMenu) host.client.f_91074_.f_36096_).getMenuState().get("0:Search"));
		assertEquals("clue", ((DespairbookModMenus.MenuAccessor) steve.f_36096_).getMenuState().get("0:Search"));
		// A z of 3 shows that the client menu read the position from the extra data.
		assertEquals(3, ((PositionedMenu) host.client.f_91074_.f_36096_).z);
		// Each image button is pressed; the test only needs this to finish without an exception.
		screen.m_6702_().stream().filter(w -> w instanceof ImageButton).forEach(w -> ((ImageButton) w).m_5691_());
	}

	@Test
	void chestDataRoundTripsAndSyncRejectsANegativeSize() {
		ViewChestData data = ViewChestData.get(host.level);
		data.getInventory().set(26, new ItemStack(DespairbookModItems.BB.get(), 5));
		// Saving into an empty tag and loading it back must keep the 5 items in slot 26.
		ViewChestData loaded = ViewChestData.load(data.m_7176_(new net.minecraft.nbt.CompoundTag()));
		assertEquals(5, loaded.getInventory().get(26).m_41613_());
		// The buffer holds only a size of -1, which the sync message's constructor must reject.
		FriendlyByteBuf buffer = new FriendlyByteBuf(Unpooled.buffer()).writeInt(-1);
		assertThrows(IllegalArgumentException.class, () -> new ViewChestSyncMessage(buffer));
	}
}
