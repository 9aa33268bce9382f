/*
 * Counts down the class trial clock once per level tick while the trial runs. The clock uses three
 * world variables. classtrial_time_s counts ticks. classtrial_time_a is stepped down each time
 * that tick count wraps, and classtrial_time is stepped down each time classtrial_time_a wraps.
 * Counting happens only while classtrial is true and classtrial_no is false. Each write is
 * followed by syncData, so other readers of these variables see every intermediate value.
 */
package net.dorrono.despairbook.procedures;

import javax.annotation.Nullable;

import net.dorrono.despairbook.network.DespairbookModVariables;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class Classtrial1Procedure {
	@SubscribeEvent
	public static void onWorldTick(TickEvent.LevelTickEvent event) {
		// Only the END phase is handled, so the counter advances once per tick for each level
		// rather than twice.
		if (event.phase == TickEvent.Phase.END) {
			execute(event, event.level);
		}
	}

	/**
	 * Entry point for callers that have no event; it runs the same countdown step.
	 */
	public static void execute(LevelAccessor world) {
		execute(null, world);
	}

	private static void execute(@Nullable Event event, LevelAccessor world) {
		
		// classtrial_no acts as a pause: while it is true, the clock freezes without being reset.
		if ((DespairbookModVariables.WorldVariables.get(world).classtrial_no) == false && DespairbookModVariables.WorldVariables.get(world).classtrial) {
			DespairbookModVariables.WorldVariables.get(world).classtrial_time_s += 1;
			DespairbookModVariables.WorldVariables.get(world).syncData(world);

			// The reset happens when the count reaches 21, so one step of classtrial_time_a takes
			// 21 ticks. For example, 20 becomes 21, which is greater than 20, so it is set back to
			// 0.
			if ((DespairbookModVariables.WorldVariables.get(world).classtrial_time_s) > 20) {
				DespairbookModVariables.WorldVariables.get(world).classtrial_time_s = 0;
				DespairbookModVariables.WorldVariables.get(world).syncData(world);
				DespairbookModVariables.WorldVariables.get(world).classtrial_time_a -= 1;
				DespairbookModVariables.WorldVariables.get(world).syncData(world);

				// The wrap happens only after classtrial_time_a goes below zero. Starting from 60,
				// it passes through 0 to -1 before being set back to 60, so 61 steps pass per
				// decrement of classtrial_time.
				if ((DespairbookModVariables.WorldVariables.get(world).classtrial_time_a) < 0) {
					DespairbookModVariables.WorldVariables.get(world).classtrial_time_a = 60;
					DespairbookModVariables.WorldVariables.get(world).syncData(world);
					DespairbookModVariables.WorldVariables.get(world).classtrial_time -= 1;
					DespairbookModVariables.WorldVariables.get(world).syncData(world);
				}
			}
		}
	}
}
