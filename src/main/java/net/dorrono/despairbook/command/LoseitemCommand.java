/*
 * Registers /loseitem with one boolean argument called allow, limited to sources passing
 * m_6761_(2). It hands the level and the full parsed context to LoseitemProcedure; the flag is not
 * pulled out here.
 */
package net.dorrono.despairbook.command;

import com.mojang.brigadier.arguments.BoolArgumentType;

import net.dorrono.despairbook.procedures.LoseitemProcedure;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.world.level.Level;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class LoseitemCommand {
	@SubscribeEvent
	public static void registerCommand(RegisterCommandsEvent event) {
		event.getDispatcher().register(Commands.<CommandSourceStack>m_82127_("loseitem").requires(s -> s.m_6761_(2)).then(Commands.m_82129_("allow", BoolArgumentType.bool()).executes(arguments -> {
			Level world = arguments.getSource().getUnsidedLevel();
			LoseitemProcedure.execute(world, arguments);
			// Always reports 0, whatever the procedure does.
			return 0;
		})));
	}
}
