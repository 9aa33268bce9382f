// Stand-in for Minecraft 1.20.1 (not served by any registry): only what the mod and its host call.
package net.minecraft.client.player;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.world.entity.player.Player;

/** The client's own player. */
public class LocalPlayer extends Player {
	private final Minecraft minecraft;

	public LocalPlayer(Minecraft minecraft, ClientLevel level, String name) {
		super(level, name);
		this.minecraft = minecraft;
	}

	/** closeContainer: tells the server, then closes the screen here */
	@Override
	public void m_6915_() {
		if (minecraft.serverPlayer != null)
			minecraft.serverPlayer.m_9230_();
		minecraft.clientSideCloseContainer();
	}
}
