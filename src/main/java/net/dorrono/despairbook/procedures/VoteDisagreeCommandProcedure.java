/*
 * Passes a disagree vote and its voteId on to handleDisagreeVote; if the command source's m_81373_
 * entity is not a Player, nothing happens.
 */
package net.dorrono.despairbook.procedures;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;

public class VoteDisagreeCommandProcedure {
	public static void execute(LevelAccessor world,
			CommandSourceStack source, String voteId) {
		if (source.m_81373_() instanceof Player player) {
			EmptywordsbulletaYouJiKongQiShiShiTiDeWeiZhiProcedure.handleDisagreeVote(world, player,
					voteId);
		}
	}
}
