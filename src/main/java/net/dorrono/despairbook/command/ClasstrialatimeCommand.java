package net.dorrono.despairbook.command;

import com.mojang.brigadier.arguments.DoubleArgumentType;

import net.dorrono.despairbook.procedures.ClasstrialabXiaoGuoChiXuShiMeiKeFaShensgProcedure;
import net.dorrono.despairbook.procedures.ClasstrialabXiaoGuoChiXuShiMeiKeFaShenssgProcedure;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.util.FakePlayerFactory;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class ClasstrialatimeCommand {
	@SubscribeEvent
	public static void registerCommand(RegisterCommandsEvent event) {
		// The "set" and "add" branches take the same two doubles in the same order, and only the
		// procedure differs. doubleArg has no bounds, so negative values and zero are accepted.
		// The requires check covers both branches.
		event.getDispatcher().register(Commands.<CommandSourceStack>m_82127_("classtriala_time").requires(s -> s.m_6761_(2)).then(Commands.m_82127_("set").then(Commands.m_82129_("a", DoubleArgumentType.doubleArg()).then(Commands.m_82129_("s", DoubleArgumentType.doubleArg()).executes(arguments -> {
			Level world = arguments.getSource().getUnsidedLevel();
			arguments.getSource().m_81371_().m_7096_();
			arguments.getSource().m_81371_().m_7098_();
			arguments.getSource().m_81371_().m_7094_();
			Entity entity = arguments.getSource().m_81373_();
			if (entity == null && world instanceof ServerLevel _servLevel)
				entity = FakePlayerFactory.getMinecraft(_servLevel);
			Direction direction = Direction.DOWN;
			if (entity != null)
				direction = entity.m_6350_();
			// The procedure is given the whole context rather than parsed values, so any reading
			// of "a" and "s" happens inside it.
			ClasstrialabXiaoGuoChiXuShiMeiKeFaShensgProcedure.execute(world, arguments);
			return 0;
		})))).then(Commands.m_82127_("add").then(Commands.m_82129_("a", DoubleArgumentType.doubleArg()).then(Commands.m_82129_("s", DoubleArgumentType.doubleArg()).executes(arguments -> {
			Level world = arguments.getSource().getUnsidedLevel();
			arguments.getSource().m_81371_().m_7096_();
			arguments.getSource().m_81371_().m_7098_();
			arguments.getSource().m_81371_().m_7094_();
			Entity entity = arguments.getSource().m_81373_();
			if (entity == null && world instanceof ServerLevel _servLevel)
				entity = FakePlayerFactory.getMinecraft(_servLevel);
			Direction direction = Direction.DOWN;
			if (entity != null)
				direction = entity.m_6350_();
			ClasstrialabXiaoGuoChiXuShiMeiKeFaShenssgProcedure.execute(world, arguments);
			// Both branches report 0 to Brigadier regardless of outcome.
			return 0;
		})))));
	}
}
