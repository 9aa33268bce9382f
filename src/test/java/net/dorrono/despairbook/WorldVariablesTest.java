/*
 * Sets world variables through six commands, writes classtrial_time_s directly, then saves the
 * server and builds a new host from that save to check that all eight fields came back. Players
 * then join a fresh host and the reloaded one to check what reaches their client.
 */
package net.dorrono.despairbook;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.HashMap;

import org.junit.jupiter.api.Test;

import net.dorrono.despairbook.network.DespairbookModVariables.WorldVariables;
import standin.Host;

/** The world variables save and load with the level, and a joining player gets them. */
class WorldVariablesTest extends HostTest {
	@Test
	void everyFieldSurvivesASaveAndReachesAJoiningPlayer() {
		host.run("/search true");
		host.run("/loseitem true");
		host.run("/classtriala true");
		host.run("/classtriala_pause true");
		host.run("/classtriala_vote true");
		// The values 12.5 and 30 come back as classtrial_time and classtrial_time_a.
		host.run("/classtriala_time set 12.5 30");
		WorldVariables.get(host.level).classtrial_time_s = 7;
		WorldVariables.get(host.level).syncData(host.level);

		// The new host starts from the map the old server saved, while a Host given an empty map
		// below is a fresh world.
		Host reloaded = new Host(host.server.save());
		WorldVariables saved = WorldVariables.get(reloaded.level);
		assertTrue(saved.Search_phase && saved.allow_item_drop && saved.classtrial && saved.classtrial_no && saved.classtriala_vote);
		assertEquals(12.5, saved.classtrial_time);
		assertEquals(30, saved.classtrial_time_a);
		assertEquals(7, saved.classtrial_time_s);

		new Host(new HashMap<>()).join("Alex", 0);
		assertFalse(WorldVariables.get(null).Search_phase, "a new world's player gets the new world's variables");
		reloaded.join("Alex", 0);
		assertEquals(12.5, WorldVariables.get(reloaded.client.f_91073_).classtrial_time);
		assertTrue(WorldVariables.get(reloaded.client.f_91073_).allow_item_drop);
	}
}
