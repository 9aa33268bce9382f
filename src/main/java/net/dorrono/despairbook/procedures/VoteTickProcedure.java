package net.dorrono.despairbook.procedures;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Keeps each truth bullet vote with its deadline, in server ticks. Once the server's tick count
 * reaches a deadline, the vote's result is counted, once, and the vote is forgotten here.
 */
@Mod.EventBusSubscriber
public class VoteTickProcedure {
	private record PendingVote(long endTime, LevelAccessor world) {
	}

	private static final Map<String, PendingVote> pendingVotes = new LinkedHashMap<>();

	public static void addVote(String voteId, long endTime, LevelAccessor world) {
		pendingVotes.put(voteId, new PendingVote(endTime, world));
	}

	@SubscribeEvent
	public static void onServerTick(TickEvent.ServerTickEvent event) {
		if (event.phase != TickEvent.Phase.END)
			return;
		long now = event.getServer().m_129921_();
		pendingVotes.entrySet().removeIf(entry -> {
			if (now < entry.getValue().endTime())
				return false;
			EmptywordsbulletaYouJiKongQiShiShiTiDeWeiZhiProcedure.calculateVoteResult(entry.getValue().world(), entry.getKey());
			return true;
		});
	}
}
