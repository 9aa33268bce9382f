/*
 * Keeps a single in-memory tally shared by every caller through static maps. voteData counts
 * ballots per option, playerVotes holds each player's current choice, and participants lists who
 * is expected to vote. addVote keeps each voteData count equal to the number of players holding
 * that option. getFormattedResults turns the three collections into translated chat lines, and
 * clearAllVotes wipes them.
 */
package net.dorrono.despairbook.util;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.stream.Collectors;

import net.minecraft.network.chat.Component;

public class VoteManager {
	// 存储每个投票选项的票数（投票内容 -> 票数）
	private static final Map<String, Integer> voteData = new ConcurrentHashMap<>();
	// 存储每个玩家的投票记录（玩家名 -> 投票内容）
	private static final Map<String, String> playerVotes = new ConcurrentHashMap<>();
	// 投票参与者列表
	private static final List<String> participants = new ArrayList<>();

	/**
	 * 设置投票参与者列表
	 */
	public static void setParticipants(List<String> playerNames) {
		// This replaces the list rather than appending to it; votes already cast are kept.
		participants.clear();
		participants.addAll(playerNames);
	}

	/**
	 * 添加投票
	 * 
	 * @param playerName  玩家名称
	 * @param voteContent 投票内容
	 */
	public static void addVote(String playerName, String voteContent) {
		// A null or blank option is ignored and leaves any earlier vote in place; a non-blank
		// option is stored untrimmed, so " x" and "x" are counted as different options.
		if (voteContent == null || voteContent.trim().isEmpty()) {
			return;
		}

		// 如果玩家已经投过票，先减少旧选项的票数
		if (playerVotes.containsKey(playerName)) {
			// Removing the old ballot first keeps one vote per player: if A votes "x" and then
			// "y", x drops from 1 and is removed, and y becomes 1.
			String oldVote = playerVotes.get(playerName);
			decrementVote(oldVote);
		}

		// 增加新选项的票数
		voteData.merge(voteContent, 1, Integer::sum);
		// 记录玩家的新投票
		playerVotes.put(playerName, voteContent);
	}

	/**
	 * 减少指定投票选项的票数
	 */
	private static void decrementVote(String voteContent) {
		if (voteData.containsKey(voteContent)) {
			int count = voteData.get(voteContent);
			// A count of 1 or less removes the option, so voteData never holds a zero; an unknown
			// option is left alone.
			if (count <= 1) {
				voteData.remove(voteContent);
			} else {
				voteData.put(voteContent, count - 1);
			}
		}
	}

	/**
	 * 获取所有投票结果
	 */
	public static Map<String, Integer> getVoteResults() {
		// Returns a copy, so callers can change it without touching the live tally.
		return new HashMap<>(voteData);
	}

	/**
	 * 获取格式化后的投票结果
	 */
	public static List<String> getFormattedResults() {
		List<String> results = new ArrayList<>();

		// The single no_data line is returned only when there are no votes and no participants;
		// with participants set, the full report prints even if nobody has voted.
		if (playerVotes.isEmpty() && participants.isEmpty()) {
			results.add(Component.m_237115_("text.despairbook.vote.no_data")
					.getString());
			return results;
		}

		results.add(Component.m_237115_("text.despairbook.vote.results_header")
				.getString());
		results.add(Component.m_237115_("text.despairbook.vote.details").getString());

		// 显示每个玩家的投票
		if (playerVotes.isEmpty()) {
			results.add(Component.m_237115_("text.despairbook.vote.no_one_voted")
					.getString());
		} else {
			for (Map.Entry<String, String> entry : playerVotes.entrySet()) {
				results.add(Component.m_237110_("text.despairbook.vote.player_voted_for",
						entry.getKey(), entry.getValue()).getString());
			}
		}

		results.add(" "); // 空行

		// 显示汇总统计
		results.add(Component.m_237115_("text.despairbook.vote.summary").getString());

		if (voteData.isEmpty()) {
			results.add(Component.m_237115_("text.despairbook.vote.no_valid_votes")
					.getString());
		} else {
			// Options are listed by descending count, so x=3, y=1 prints x first.
			voteData.entrySet().stream()
					.sorted((e1, e2) -> e2.getValue().compareTo(e1.getValue()))
					.forEach(entry -> results.add(Component
							.m_237110_("text.despairbook.vote.vote_count",
									entry.getKey(), entry.getValue())
							.getString()));
		}

		// 添加空行
		results.add(" ");

		// 统计信息
		if (!voteData.isEmpty()) {
			// This runs only for a non-empty map, because Collections.max and min throw on an
			// empty collection.
			int maxVotes = Collections.max(voteData.values());
			int minVotes = Collections.min(voteData.values());

			results.add(Component.m_237110_("text.despairbook.vote.max_votes", maxVotes)
					.getString());
			results.add(Component.m_237110_("text.despairbook.vote.min_votes", minVotes)
					.getString());
			results.add(" ");
		}

		// 玩家投票状态
		List<String> votedPlayers = new ArrayList<>(playerVotes.keySet());
		// Voters missing from participants are still counted, so votedPlayers.size() can exceed
		// participants.size(), for example 3 against 2.
		List<String> notVotedPlayers = participants.stream()
				.filter(p -> !votedPlayers.contains(p)).collect(Collectors.toList());

		results.add(Component
				.m_237110_("text.despairbook.vote.voted_players", votedPlayers.size(),
						participants.size())
				.getString());
		results.add("  " + (votedPlayers.isEmpty()
				? Component.m_237115_("text.despairbook.vote.no_one_voted")
						.getString()
				: "§a" + String.join(", ", votedPlayers)));

		results.add(Component
				.m_237110_("text.despairbook.vote.not_voted_players",
						notVotedPlayers.size(), participants.size())
				.getString());
		results.add("  " + (notVotedPlayers.isEmpty()
				? Component.m_237115_("text.despairbook.vote.all_voted").getString()
				: "§c" + String.join(", ", notVotedPlayers)));

		results.add("§6===================================");

		return results;
	}

	/**
	 * 获取总投票数
	 */
	public static int getTotalVotes() {
		// Counts players, which matches the sum of voteData counts because each player holds one
		// vote.
		return playerVotes.size();
	}

	/**
	 * 清空所有投票
	 */
	public static void clearAllVotes() {
		voteData.clear();
		playerVotes.clear();
		// Clearing participants as well makes the next getFormattedResults return only the no_data
		// line.
		participants.clear();
	}

	/**
	 * 检查是否有投票数据
	 */
	public static boolean hasVotes() {
		return !voteData.isEmpty();
	}

	/**
	 * 获取玩家的投票内容
	 */
	public static String getPlayerVote(String playerName) {
		// Returns null for a player who has no recorded vote.
		return playerVotes.get(playerName);
	}
}
