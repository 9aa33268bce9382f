/*
 * Registers /classtriala with one boolean argument called name, open only to sources passing
 * m_6761_(2). Running it hands the source's level and the whole parsed context to
 * ClasstrialProcedure; the boolean is not extracted here, only the context carries it.
 */
package net.dorrono.despairbook.command;

import com.mojang.brigadier.arguments.BoolArgumentType;

import net.dorrono.despairbook.procedures.ClasstrialProcedure;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.world.level.Level;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class ClasstrialaCommand {
	@SubscribeEvent
	public static void registerCommand(RegisterCommandsEvent event) {
		event.getDispatcher().register(Commands.<CommandSourceStack>m_82127_("classtriala").requires(s -> s.m_6761_(2)).then(Commands.m_82129_("name", BoolArgumentType.bool()).executes(arguments -> {
			Level world = arguments.getSource().getUnsidedLevel();
			ClasstrialProcedure.execute(world, arguments);
			// Returns 0 whatever the procedure did, so the result count never reflects success.
			return 0;
		})));
	}
}
