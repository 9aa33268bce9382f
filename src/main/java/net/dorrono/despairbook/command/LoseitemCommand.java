package net.dorrono.despairbook.command;

import com.mojang.brigadier.arguments.BoolArgumentType;

import net.dorrono.despairbook.procedures.LoseitemProcedure;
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
public class LoseitemCommand {
	@SubscribeEvent
	public static void registerCommand(RegisterCommandsEvent event) {
		// The single bool argument is named "allow". The requires predicate applies to the whole
		// command.
		event.getDispatcher().register(Commands.<CommandSourceStack>m_82127_("loseitem").requires(s -> s.m_6761_(2)).then(Commands.m_82129_("allow", BoolArgumentType.bool()).executes(arguments -> {
			Level world = arguments.getSource().getUnsidedLevel();
			arguments.getSource().m_81371_().m_7096_();
			arguments.getSource().m_81371_().m_7098_();
			arguments.getSource().m_81371_().m_7094_();
			Entity entity = arguments.getSource().m_81373_();
			// A Forge fake player is substituted when there is no entity and the level is a
			// ServerLevel; otherwise entity can remain null.
			if (entity == null && world instanceof ServerLevel _servLevel)
				entity = FakePlayerFactory.getMinecraft(_servLevel);
			Direction direction = Direction.DOWN;
			if (entity != null)
				direction = entity.m_6350_();
			LoseitemProcedure.execute(world, arguments);
			// Brigadier always receives 0 as the result.
			return 0;
		})));
	}
}
