/*
 * Drives a host holding Steve and Alex through commands, item use and ticks, then checks world
 * variables, inventories and the lines that output returns for a prefix. Both /search and
 * /search_pause hand out or take back the kit and flip Search_phase, and the client sees the
 * change; Alex's attempts to run them are refused. Alex's tosses come back with a notice until
 * Steve runs /loseitem true. The pager's cooldown and the search pen's tooltip are checked as
 * well.
 */
package net.dorrono.despairbook;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.List;

import org.junit.jupiter.api.Test;

import net.dorrono.despairbook.init.DespairbookModItems;
import net.dorrono.despairbook.network.DespairbookModVariables.WorldVariables;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.inventory.ClickType;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.RegistryObject;

/** The search phase, its pause command, item drops and container notices. */
class SearchPhaseTest extends HostTest {
	/**
	 * Totals the given item over every inventory slot by adding stack sizes, so bullets kept as 2
	 * in one slot and 1 in another count as 3.
	 */
	static int count(ServerPlayer player, RegistryObject<Item> item) {
		int n = 0;
		for (int i = 0; i < player.m_150109_().m_6643_(); i++)
			if (player.m_150109_().m_8020_(i).m_41720_() == item.get())
				n += player.m_150109_().m_8020_(i).m_41613_();
		return n;
	}

	@Test
	void searchTrueEquipsEveryPlayerAndFalseTakesPagerAndPenBack() {
		host.run("/search true");
		assertTrue(WorldVariables.get(host.level).Search_phase);
		assertTrue(WorldVariables.get(host.client.f_91073_).Search_phase, "synced to the client");
		for (ServerPlayer p : List.of(steve, alex)) {
			assertEquals(List.of(1, 3, 1), List.of(count(p, DespairbookModItems.SEARCH_PEN), count(p, DespairbookModItems.EMPTYWORDSBULLET), count(p, DespairbookModItems.PAGER)));
			// Exactly one title command runs as each player and one chat line reaches each; both
			// are matched by their prefix only.
			assertEquals(1, output("[command as " + p.m_7755_().getString() + "] /title @s title [{\"text\":\"\u641C\u67E5").size());
			assertTrue(output("[to " + p.m_7755_().getString() + "] \u00A76\u641C\u67E5\u9636\u6BB5\u5DF2\u5F00\u542F").size() == 1);
		}
		host.run("/search false");
		assertFalse(WorldVariables.get(host.client.f_91073_).Search_phase);
		// Ending the phase takes back the pen and the pager but leaves the three bullets.
		assertEquals(List.of(0, 3, 0), List.of(count(alex, DespairbookModItems.SEARCH_PEN), count(alex, DespairbookModItems.EMPTYWORDSBULLET), count(alex, DespairbookModItems.PAGER)));
		assertEquals(1, output("[command as Alex] /title @s title [{\"text\":\"\u5173\u95ED").size());
	}

	@Test
	void searchPauseRunsTheSameProcedureAndNonOpsCannotRunEither() {
		host.run("/search_pause true");
		assertTrue(WorldVariables.get(host.level).Search_phase);
		assertEquals(1, count(alex, DespairbookModItems.PAGER));
		host.run("Alex: /search_pause false");
		host.run("Alex: /search false");
		assertTrue(WorldVariables.get(host.level).Search_phase);
		assertEquals(4, output("[to Alex] Unknown or incomplete command").size());
		host.run("Steve: /search_pause false");
		assertFalse(WorldVariables.get(host.level).Search_phase);
	}

	@Test
	void nonOpTossIsReturnedUntilDropsAreAllowed() {
		host.run("/search true");
		steve.m_150109_().f_35977_ = alex.m_150109_().f_35977_ = 0;
		ItemStack pen = alex.m_150109_().m_8020_(0).m_41777_();
		// System.out is swapped for a buffer to catch the mod's log line. The finally block
		// restores it even if the toss throws, so later output still prints.
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		System.setOut(new PrintStream(printed, true));
		try {
			// A blocked toss gives no item entity, and the same stack must be back in slot 0.
			assertNull(alex.tossSelected(true));
		} finally {
			System.setOut(out);
		}
		assertTrue(printed.toString().contains("[DespairBook] Stopped Alex from dropping an item"), printed.toString());
		assertTrue(ItemStack.m_150942_(pen, alex.m_150109_().m_8020_(0)), "back in the inventory");
		assertEquals(1, output("[to Alex, action bar] ").size());
		// Slots 1 to 35 get full stacks so the cursor item has no room to return to; the click at
		// slot -999 must then leave exactly one BB item entity in the level.
		for (int i = 1; i < 36; i++)
			alex.m_150109_().m_6836_(i, new ItemStack(DespairbookModItems.BB.get(), 64));
		alex.f_36096_.m_142503_(new ItemStack(DespairbookModItems.BB.get()));
		alex.f_36096_.m_150399_(-999, 0, ClickType.PICKUP, alex);
		assertEquals(1, host.level.entities().stream().filter(e -> e instanceof ItemEntity i && i.m_32055_().m_41720_() == DespairbookModItems.BB.get()).count(), "a full inventory's cursor stack lands at the feet once");
		assertTrue(steve.tossSelected(true) instanceof ItemEntity, "an op's toss drops");

		// Once Steve allows drops, the flag reaches the client, Steve is told, and Alex's toss
		// drops a stack equal to the pen.
		host.run("Steve: /loseitem true");
		assertTrue(WorldVariables.get(host.client.f_91073_).allow_item_drop);
		assertEquals(1, output("[to Steve] ").stream().filter(l -> l.contains("can now drop")).count());
		assertTrue(alex.tossSelected(true) instanceof ItemEntity);
		assertTrue(host.level.entities().stream().anyMatch(e -> e instanceof ItemEntity i && ItemStack.m_150942_(i.m_32055_(), pen)));
	}

	@Test
	void nonOpOpeningAContainerDuringSearchGetsTheReadOnlyNotice() {
		host.run("/search true");
		// Both players use whatever /search true put in slot 1; only Alex's use adds an action-bar
		// line.
		alex.m_150109_().f_35977_ = steve.m_150109_().f_35977_ = 1;
		alex.useItem(InteractionHand.MAIN_HAND);
		steve.useItem(InteractionHand.MAIN_HAND);
		assertEquals(1, output("[to Alex, action bar] ").size());
		assertEquals(0, output("[to Steve, action bar] ").size());
	}

	@Test
	void pagerCallsTheOpsThenCoolsDown() {
		// The second use comes straight after the first and falls within the cooldown, so Steve
		// gets one line and Alex none.
		alex.m_150109_().m_6836_(0, new ItemStack(DespairbookModItems.PAGER.get()));
		alex.m_150109_().f_35977_ = 0;
		alex.useItem(InteractionHand.MAIN_HAND);
		alex.useItem(InteractionHand.MAIN_HAND);
		assertEquals(List.of("[to Steve] \u00A74Alex\u00A76\u547c\u53eb\u9ed1\u767d\u718a"), output("[to Steve] "));
		assertEquals(0, output("[to Alex] ").size());
		// After 1200 ticks (a minute at 20 ticks per second) the cooldown has passed, and a third
		// use reaches Steve again.
		host.tick(1200);
		alex.useItem(InteractionHand.MAIN_HAND);
		assertEquals(2, output("[to Steve] ").size());
	}

	@Test
	void searchPenHasTwoUsesAndThreeDescriptionLines() {
		ItemStack pen = new ItemStack(DespairbookModItems.SEARCH_PEN.get());
		assertEquals(2, pen.m_41720_().m_41462_());
		List<String> lines = pen.m_41651_(steve, () -> false).stream().map(c -> c.getString()).toList();
		assertEquals(4, lines.size());
		for (int i = 0; i < 3; i++)
			assertEquals(net.minecraft.network.chat.Component.m_237115_("item.despairbook.search_pen.description_" + i).getString(), lines.get(i + 1));
		assertFalse(lines.get(1).startsWith("item."), "the description is translated");
	}
}
