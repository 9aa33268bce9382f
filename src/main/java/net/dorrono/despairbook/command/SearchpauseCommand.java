/*
 * Registers /search_pause, limited to sources passing m_6761_(2), with one boolean argument called
 * name.
 */
package net.dorrono.despairbook.command;

import com.mojang.brigadier.arguments.BoolArgumentType;

import net.dorrono.despairbook.procedures.SearchphaseProcedure;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.world.level.Level;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class SearchpauseCommand {
	@SubscribeEvent
	public static void registerCommand(RegisterCommandsEvent event) {
		event.getDispatcher().register(Commands.<CommandSourceStack>m_82127_("search_pause").requires(s -> s.m_6761_(2)).then(Commands.m_82129_("name", BoolArgumentType.bool()).executes(arguments -> {
			Level world = arguments.getSource().getUnsidedLevel();
			// Calls the same SearchphaseProcedure, with the same argument shape, as /search, so
			// the two commands differ only in their literal name.
			SearchphaseProcedure.execute(world, arguments);
			return 0;
		})));
	}
}
