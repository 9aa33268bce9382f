/*
 * Registers /classtriala_time, limited to sources passing m_6761_(2), with two branches: set and
 * add. Each branch needs two double arguments, a then s, and sends the level and full context to
 * its own procedure. Set goes to ClasstrialabXiaoGuoChiXuShiMeiKeFaShensgProcedure and add goes to
 * ClasstrialabXiaoGuoChiXuShiMeiKeFaShenssgProcedure; the two names differ by one letter.
 */
package net.dorrono.despairbook.command;

import com.mojang.brigadier.arguments.DoubleArgumentType;

import net.dorrono.despairbook.procedures.ClasstrialabXiaoGuoChiXuShiMeiKeFaShensgProcedure;
import net.dorrono.despairbook.procedures.ClasstrialabXiaoGuoChiXuShiMeiKeFaShenssgProcedure;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.world.level.Level;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class ClasstrialatimeCommand {
	@SubscribeEvent
	public static void registerCommand(RegisterCommandsEvent event) {
		// doubleArg() has no bounds, so negative, zero or very large values reach the procedures
		// unchecked; both arguments are required, since only the s node executes.
		event.getDispatcher().register(Commands.<CommandSourceStack>m_82127_("classtriala_time").requires(s -> s.m_6761_(2)).then(Commands.m_82127_("set").then(Commands.m_82129_("a", DoubleArgumentType.doubleArg()).then(Commands.m_82129_("s", DoubleArgumentType.doubleArg()).executes(arguments -> {
			Level world = arguments.getSource().getUnsidedLevel();
			ClasstrialabXiaoGuoChiXuShiMeiKeFaShensgProcedure.execute(world, arguments);
			return 0;
		})))).then(Commands.m_82127_("add").then(Commands.m_82129_("a", DoubleArgumentType.doubleArg()).then(Commands.m_82129_("s", DoubleArgumentType.doubleArg()).executes(arguments -> {
			Level world = arguments.getSource().getUnsidedLevel();
			ClasstrialabXiaoGuoChiXuShiMeiKeFaShenssgProcedure.execute(world, arguments);
			return 0;
		})))));
	}
}
