/*
 * Opens or closes a class trial vote from a boolean command argument "name". The flag is stored in
 * classtriala_vote. Opening collects a participant name from each entity in world.m_6907_(), gives
 * every player one MOMOPHONE, shows each entity a title, and hands the name list to VoteManager.
 * Closing takes MOMOPHONE items back from players, sends VoteManager's formatted results to the
 * sender, and clears all votes in VoteManager.
 */
package net.dorrono.despairbook.procedures;

import com.mojang.brigadier.arguments.BoolArgumentType;
import com.mojang.brigadier.context.CommandContext;

import java.util.ArrayList;
import java.util.List;

import net.dorrono.despairbook.init.DespairbookModItems;
import net.dorrono.despairbook.network.DespairbookModVariables;
import net.dorrono.despairbook.util.VoteManager;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.items.ItemHandlerHelper;

/**
 * 学级裁判投票命令
 */
public class ClasstrialavoteProcedure {
	/**
	 * sender is used only when closing, and only to receive the results.
	 */
	public static void execute(LevelAccessor world, CommandContext<CommandSourceStack> arguments, Entity sender) {
		boolean enabled = BoolArgumentType.getBool(arguments, "name");
		DespairbookModVariables.WorldVariables.get(world).classtriala_vote = enabled;
		DespairbookModVariables.WorldVariables.get(world).syncData(world);
		
		if (enabled) {
			// 开启投票：记录参与者并分发选票
			List<String> participants = new ArrayList<>();
			for (Entity entityiterator : new ArrayList<>(world.m_6907_())) {
				// Names are added for every entity in the list, players or not. Two entities with
				// the same display name produce two identical entries.
				participants.add(entityiterator.m_5446_().getString());
				
				// 给予选票 (Momophone)
				if (entityiterator instanceof Player player) {
					// A new stack is built on each pass, so players never share one ItemStack
					// instance.
					ItemStack vStack = new ItemStack(DespairbookModItems.MOMOPHONE.get()).m_41777_();
					vStack.m_41764_(1);
					ItemHandlerHelper.giveItemToPlayer(player, vStack);
				}

				// 发送开场标题
				if (!entityiterator.m_9236_().m_5776_() && entityiterator.m_20194_() != null) {
					// The title command runs with permission level 4 from a source placed at the
					// entity's own position. @p therefore resolves relative to that entity.
					entityiterator.m_20194_().m_129892_().m_230957_(
						new CommandSourceStack(CommandSource.f_80164_, entityiterator.m_20182_(), entityiterator.m_20155_(),
							entityiterator.m_9236_() instanceof ServerLevel _servLevel ? _servLevel : null,
							4, entityiterator.m_7755_().getString(), entityiterator.m_5446_(), entityiterator.m_9236_().m_7654_(), entityiterator),
						"/title @p title {\"translate\":\"text.despairbook.classtrial.vote_started\",\"color\":\"red\"}");
				}
			}
			// The participant list is handed over once, after the loop has finished, so
			// VoteManager receives the whole list in one call.
			VoteManager.setParticipants(participants);
		} else {
			// 结束投票：清理选票与结果输出
			// 1. 收回所有玩家的选票
			for (Entity entityiterator : new ArrayList<>(world.m_6907_())) {
				if (entityiterator instanceof Player player) {
					ItemStack vStack = new ItemStack(DespairbookModItems.MOMOPHONE.get());
					// The predicate compares only m_41720_ of the two stacks. Any MOMOPHONE stack
					// matches, whatever its count or tag.
					player.m_150109_().m_36022_(p -> vStack.m_41720_() == p.m_41720_(), 1, player.f_36095_.m_39730_());
				}
			}
			
			// 2. 计算并输出结果给操作者
			if (sender != null && sender.m_20310_(2) && sender instanceof Player player) {
				// Results are sent only to a sender that is a Player passing m_20310_(2).
				// Otherwise they are never shown, yet the votes below are still cleared.
				if (!player.m_9236_().m_5776_()) {
					List<String> results = VoteManager.getFormattedResults();
					for (String line : results) {
						player.m_5661_(Component.m_237113_(line), false);
					}
				}
			}
			
			// 3. 状态重置
			VoteManager.clearAllVotes();
		}
	}
}
