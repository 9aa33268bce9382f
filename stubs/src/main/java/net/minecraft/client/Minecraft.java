// Stand-in for Minecraft 1.20.1 (not served by any registry): only what the mod and its host call.
package net.minecraft.client;

import com.mojang.blaze3d.platform.Window;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.MenuType;
import net.minecraftforge.client.event.RenderGuiEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;

/**
 * The one local client: a client level and player standing for one server player, a current
 * screen, client ticks and HUD frames. What the server would send it of its player (health,
 * effects, inventory, permission) is copied over by sync().
 */
public class Minecraft {
	private static Minecraft instance;
	/** player */
	public final LocalPlayer f_91074_;
	/** level */
	public final ClientLevel f_91073_;
	/** screen */
	public Screen f_91080_;
	/** font */
	public final Font f_91062_ = new Font();
	/** The server player this client plays. */
	public final ServerPlayer serverPlayer;
	private final Window window = new Window(427, 240);

	public Minecraft(ServerPlayer serverPlayer) {
		this.serverPlayer = serverPlayer;
		this.f_91073_ = new ClientLevel();
		this.f_91074_ = new LocalPlayer(this, f_91073_, serverPlayer.m_7755_().getString());
		f_91073_.m_6907_().add(f_91074_);
		instance = this;
		sync();
	}

	/** getInstance */
	public static Minecraft m_91087_() {
		return instance;
	}


	/** setScreen */
	public void m_91152_(Screen screen) {
		if (f_91080_ != null)
			f_91080_.m_7861_();
		f_91080_ = screen;
		if (screen != null)
			screen.m_6575_(this, window.m_85445_(), window.m_85446_());
	}

	/** The server opened a menu: build the client's copy and open its screen. */
	public void openMenu(MenuType<?> type, int id, FriendlyByteBuf extraData, Component title) {
		AbstractContainerMenu menu = type.create(id, f_91074_.m_150109_(), extraData);
		Screen screen = MenuScreens.create(type, menu, f_91074_.m_150109_(), title);
		if (screen != null) {
			f_91074_.f_36096_ = menu;
			m_91152_(screen);
		}
	}

	public void clientSideCloseContainer() {
		m_91152_(null);
		f_91074_.f_36096_ = f_91074_.f_36095_;
	}

	/** What the server tells the client of its player. */
	public void sync() {
		f_91074_.permissionLevel = serverPlayer.permissionLevel;
		f_91074_.m_21153_(serverPlayer.m_21223_());
		f_91074_.m_6034_(serverPlayer.m_20185_(), serverPlayer.m_20186_(), serverPlayer.m_20189_());
		f_91074_.m_21219_();
		for (MobEffectInstance effect : serverPlayer.m_21220_())
			f_91074_.m_147215_(new MobEffectInstance(effect));
		for (int i = 0; i < f_91074_.m_150109_().m_6643_(); i++)
			f_91074_.m_150109_().m_6836_(i, serverPlayer.m_150109_().m_8020_(i).m_41777_());
	}

	public void tick() {
		MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.START));
		if (f_91080_ != null)
			f_91080_.m_86600_();
		MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.END));
	}

	/** One frame: the HUD's pre-render event, then the open screen. Returns what was drawn. */
	public GuiGraphics renderFrame() {
		GuiGraphics graphics = new GuiGraphics();
		MinecraftForge.EVENT_BUS.post(new RenderGuiEvent.Pre(window, graphics, 0));
		if (f_91080_ != null)
			f_91080_.m_88315_(graphics, 0, 0, 0);
		return graphics;
	}

	/** A key goes to the open screen, or with none open to the key mappings. */
	public void key(int keyCode, boolean down) {
		if (down && f_91080_ != null)
			f_91080_.m_7933_(keyCode, 0, 0);
		else
			KeyMapping.set(keyCode, down);
	}
}
