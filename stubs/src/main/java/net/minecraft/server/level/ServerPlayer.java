// Stand-in for Minecraft 1.20.1 (not served by any registry): only what the mod and its host call.
package net.minecraft.server.level;

import net.minecraft.client.Minecraft;
import net.minecraft.network.chat.ClickEvent;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.common.ForgeHooks;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerContainerEvent;

public class ServerPlayer extends Player {
	private final MinecraftServer server;
	private int containerCounter;

	public ServerPlayer(MinecraftServer server, ServerLevel level, String name, int permissionLevel) {
		super(level, name);
		this.server = server;
		this.permissionLevel = permissionLevel;
	}

	/** What the player's client shows, printed: chat buttons' commands follow their text in brackets. */
	@Override
	public void m_5661_(Component message, boolean actionBar) {
		server.out("[to " + name + (actionBar ? ", action bar" : "") + "] " + printable(message));
	}

	@Override
	public void m_213846_(Component message) {
		m_5661_(message, false);
	}

	private static String printable(Component component) {
		if (!(component instanceof MutableComponent m))
			return component.getString();
		StringBuilder out = new StringBuilder(m.contents());
		ClickEvent click = m.m_7383_().m_131182_();
		if (click != null)
			out.append(" [").append(click.m_130623_()).append(']');
		for (Component sibling : m.m_7360_())
			out.append(printable(sibling));
		return out.toString();
	}

	/** nextContainerCounter */
	public int m_9217_() {
		containerCounter = containerCounter % 100 + 1;
		return containerCounter;
	}

	/** closeContainer: the client's screen closes too */
	@Override
	public void m_6915_() {
		Minecraft client = Minecraft.m_91087_();
		if (client != null && client.serverPlayer == this)
			client.clientSideCloseContainer();
		m_9230_();
	}

	/** doCloseContainer */
	public void m_9230_() {
		f_36096_.m_6877_(this);
		MinecraftForge.EVENT_BUS.post(new PlayerContainerEvent.Close(this, f_36096_));
		super.m_6915_();
	}

	/** The player uses the item in a hand, as the server handles it (nothing while it cools down). */
	public boolean useItem(InteractionHand hand) {
		ItemStack stack = m_21120_(hand);
		if (stack.m_41619_() || m_36335_().m_41519_(stack.m_41720_()))
			return false;
		return stack.m_41682_(m_9236_(), this, hand).consumed();
	}

	/** drop(boolean): the player tosses the selected stack, or one of it; Forge's toss event may cancel it. */
	public ItemEntity tossSelected(boolean fullStack) {
		ItemStack selected = m_150109_().m_36056_();
		if (selected.m_41619_())
			return null;
		ItemStack tossed = m_150109_().m_7407_(m_150109_().f_35977_, fullStack ? selected.m_41613_() : 1);
		return ForgeHooks.onPlayerTossEvent(this, tossed, true);
	}
}
