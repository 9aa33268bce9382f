/*
 * Registers /classtriala_vote with one boolean argument called name for sources passing
 * m_6761_(2). It passes the level, the full context and an acting entity to
 * ClasstrialavoteProcedure.
 */
package net.dorrono.despairbook.command;

import com.mojang.brigadier.arguments.BoolArgumentType;

import net.dorrono.despairbook.procedures.ClasstrialavoteProcedure;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.util.FakePlayerFactory;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class ClasstrialavotesCommand {
	@SubscribeEvent
	public static void registerCommand(RegisterCommandsEvent event) {
		event.getDispatcher().register(Commands.<CommandSourceStack>m_82127_("classtriala_vote").requires(s -> s.m_6761_(2)).then(Commands.m_82129_("name", BoolArgumentType.bool()).executes(arguments -> {
			Level world = arguments.getSource().getUnsidedLevel();
			Entity entity = arguments.getSource().m_81373_();
			// When the source supplies no entity, a Forge fake player for the server level is used
			// instead, so the procedure receives a null entity only when the level is not a
			// ServerLevel.
			if (entity == null && world instanceof ServerLevel _servLevel)
				entity = FakePlayerFactory.getMinecraft(_servLevel);
			ClasstrialavoteProcedure.execute(world, arguments, entity);
			return 0;
		})));
	}
}
