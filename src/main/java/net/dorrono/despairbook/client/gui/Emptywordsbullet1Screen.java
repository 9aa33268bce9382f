/*
 * A client-side container screen for a 176 by 130 panel with one text field and one image button,
 * using the menu's player and block position. m_7856_ builds both widgets at offsets from the
 * panel's corner, and the field shows a translated hint and reports each edit to the menu under
 * the key "Search_pause" at index 0. Clicking the button reads the field's current text and sends
 * it, with button id 0 and x, y, z, to the server in an Emptywordsbullet1ButtonMessage. Drawing,
 * key handling, ticking and resizing all use the field created there, so they need m_7856_ to have
 * run first.
 */
package net.dorrono.despairbook.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import net.dorrono.despairbook.DespairbookMod;
import net.dorrono.despairbook.init.DespairbookModScreens;
import net.dorrono.despairbook.network.Emptywordsbullet1ButtonMessage;
import net.dorrono.despairbook.world.inventory.Emptywordsbullet1Menu;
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

public class Emptywordsbullet1Screen extends AbstractContainerScreen<Emptywordsbullet1Menu> implements DespairbookModScreens.ScreenAccessor {
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	/**
	 * The responder below sends no menu update while this flag is true.
	 */
	private boolean menuStateUpdateActive = false;

	EditBox Truth_bullet_text;
	ImageButton imagebutton_ab96cc2a2526936f2e114b6b57483e8d;

	public Emptywordsbullet1Screen(Emptywordsbullet1Menu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// Panel size in pixels, which also sets the size the background texture is stretched to.
		this.f_97726_ = 176;
		this.f_97727_ = 130;
	}

	@Override
	public void updateMenuState(int elementType, String name, Object elementState) {
		menuStateUpdateActive = true;
		menuStateUpdateActive = false;
	}

	private static final ResourceLocation texture = new ResourceLocation("despairbook:textures/screens/emptywordsbullet_1.png");

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		// The field is added only for input in m_7856_, so it has to be drawn explicitly here
		// after super.
		Truth_bullet_text.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		this.m_280072_(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int mouseX, int mouseY) {
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		// Source region 0,0 to 176 by 130 on a 176 by 130 texture, so the whole image maps one to
		// one onto the panel.
		guiGraphics.m_280163_(texture, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);

		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Escape is checked before focus so it always closes the screen.
		if (key == GLFW.GLFW_KEY_ESCAPE) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		// While the field has focus it consumes all keys except Escape, so the base screen's own
		// key handling is skipped.
		if (Truth_bullet_text.m_93696_())
			return Truth_bullet_text.m_7933_(key, b, c);
		return super.m_7933_(key, b, c);
	}

	@Override
	protected void m_181908_() {
		super.m_181908_();
		// Ticks the field each container tick so its cursor keeps updating.
		Truth_bullet_text.m_94120_();
	}

	@Override
	public void m_6574_(Minecraft minecraft, int width, int height) {
		// m_6574_ on super recreates the field through m_7856_ with empty text, so the value is
		// captured here and written back after.
		String Truth_bullet_textValue = Truth_bullet_text.m_94155_();
		super.m_6574_(minecraft, width, height);
		Truth_bullet_text.m_94144_(Truth_bullet_textValue);
	}

	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
	}

	@Override
	public void m_7856_() {
		super.m_7856_();

		// The field runs from 27 to 145 across the panel, which leaves room for the 16-pixel
		// button at 150 to 166 inside the 176-pixel width.
		Truth_bullet_text = new EditBox(this.f_96547_, this.f_97735_ + 27, this.f_97736_ + 9, 118, 18, Component.m_237115_("gui.despairbook.emptywordsbullet_1.Search_pause"));
		// 在输入框里添加额外的提示文字
		Truth_bullet_text.m_257771_(Component.m_237115_("gui.despairbook.emptywordsbullet_1.Search_pause"));

		// Allows up to 8192 characters before further input is refused.
		Truth_bullet_text.m_94199_(8192);
		// The state key is "Search_pause", not the field's name, so anything reading this state
		// from the menu must use that key.
		Truth_bullet_text.m_94151_(content -> {
			if (!menuStateUpdateActive)
				f_97732_.sendMenuStateUpdate(entity, 0, "Search_pause", content, false);
		});
		this.m_7787_(Truth_bullet_text);

		// Button
		imagebutton_ab96cc2a2526936f2e114b6b57483e8d = new ImageButton(this.f_97735_ + 150, this.f_97736_ + 10, 16, 16, 0, 0, 16, new ResourceLocation("despairbook:textures/screens/atlas/imagebutton_ab96cc2a2526936f2e114b6b57483e8d.png"), 16,
				32, e -> {
					// 在点击按钮时把按钮id、坐标和输入框的文字发送至server端
					// ----------------------------------------------------------------------
					// x,y,z是当前页面的详细坐标
					// 0应该是imageButtons的ID
					// ----------------------------------------------------------------------
					// Read at click time and may be empty. Only the server acts on this
					// button; nothing is handled locally.
					String textboxValue = Truth_bullet_text.m_94155_();
					// The text travels inside the message itself, so the server gets the value as
					// it stood at the click instead of depending on the earlier per-edit updates.
					DespairbookMod.PACKET_HANDLER.sendToServer(new Emptywordsbullet1ButtonMessage(0, x, y, z, textboxValue));
				});
		// Registered as a drawn widget, so unlike the field it needs no manual draw call.
		this.m_142416_(imagebutton_ab96cc2a2526936f2e114b6b57483e8d);
	}
}
