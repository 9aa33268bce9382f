/*
 * A client-side container screen for a 140 by 200 panel with a seat-number text field and one
 * large image button, using the menu's player and block position. m_7856_ creates the field, with
 * a translated hint, and the button at offsets from the panel's corner. The field reports each
 * edit to the menu under the key "Seat_number" at index 0. On a click, the button sends the
 * field's current text with id 0 and x, y, z to the server in a FghgfButtonMessage. Drawing, key
 * handling, ticking and resizing all act on the field built in m_7856_, so it must run before
 * them.
 */
package net.dorrono.despairbook.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import net.dorrono.despairbook.DespairbookMod;
import net.dorrono.despairbook.init.DespairbookModScreens;
import net.dorrono.despairbook.network.FghgfButtonMessage;
import net.dorrono.despairbook.world.inventory.FghgfMenu;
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

public class FghgfScreen extends AbstractContainerScreen<FghgfMenu> implements DespairbookModScreens.ScreenAccessor {
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	/**
	 * While this is true, the responder in m_7856_ skips sending edits through the menu.
	 */
	private boolean menuStateUpdateActive = false;

	EditBox Seat_number;
	ImageButton imagebutton_2298edec3eed086799aa8336c9e97f56;

	public FghgfScreen(FghgfMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// Panel size in pixels; both background draws are sized to match it.
		this.f_97726_ = 140;
		this.f_97727_ = 200;
	}

	@Override
	public void updateMenuState(int elementType, String name, Object elementState) {
		menuStateUpdateActive = true;
		menuStateUpdateActive = false;
	}

	private static final ResourceLocation texture = new ResourceLocation("despairbook:textures/screens/fghgf.png");

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		// The field is registered for input only, so it is drawn here by hand after the base
		// screen.
		Seat_number.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		this.m_280072_(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int mouseX, int mouseY) {
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		guiGraphics.m_280163_(texture, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);

		// The overlay is the same 140 by 200 as the panel but shifted one pixel left and two down,
		// so its bottom edge overhangs the panel by 2 pixels.
		guiGraphics.m_280163_(new ResourceLocation("despairbook:textures/screens/2298edec3eed086799aa86c9e97f56d3.png"), this.f_97735_ + -1, this.f_97736_ + 2, 0, 0, 140, 200, 140, 200);

		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Escape closes the screen before the focus check, so typing cannot block it.
		if (key == GLFW.GLFW_KEY_ESCAPE) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		// A focused field receives every key except Escape, so typing never triggers the base
		// screen's own key actions.
		if (Seat_number.m_93696_())
			return Seat_number.m_7933_(key, b, c);
		return super.m_7933_(key, b, c);
	}

	@Override
	protected void m_181908_() {
		super.m_181908_();
		// Advances the field's tick each container tick so its cursor keeps updating.
		Seat_number.m_94120_();
	}

	@Override
	public void m_6574_(Minecraft minecraft, int width, int height) {
		// Rebuilding through super creates a fresh empty field, so the typed value is kept here
		// and set again after the call.
		String Seat_numberValue = Seat_number.m_94155_();
		super.m_6574_(minecraft, width, height);
		Seat_number.m_94144_(Seat_numberValue);
	}

	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
	}

	@Override
	public void m_7856_() {
		super.m_7856_();

		// At x 11 with width 118, the field ends at 129 and leaves 11 pixels on each side of the
		// 140-pixel panel.
		Seat_number = new EditBox(this.f_96547_, this.f_97735_ + 11, this.f_97736_ + 43, 118, 18, Component.m_237115_("gui.despairbook.fghgf.Seat_number"));
		// 在输入框里添加额外的提示文字
		Seat_number.m_257771_(Component.m_237115_("gui.despairbook.fghgf.Seat_number"));

		// Caps input at 8192 characters; each change within that cap reaches the responder.
		Seat_number.m_94199_(8192);
		// Each edit is sent under "Seat_number" with index 0; the server reads this key, not the
		// field object.
		Seat_number.m_94151_(content -> {
			if (!menuStateUpdateActive)
				f_97732_.sendMenuStateUpdate(entity, 0, "Seat_number", content, false);
		});
		this.m_7787_(Seat_number);

		// Button
		imagebutton_2298edec3eed086799aa8336c9e97f56 = new ImageButton(this.f_97735_ + 23, this.f_97736_ + 75, 92, 93, 0, 0, 93, new ResourceLocation("despairbook:textures/screens/atlas/imagebutton_2298edec3eed086799aa8336c9e97f56.png"), 92, 186, e -> {
			// 在点击按钮时把按钮id、坐标和输入框的文字发送至server端
			// ----------------------------------------------------------------------
			// x,y,z是当前页面的详细坐标
			// 0应该是imageButtons的ID
			// ----------------------------------------------------------------------
			// Read when clicked, so an empty box sends an empty string. The server handles it;
			// nothing runs locally.
			String textboxValue = Seat_number.m_94155_();
			// The text is part of the message, so the server sees it exactly as it was at the
			// click even if no state update has arrived.
			DespairbookMod.PACKET_HANDLER.sendToServer(new FghgfButtonMessage(0, x, y, z, textboxValue));
		});
		// The 92 by 186 atlas stacks two 93-pixel states, and the 93 passed as the vertical step
		// selects the lower one on hover; the button spans 23 to 115 across and 75 to 168 down.
		this.m_142416_(imagebutton_2298edec3eed086799aa8336c9e97f56);
	}
}
