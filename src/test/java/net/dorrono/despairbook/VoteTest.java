/*
 * Exercises VoteManager's static ballot store and the bullet vote through the host. A seat vote is
 * started by command, cast on the screen the phone opens and reported to Steve when it closes.
 * Direct VoteManager calls check that a later vote replaces an earlier one and that blank votes do
 * nothing. A truth bullet is written on its screen, announced to Alex, voted on by command and
 * judged after 1200 ticks. typeAndPress stands in for the local client typing into whatever screen
 * is open.
 */
package net.dorrono.despairbook;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import net.dorrono.despairbook.client.gui.Emptywordsbullet1Screen;
import net.dorrono.despairbook.client.gui.FghgfScreen;
import net.dorrono.despairbook.init.DespairbookModItems;
import net.dorrono.despairbook.network.DespairbookModVariables.WorldVariables;
import net.dorrono.despairbook.util.VoteManager;
import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.client.gui.components.ImageButton;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.inventory.ClickType;
import net.minecraft.world.item.ItemStack;

/** Seat votes, and truth bullets written, fired and voted on. */
class VoteTest extends HostTest {
	/**
	 * VoteManager holds votes in static state that every test shares, so it is emptied before each
	 * one.
	 */
	@BeforeEach
	void clearVotes() {
		VoteManager.clearAllVotes();
	}

	/** The local client types into the open screen's box and presses its button. */
	void typeAndPress(String text) {
		// Each character goes to the screen once per edit box, after focusing that box; with two
		// boxes every character would be sent twice.
		for (char c : text.toCharArray())
			for (AbstractWidget widget : host.client.f_91080_.m_6702_())
				if (widget instanceof EditBox box) {
					box.m_93692_(true);
					host.client.f_91080_.m_5534_(c, 0);
				}
		host.client.f_91080_.m_6702_().stream().filter(w -> w instanceof ImageButton).forEach(w -> ((ImageButton) w).m_5691_());
	}

	@Test
	void seatVoteCollectsBallotsFromTheScreenAndReportsToTheOp() {
		host.run("/classtriala_vote true");
		assertTrue(WorldVariables.get(host.level).classtriala_vote);
		assertEquals(2, output("[command as ").stream().filter(l -> l.contains("text.despairbook.classtrial.vote_started")).count());
		steve.m_150109_().f_35977_ = 0;
		assertEquals(DespairbookModItems.MOMOPHONE.get(), steve.m_150109_().m_8020_(0).m_41720_());
		steve.useItem(InteractionHand.MAIN_HAND);
		assertInstanceOf(FghgfScreen.class, host.client.f_91080_);
		typeAndPress("3");
		assertEquals("3", VoteManager.getPlayerVote("Steve"));
		host.run("Steve: /classtriala_vote false");
		List<String> results = output("[to Steve] ");
		assertTrue(results.contains("[to Steve] " + Component.m_237110_("text.despairbook.vote.player_voted_for", "Steve", "3").getString()));
		// Alex never voted, so Alex appears on the §c-coded line of non-voters.
		assertTrue(results.contains("[to Steve]   \u00A7cAlex"), "Alex did not vote");
		// Closing the vote also empties the phone's slot and resets the vote total to 0.
		assertTrue(steve.m_150109_().m_8020_(0).m_41619_(), "the ballot is taken back");
		assertEquals(0, VoteManager.getTotalVotes());
	}

	@Test
	void damagedMomophoneOpensNothing() {
		ItemStack phone = new ItemStack(DespairbookModItems.MOMOPHONE.get());
		// With this value set to 1, using the phone opens nothing, so both menu fields still hold
		// the same menu.
		phone.m_41721_(1);
		alex.m_150109_().m_6836_(0, phone);
		alex.useItem(InteractionHand.MAIN_HAND);
		assertEquals(alex.f_36095_, alex.f_36096_);
	}

	@Test
	void voteResultsListVotersAgainstParticipants() {
		VoteManager.setParticipants(List.of("Steve", "Alex"));
		VoteManager.addVote("Steve", "3");
		VoteManager.addVote("Alex", "3");
		// Steve's 3 and Alex's last non-blank vote, 5, give {3=1, 5=1}. A later vote therefore
		// replaces an earlier one, and the whitespace vote changes nothing.
		VoteManager.addVote("Alex", "5");
		VoteManager.addVote("Alex", "  ");
		assertEquals(java.util.Map.of("3", 1, "5", 1), VoteManager.getVoteResults());
		List<String> lines = VoteManager.getFormattedResults();
		assertTrue(lines.contains("  \u00A7a" + "Steve, Alex") || lines.contains("  \u00A7a" + "Alex, Steve"));
		assertTrue(lines.contains("  " + Component.m_237115_("text.despairbook.vote.all_voted").getString()));
		VoteManager.clearAllVotes();
		assertEquals(List.of(Component.m_237115_("text.despairbook.vote.no_data").getString()), VoteManager.getFormattedResults());
	}

	@Test
	void bulletIsWrittenFiredVotedOnAndCounted() {
		host.run("/search true");
		steve.m_150109_().f_35977_ = 1;
		steve.useItem(InteractionHand.MAIN_HAND);
		assertInstanceOf(Emptywordsbullet1Screen.class, host.client.f_91080_);
		// Steve moves one of his three bullets into slot 0 (hotbar slot 1 is menu slot 29).
		steve.f_36096_.m_150399_(29, 0, ClickType.PICKUP, steve);
		// Button 1 puts a single bullet into slot 0, and the next click returns the other two to
		// slot 29, which leaves the cursor empty.
		steve.f_36096_.m_150399_(0, 1, ClickType.PICKUP, steve);
		steve.f_36096_.m_150399_(29, 0, ClickType.PICKUP, steve);
		// Typing knife turns the bullet in slot 0 into the written kind, stores the text under the
		// uuid tag and plays one pickup sound.
		typeAndPress("knife");
		ItemStack written = steve.f_36096_.m_38853_(0).m_7993_();
		assertEquals(DespairbookModItems.EMPTYWORDSBULLETA.get(), written.m_41720_());
		assertEquals("knife", written.m_41784_().m_128461_("uuid"));
		assertEquals(1, output("[sound] minecraft:entity.experience_orb.pickup").size());
		// Key 256 is GLFW's Escape. Closing the screen puts the open menu back to the inventory
		// menu.
		host.client.f_91080_.m_7933_(256, 0, 0);
		assertEquals(steve.f_36095_, steve.f_36096_);
		int slot = 0;
		while (steve.m_150109_().m_8020_(slot).m_41720_() != DespairbookModItems.EMPTYWORDSBULLETA.get())
			slot++;
		ItemStack bullet = steve.m_150109_().m_8020_(slot);
		assertEquals(List.of("\u00A76knife"), bullet.m_41651_(steve, () -> false).subList(1, 2).stream().map(Component::getString).toList());
		assertTrue(bullet.m_41790_(), "a single written bullet glints");

		steve.m_150109_().f_35977_ = slot;
		// Using the bullet consumes it and sends Alex a line naming Steve and the text, with
		// clickable vote commands that carry the vote id.
		steve.useItem(InteractionHand.MAIN_HAND);
		assertTrue(steve.m_150109_().m_8020_(slot).m_41619_(), "the bullet is used up");
		String fired = output("[to Alex] ").get(output("[to Alex] ").size() - 1);
		assertTrue(fired.contains("Steve") && fired.contains("knife") && fired.contains("[/vote_disagree "), fired);
		Matcher id = Pattern.compile("\\[/vote_agree (\\S+)\\]").matcher(fired);
		assertTrue(id.find());
		int before = output("[to Alex] ").size();
		// Alex's disagree after agreeing is refused as already voted, so the tally is Alex and
		// Steve agreeing, 2 to 0.
		host.run("Alex: /vote_agree " + id.group(1));
		host.run("Alex: /vote_disagree " + id.group(1));
		host.run("Steve: /vote_agree " + id.group(1));
		assertEquals(List.of(reply("you_voted_agree"), reply("already_voted")), output("[to Alex] ").subList(before, before + 2));
		// After 1199 ticks there is no result yet; the 1200th tick ends the vote and announces
		// success.
		host.tick(1199);
		assertEquals(0, output("[to Alex] " + Component.m_237115_("text.despairbook.bullet.success").getString()).size());
		host.tick(1);
		assertEquals(1, output("[to Alex] " + Component.m_237115_("text.despairbook.bullet.success").getString()).size(), "2 to 0 succeeds");
		host.run("Alex: /vote_agree " + id.group(1));
		assertEquals(reply("ended_or_nonexistent"), output("[to Alex] ").get(output("[to Alex] ").size() - 1));
	}

	static String reply(String key) {
		return "[to Alex] " + Component.m_237115_("text.despairbook.vote." + key).getString();
	}

	@Test
	void tieFailsAndBulletsOfTwoDoNotGlint() {
		ItemStack two = new ItemStack(DespairbookModItems.EMPTYWORDSBULLETA.get(), 2);
		// A stack of two written bullets does not glint, unlike the single one above.
		assertFalse(two.m_41790_());
		alex.m_150109_().m_6836_(0, new ItemStack(DespairbookModItems.EMPTYWORDSBULLETA.get()));
		alex.m_150109_().f_35977_ = 0;
		// A bullet fired with no votes cast ties 0 to 0 after 1200 ticks, which counts as a
		// failure and is reported to Steve.
		alex.useItem(InteractionHand.MAIN_HAND);
		host.tick(1200);
		assertEquals(1, output("[to Steve] " + Component.m_237115_("text.despairbook.bullet.failure").getString()).size(), "0 to 0 fails");
	}
}
