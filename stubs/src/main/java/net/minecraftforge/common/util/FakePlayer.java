// Stand-in for Forge 47 (not served by any registry): only what the mod and its host call.
package net.minecraftforge.common.util;

import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;

/** A server player with no client and no place in the level's player list; nobody reads what it is sent. */
public class FakePlayer extends ServerPlayer {
	public FakePlayer(ServerLevel level, String name) {
		super(level.m_7654_(), level, name, 0);
	}

	@Override
	public void m_5661_(Component message, boolean actionBar) {
	}
}
