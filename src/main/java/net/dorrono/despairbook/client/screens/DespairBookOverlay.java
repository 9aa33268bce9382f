/*
 * Draws a small HUD on the client before the game's own GUI each frame. It sets alpha blending
 * with depth off, then draws any of six textures whose player checks pass. It always draws one
 * more texture on top, adds an icon and a translated label when a level check passes, and finally
 * restores the render state.
 */
package net.dorrono.despairbook.client.screens;

import com.mojang.blaze3d.platform.GlStateManager;
import com.mojang.blaze3d.systems.RenderSystem;

import net.dorrono.despairbook.procedures.Ui1Procedure;
import net.dorrono.despairbook.procedures.Ui2Procedure;
import net.dorrono.despairbook.procedures.Ui3Procedure;
import net.dorrono.despairbook.procedures.Ui4Procedure;
import net.dorrono.despairbook.procedures.Ui5Procedure;
import net.dorrono.despairbook.procedures.Ui6Procedure;
import net.dorrono.despairbook.procedures.Ui7aProcedure;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.GameRenderer;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RenderGuiEvent;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(Dist.CLIENT)
public class DespairBookOverlay {
	@SubscribeEvent(priority = EventPriority.NORMAL)
	public static void eventHandler(RenderGuiEvent.Pre event) {
		Level world = null;
		// With no local player, entity and world stay null, and the checks below still receive
		// null.
		Player entity = Minecraft.m_91087_().f_91074_;
		if (entity != null)
			world = entity.m_9236_();
		// Depth test and depth writes are off so the textures are not hidden behind earlier
		// drawing.
		RenderSystem.disableDepthTest();
		RenderSystem.depthMask(false);
		RenderSystem.enableBlend();
		RenderSystem.setShader(GameRenderer::m_172817_);
		RenderSystem.blendFuncSeparate(GlStateManager.SourceFactor.SRC_ALPHA, GlStateManager.DestFactor.ONE_MINUS_SRC_ALPHA, GlStateManager.SourceFactor.ONE, GlStateManager.DestFactor.ZERO);
		RenderSystem.setShaderColor(1, 1, 1, 1);
		// The six checks are independent, so several may pass at once; each passing texture is
		// drawn over the previous one in the same 32-by-32 spot at x 0, y 16.
		if (Ui1Procedure.execute(entity))
			event.getGuiGraphics().m_280163_(new ResourceLocation("despairbook:textures/screens/healthy.png"), 0, 16, 0, 0, 32, 32, 32, 32);
		if (Ui2Procedure.execute(entity))
			event.getGuiGraphics().m_280163_(new ResourceLocation("despairbook:textures/screens/bad1.png"), 0, 16, 0, 0, 32, 32, 32, 32);
		if (Ui3Procedure.execute(entity))
			event.getGuiGraphics().m_280163_(new ResourceLocation("despairbook:textures/screens/bad2.png"), 0, 16, 0, 0, 32, 32, 32, 32);
		if (Ui4Procedure.execute(entity))
			event.getGuiGraphics().m_280163_(new ResourceLocation("despairbook:textures/screens/bad3.png"), 0, 16, 0, 0, 32, 32, 32, 32);
		if (Ui5Procedure.execute(entity))
			event.getGuiGraphics().m_280163_(new ResourceLocation("despairbook:textures/screens/bad4.png"), 0, 16, 0, 0, 32, 32, 32, 32);
		if (Ui6Procedure.execute(entity))
			event.getGuiGraphics().m_280163_(new ResourceLocation("despairbook:textures/screens/bad5.png"), 0, 16, 0, 0, 32, 32, 32, 32);
		// Always drawn, and drawn after the six, so it lies on top of them.
		event.getGuiGraphics().m_280163_(new ResourceLocation("despairbook:textures/screens/a.png"), 0, 16, 0, 0, 32, 32, 32, 32);
		// This check is evaluated twice per frame, once for the icon at y 49 and again for the
		// label at y 79; each draws only when it returns true.
		if (Ui7aProcedure.execute(world)) {
			event.getGuiGraphics().m_280163_(new ResourceLocation("despairbook:textures/screens/soucha.png"), -1, 49, 0, 0, 32, 32, 32, 32);
		}
		if (Ui7aProcedure.execute(world)) {
			event.getGuiGraphics().m_280614_(Minecraft.m_91087_().f_91062_, Component.m_237115_("gui.despairbook.despair_book.label_sou_cha_jie_duan"), 0, 79, -13312, false);
		}
		// Puts back depth writes, default blending and depth testing so later GUI drawing is not
		// affected by the state set above.
		RenderSystem.depthMask(true);
		RenderSystem.defaultBlendFunc();
		RenderSystem.enableDepthTest();
		RenderSystem.disableBlend();
		RenderSystem.setShaderColor(1, 1, 1, 1);
	}
}
