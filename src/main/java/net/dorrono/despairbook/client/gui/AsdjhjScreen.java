/*
 * A client-side container screen for a 250 by 230 panel with one text field and one image button,
 * built from the menu's world, block position and player. m_7856_ creates both widgets at offsets
 * from the panel's corner, so drawing, key handling, ticking and resizing all depend on it having
 * run first. Each edit of the field is passed to the menu's sendMenuStateUpdate under the key
 * "Search" at index 0. Clicking the button sends an AsdjhjButtonMessage with id 0 and the stored
 * x, y, z to the server, and also runs the same handler locally.
 */
package net.dorrono.despairbook.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import net.dorrono.despairbook.DespairbookMod;
import net.dorrono.despairbook.init.DespairbookModScreens;
import net.dorrono.despairbook.network.AsdjhjButtonMessage;
import net.dorrono.despairbook.world.inventory.AsdjhjMenu;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.client.gui.components.ImageButton;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import org.lwjgl.glfw.GLFW;

public class AsdjhjScreen extends AbstractContainerScreen<AsdjhjMenu> implements DespairbookModScreens.ScreenAccessor {
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	/**
	 * The field's responder checks this flag and sends no update through the menu while it is
	 * true.
	 */
	private boolean menuStateUpdateActive = false;

	EditBox Search;
	ImageButton imagebutton_ab96cc2a2526936f2e114b6b57483e8d;

	public AsdjhjScreen(AsdjhjMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// Panel size in pixels; the background draw stretches the whole texture to exactly this
		// width and height.
		this.f_97726_ = 250;
		this.f_97727_ = 230;
	}

	@Override
	public void updateMenuState(int elementType, String name, Object elementState) {
		menuStateUpdateActive = true;
		menuStateUpdateActive = false;
	}

	private static final ResourceLocation texture = new ResourceLocation("despairbook:textures/screens/asdjhj.png");

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		// The field is registered with m_7787_ rather than as a drawn widget, so it is drawn here
		// by hand, after super.
		Search.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		this.m_280072_(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int mouseX, int mouseY) {
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		guiGraphics.m_280163_(texture, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);

		// The overlay starts 12 left and 20 above the panel and is 275 by 267, so it ends at 263
		// and 247 and overhangs the 250 by 230 panel by 13 pixels on the right and 17 below.
		guiGraphics.m_280163_(new ResourceLocation("despairbook:textures/screens/016dbff5adfab1125669e3f6a15fbbf3.png"), this.f_97735_ + -12, this.f_97736_ + -20, 0, 0, 275, 267, 275, 267);

		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Escape is tested before focus so the screen always closes, even while typing.
		if (key == GLFW.GLFW_KEY_ESCAPE) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		// A focused field takes every other key, so those keys never reach the base screen while
		// the player is typing.
		if (Search.m_93696_())
			return Search.m_7933_(key, b, c);
		return super.m_7933_(key, b, c);
	}

	@Override
	protected void m_181908_() {
		super.m_181908_();
		Search.m_94120_();
	}

	@Override
	public void m_6574_(Minecraft minecraft, int width, int height) {
		// m_6574_ on super rebuilds the widgets through m_7856_, which creates a new empty field,
		// so the text is saved first and restored afterwards.
		String SearchValue = Search.m_94155_();
		super.m_6574_(minecraft, width, height);
		Search.m_94144_(SearchValue);
	}

	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		Search = new EditBox(this.f_96547_, this.f_97735_ + 97, this.f_97736_ + 13, 118, 18, Component.m_237115_("gui.despairbook.asdjhj.Search"));
		// Lets the field hold up to 8192 characters; every accepted change fires the responder
		// below.
		Search.m_94199_(8192);
		Search.m_94151_(content -> {
			if (!menuStateUpdateActive)
				f_97732_.sendMenuStateUpdate(entity, 0, "Search", content, false);
		});
		this.m_7787_(Search);

		// The 16 by 32 atlas holds two 16-pixel states stacked, and the 16 after the texture
		// origin is the vertical step to the hovered one.
		imagebutton_ab96cc2a2526936f2e114b6b57483e8d = new ImageButton(this.f_97735_ + 222, this.f_97736_ + 13, 16, 16, 0, 0, 16, new ResourceLocation("despairbook:textures/screens/atlas/imagebutton_ab96cc2a2526936f2e114b6b57483e8d.png"), 16, 32, e -> {
			DespairbookMod.PACKET_HANDLER.sendToServer(new AsdjhjButtonMessage(0, x, y, z));
			// Runs the same handler on the client with the same id 0 and position as the message
			// sent to the server.
			AsdjhjButtonMessage.handleButtonAction(entity, 0, x, y, z);
		});
		this.m_142416_(imagebutton_ab96cc2a2526936f2e114b6b57483e8d);
	}
}
