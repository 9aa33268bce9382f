/*
 * Renders the chest screen in three steps around the base screen's own drawing, with the
 * view_chest texture as the background at its natural size.
 */
package net.dorrono.despairbook.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import net.dorrono.despairbook.world.inventory.ViewChestMenu;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;

/**
 * Screen of the evidence chest: its 27 slots above the player's inventory, in the 176x166 chest
 * layout that ViewChestMenu places its slots in.
 */
public class ViewChestScreen extends AbstractContainerScreen<ViewChestMenu> {
	private static final ResourceLocation texture = new ResourceLocation("despairbook:textures/screens/view_chest.png");

	public ViewChestScreen(ViewChestMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		// The screen's size matches the texture's 176x166, which m_7286_ also passes as the
		// texture size, so the image is drawn unscaled.
		this.f_97726_ = 176;
		this.f_97727_ = 166;
	}

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		this.m_280072_(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int mouseX, int mouseY) {
		// The shader colour is set to white so the texture isn't tinted by colour left over from
		// earlier drawing, and blending is on so its transparent parts stay see-through; blending
		// is turned off again afterwards.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		guiGraphics.m_280163_(texture, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);
		RenderSystem.disableBlend();
	}
}
