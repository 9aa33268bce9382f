/*
 * Registers /classtriala_pause with one boolean argument called name, limited to sources passing
 * m_6761_(2). It passes the level plus the full command context to ClasstrialvccvProcedure; the
 * boolean is not extracted here, only the context carries it.
 */
package net.dorrono.despairbook.command;

import com.mojang.brigadier.arguments.BoolArgumentType;

import net.dorrono.despairbook.procedures.ClasstrialvccvProcedure;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.world.level.Level;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class ClasstrialapauseCommand {
	@SubscribeEvent
	public static void registerCommand(RegisterCommandsEvent event) {
		event.getDispatcher().register(Commands.<CommandSourceStack>m_82127_("classtriala_pause").requires(s -> s.m_6761_(2)).then(Commands.m_82129_("name", BoolArgumentType.bool()).executes(arguments -> {
			Level world = arguments.getSource().getUnsidedLevel();
			ClasstrialvccvProcedure.execute(world, arguments);
			// The reported result is always 0.
			return 0;
		})));
	}
}
