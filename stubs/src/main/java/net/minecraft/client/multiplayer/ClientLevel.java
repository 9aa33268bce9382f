// Stand-in for Minecraft 1.20.1 (not served by any registry): only what the mod and its host call.
package net.minecraft.client.multiplayer;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

/** The client's copy of the level: it holds the local player. */
public class ClientLevel extends Level {
	private final List<Player> players = new ArrayList<>();

	public ClientLevel() {
		super(true);
	}

	@Override
	public List<Player> m_6907_() {
		return players;
	}
}
