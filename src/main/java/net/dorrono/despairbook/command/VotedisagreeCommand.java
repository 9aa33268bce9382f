/*
 * Registers /vote_disagree, which takes one unquoted word as voteId and passes the level, the
 * command source and the id to VoteDisagreeCommandProcedure.
 */
package net.dorrono.despairbook.command;

import com.mojang.brigadier.arguments.StringArgumentType;

import net.dorrono.despairbook.procedures.VoteDisagreeCommandProcedure;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class VotedisagreeCommand {
	@SubscribeEvent
	public static void registerCommand(RegisterCommandsEvent event) {
		// Unlike the class-trial commands this one has no permission requirement, so any source
		// can run it; it returns 0 regardless of the outcome.
		event.getDispatcher().register(Commands.<CommandSourceStack>m_82127_("vote_disagree").then(Commands.m_82129_("voteId", StringArgumentType.word()).executes(arguments -> {
			String voteId = StringArgumentType.getString(arguments, "voteId");
			VoteDisagreeCommandProcedure.execute(arguments.getSource().getUnsidedLevel(), arguments.getSource(), voteId);
			return 0;
		})));
	}
}
