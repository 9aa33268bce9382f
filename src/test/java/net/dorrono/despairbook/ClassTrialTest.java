/*
 * Runs the class trial through host commands and ticks, then checks the world variables and
 * effects it leaves. time() reads the countdown as minutes, seconds and ticks toward the next
 * second. frame() lists the text lines the client HUD drew in one frame. The tests cover start and
 * stop, the wrap of seconds into minutes, pausing, the effects' rising amplifiers, and the HUD
 * images and text chosen by health, phase and trial effects.
 */
package net.dorrono.despairbook;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

import net.dorrono.despairbook.init.DespairbookModMobEffects;
import net.dorrono.despairbook.network.DespairbookModVariables.WorldVariables;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffectInstance;

/** The class trial, its countdown and effects, and what the HUD draws of them. */
class ClassTrialTest extends HostTest {
	WorldVariables vars() {
		return WorldVariables.get(host.level);
	}

	List<Double> time() {
		return List.of(vars().classtrial_time, vars().classtrial_time_a, vars().classtrial_time_s);
	}

	List<String> frame() {
		return host.client.renderFrame().drawn();
	}

	@Test
	void trialStartsCountsDownAndStops() {
		host.run("/classtriala true");
		// Starting sets 59 minutes and 60 seconds with no ticks counted.
		assertEquals(List.of(59.0, 60.0, 0.0), time());
		for (ServerPlayer p : List.of(steve, alex))
			assertEquals(List.of(50, 0), List.of(p.m_21124_(DespairbookModMobEffects.CLASSTRIALAA.get()).m_19557_(), p.m_21124_(DespairbookModMobEffects.CLASSTRIALAA.get()).m_19564_()));
		host.tick(20);
		// After 20 ticks the counter stands at 20; the 21st tick takes one second, 60 to 59, and
		// resets the counter to 0.
		assertEquals(List.of(59.0, 60.0, 20.0), time());
		host.tick(1);
		assertEquals(List.of(59.0, 59.0, 0.0), time());
		host.run("/classtriala false");
		assertFalse(vars().classtrial);
		// Stopping clears minutes and seconds and gives Steve the after-trial effect for 30 ticks.
		assertEquals(List.of(0.0, 0.0), time().subList(0, 2));
		assertEquals(30, steve.m_21124_(DespairbookModMobEffects.CLASSTRIALABX.get()).m_19557_());
	}

	@Test
	void secondsWrapIntoMinutesBelowZero() {
		host.run("/classtriala true");
		// From 3 minutes 0 seconds, 21 ticks take one second below zero, which wraps to 2 minutes
		// 60 seconds.
		host.run("/classtriala_time set 3 0");
		host.tick(21);
		assertEquals(List.of(2.0, 60.0, 0.0), time());
		// Taking one minute and adding 5.5 seconds gives 1 minute and 65.5 seconds; seconds above
		// 60 are not folded back into minutes.
		host.run("/classtriala_time add -1 5.5");
		assertEquals(List.of(1.0, 65.5), time().subList(0, 2));
	}

	@Test
	void pauseStopsTheCountdownAndMarksPlayers() {
		host.run("/classtriala true");
		host.run("/classtriala_pause true");
		// Pausing puts the pause marker on Alex too, at amplifier 1.
		assertEquals(1, alex.m_21124_(DespairbookModMobEffects.CLASSTRIALABSX.get()).m_19564_());
		host.tick(30);
		// Thirty paused ticks leave the countdown untouched, and once it resumes, 21 ticks take
		// one second as before.
		assertEquals(List.of(59.0, 60.0, 0.0), time());
		host.run("/classtriala_pause false");
		host.tick(21);
		assertEquals(List.of(59.0, 59.0, 0.0), time());
		// Alex holds no op level, and the run leaves classtrial_no false.
		host.run("Alex: /classtriala_pause true");
		assertFalse(vars().classtrial_no);
	}

	@Test
	void effectsRaiseTheirAmplifiersEachTick() {
		steve.m_7292_(new MobEffectInstance(DespairbookModMobEffects.CLASSTRIALAA.get(), 50, 0, false, false));
		steve.m_7292_(new MobEffectInstance(DespairbookModMobEffects.CLASSTRIALAB.get(), 100, 0, false, false));
		steve.m_7292_(new MobEffectInstance(DespairbookModMobEffects.CLASSTRIALABX.get(), 30, 0, false, false));
		// After two ticks, aa is at 48 ticks with amplifier 8, ab at 96 with amplifier 10, and abx
		// at amplifier 2.
		host.tick(2);
		MobEffectInstance aa = steve.m_21124_(DespairbookModMobEffects.CLASSTRIALAA.get());
		MobEffectInstance ab = steve.m_21124_(DespairbookModMobEffects.CLASSTRIALAB.get());
		assertEquals(List.of(48, 8), List.of(aa.m_19557_(), aa.m_19564_()));
		assertEquals(List.of(96, 10), List.of(ab.m_19557_(), ab.m_19564_()));
		assertEquals(2, steve.m_21124_(DespairbookModMobEffects.CLASSTRIALABX.get()).m_19564_());
		// The next 48 ticks use up the rest of aa's 50.
		host.tick(48);
		assertFalse(steve.m_21023_(DespairbookModMobEffects.CLASSTRIALAA.get()), "an effect ends when its time is up");
	}

	@Test
	void hudShowsHealthPhaseAndTrialFrames() {
		// At full health with no trial, the health and phase images are drawn, and nothing with
		// soucha or classtrial in its path appears.
		List<String> idle = frame();
		assertTrue(idle.contains("image despairbook:textures/screens/healthy.png at 0,16 size 32x32"));
		assertTrue(idle.contains("image despairbook:textures/screens/a.png at 0,16 size 32x32"));
		assertFalse(idle.stream().anyMatch(l -> l.contains("soucha") || l.contains("classtrial")));
		// At health 8, bad2 and bad3 replace healthy.png once the trial has run one tick.
		steve.m_21153_(8);
		host.run("/classtriala true");
		host.tick(1);
		List<String> trial = frame();
		assertTrue(trial.containsAll(List.of("image despairbook:textures/screens/bad2.png at 0,16 size 32x32", "image despairbook:textures/screens/bad3.png at 0,16 size 32x32",
				"image despairbook:textures/screens/soucha.png at -1,49 size 32x32", "image despairbook:textures/screens/classtrial_dx.png at 0,0 size 427x240")));
		assertFalse(trial.contains("image despairbook:textures/screens/healthy.png at 0,16 size 32x32"));
		// The countdown text carries the 59 and 60 from time() and is drawn at 153, 6.
		assertTrue(trial.contains("text \"\u5B66\u7EA7\u88C1\u5224\u5269\u4F59\u65F6\u95F4;59\u520660\u79D2\" at 153,6"));
		assertTrue(trial.stream().anyMatch(l -> l.startsWith("text \"Search phase\"")));
		host.tick(2);
		// Two more ticks take the effect's amplifier to 12, which picks the next frame.
		assertTrue(frame().contains("image despairbook:textures/screens/classtrial_dx2.png at 0,0 size 427x240"), "amplifier 12 picks the next frame");
		host.run("/classtriala false");
		host.tick(6);
		// Six ticks after the trial stops, the HUD has reached frame sdx5.
		assertTrue(frame().contains("image despairbook:textures/screens/classtrial_sdx5.png at 0,0 size 427x240"));
		host.run("/classtriala_pause true");
		host.tick(1);
		// A pause draws its own full-screen image.
		assertTrue(frame().contains("image despairbook:textures/screens/classtrial_pause.png at 0,0 size 427x240"));
	}
}
