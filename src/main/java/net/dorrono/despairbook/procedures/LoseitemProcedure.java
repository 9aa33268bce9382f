/*
 * Handles a command with a boolean argument named "allow". It stores the value as allow_item_drop
 * in the world variables, syncs them, and prints a log line built from a translated format string.
 * A player who ran the command then gets one of two translated messages.
 */
package net.dorrono.despairbook.procedures;

import com.mojang.brigadier.arguments.BoolArgumentType;
import com.mojang.brigadier.context.CommandContext;

import net.dorrono.despairbook.network.DespairbookModVariables;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;

public class LoseitemProcedure {

	public static void execute(LevelAccessor world, CommandContext<CommandSourceStack> arguments) {
		// A null context returns before anything is read or written.
		if (arguments == null)
			return;

		// 读取参数
		boolean allow = BoolArgumentType.getBool(arguments, "allow");

		// 更新世界变量
		var worldData = DespairbookModVariables.WorldVariables.get(world);
		worldData.allow_item_drop = allow;
		// syncData is called right after the write, so it works with the new allow_item_drop
		// value.
		worldData.syncData(world);

		// 添加调试信息
		System.out.println(String.format(Component.m_237115_("despairbook.log.loseitem_executed").getString(), allow, worldData.allow_item_drop));

		// 发送执行者消息
		CommandSourceStack source = arguments.getSource();
		// Only a source whose m_81373_() is a Player gets feedback; any other source gets no
		// reply.
		if (source.m_81373_() instanceof Player player) {
			if (allow) {
				player.m_5661_(Component.m_237115_("despairbook.command.loseitem.allowed"), false);
			} else {
				player.m_5661_(Component.m_237115_("despairbook.command.loseitem.forbidden"), false);
			}
		}
	}
}
