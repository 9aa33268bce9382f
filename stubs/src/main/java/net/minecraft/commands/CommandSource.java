// Stand-in for Minecraft 1.20.1 (not served by any registry): only what the mod and its host call.
package net.minecraft.commands;

import net.minecraft.network.chat.Component;

/** Who hears a command's output. */
public interface CommandSource {
	/** NULL: hears nothing */
	CommandSource f_80164_ = message -> {
	};

	void m_213846_(Component message);
}
