// Stand-in for Minecraft 1.20.1 (not served by any registry): only what the mod and its host call.
package net.minecraft.commands;

import java.util.Set;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.builder.RequiredArgumentBuilder;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.network.chat.Component;

/**
 * The server's command dispatcher. Vanilla commands that the mod runs (such as title) are not
 * rebuilt: they are recorded in the server's output with the source that ran them.
 */
public class Commands {
	private static final Set<String> VANILLA = Set.of("title");
	private final CommandDispatcher<CommandSourceStack> dispatcher = new CommandDispatcher<>();

	public static LiteralArgumentBuilder<CommandSourceStack> m_82127_(String name) {
		return LiteralArgumentBuilder.literal(name);
	}

	public static <T> RequiredArgumentBuilder<CommandSourceStack, T> m_82129_(String name, ArgumentType<T> type) {
		return RequiredArgumentBuilder.argument(name, type);
	}

	public CommandDispatcher<CommandSourceStack> m_82094_() {
		return dispatcher;
	}

	/** performPrefixedCommand */
	public void m_230957_(CommandSourceStack source, String command) {
		String input = command.startsWith("/") ? command.substring(1) : command;
		if (VANILLA.contains(input.split(" ", 2)[0]) && !dispatcher.rootLiterals().contains(input.split(" ", 2)[0])) {
			source.m_81377_().out("[command as " + source.m_81368_() + "] /" + input);
			return;
		}
		try {
			dispatcher.execute(input, source);
		} catch (CommandSyntaxException e) {
			if (e.getRawMessage().startsWith("Unknown or incomplete command"))
				source.m_81352_(Component.m_237113_("Unknown or incomplete command, see below for error"));
			source.m_81352_(Component.m_237113_(e.getMessage()));
		}
	}
}
