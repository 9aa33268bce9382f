/*
 * Registers /vote_agree, which takes a single-word voteId and forwards the level, the command
 * source and that id to VoteAgreeCommandProcedure.
 */
package net.dorrono.despairbook.command;

import com.mojang.brigadier.arguments.StringArgumentType;

import net.dorrono.despairbook.procedures.VoteAgreeCommandProcedure;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class VoteagreeCommand {
	@SubscribeEvent
	public static void registerCommand(RegisterCommandsEvent event) {
		// No requires predicate is set, so any source may run it; word() accepts only an unquoted
		// token, so ids containing spaces or quotes cannot be given.
		event.getDispatcher().register(Commands.<CommandSourceStack>m_82127_("vote_agree").then(Commands.m_82129_("voteId", StringArgumentType.word()).executes(arguments -> {
			String voteId = StringArgumentType.getString(arguments, "voteId");
			VoteAgreeCommandProcedure.execute(arguments.getSource().getUnsidedLevel(), arguments.getSource(), voteId);
			return 0;
		})));
	}
}
