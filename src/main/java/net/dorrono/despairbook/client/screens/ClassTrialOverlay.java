/*
 * Paints the class trial layers over the HUD before the rest of the GUI each frame. The handler
 * switches depth off and blending on, then asks one procedure per layer whether it shows: the time
 * text, every matching trial frame, the closing frame, then the pause image. Because they are
 * drawn in that order, later layers cover earlier ones. Each image is stretched by frame over the
 * full w by h window, and the render state is put back to defaults at the end.
 */
package net.dorrono.despairbook.client.screens;

import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

import com.mojang.blaze3d.platform.GlStateManager;
import com.mojang.blaze3d.systems.RenderSystem;

import net.dorrono.despairbook.procedures.AsdasdasXianShiYouXiNeiDieJiaCenagProcedure;
import net.dorrono.despairbook.procedures.AsdasdasXianShiYouXiNeiDieJiaCengProcedure;
import net.dorrono.despairbook.procedures.AsdasdasXianShiYouXiNeiDieJiaCengdx1Procedure;
import net.dorrono.despairbook.procedures.AsdasdasXianShiYouXiNeiDieJiaCengdx2Procedure;
import net.dorrono.despairbook.procedures.AsdasdasXianShiYouXiNeiDieJiaCengdx3Procedure;
import net.dorrono.despairbook.procedures.AsdasdasXianShiYouXiNeiDieJiaCengdx4Procedure;
import net.dorrono.despairbook.procedures.AsdasdasXianShiYouXiNeiDieJiaCengdx5Procedure;
import net.dorrono.despairbook.procedures.AsdasdasXianShiYouXiNeiDieJiaCengdx6Procedure;
import net.dorrono.despairbook.procedures.AsdasdasXianShiYouXiNeiDieJiaCengdx7Procedure;
import net.dorrono.despairbook.procedures.AsdasdasXianShiYouXiNeiDieJiaCengdxProcedure;
import net.dorrono.despairbook.procedures.FdsfProcedure;
import net.dorrono.despairbook.procedures.SAsdasdasXianShiYouXiNeiDieJiaCengdx5Procedure;
import net.dorrono.despairbook.procedures.SacsaXianShiYouXiNeiDieJiaCengProcedure;
import net.dorrono.despairbook.procedures.SacsaXianShiYouXiNeiDieJiaCvbnengProcedure;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.renderer.GameRenderer;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RenderGuiEvent;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * The class trial HUD: the remaining time while a trial runs, the opening and running frames that
 * the effects' amplifiers pick, the closing frame, and the pause image.
 */
@Mod.EventBusSubscriber(Dist.CLIENT)
public class ClassTrialOverlay {
	/**
	 * The frame each amplifier band picks while CLASSTRIALAA or CLASSTRIALAB runs, in the order the
	 * bands rise. The frames cover the whole screen.
	 */
	private static final List<Map.Entry<Predicate<Entity>, String>> TRIAL_FRAMES = List.of(Map.entry(AsdasdasXianShiYouXiNeiDieJiaCengdxProcedure::execute, "classtrial_dx"),
			Map.entry(AsdasdasXianShiYouXiNeiDieJiaCengdx1Procedure::execute, "classtrial_dx1"), Map.entry(AsdasdasXianShiYouXiNeiDieJiaCengdx2Procedure::execute, "classtrial_dx2"),
			Map.entry(AsdasdasXianShiYouXiNeiDieJiaCengdx3Procedure::execute, "classtrial_dx3"), Map.entry(AsdasdasXianShiYouXiNeiDieJiaCengdx4Procedure::execute, "classtrial_dx4"),
			Map.entry(AsdasdasXianShiYouXiNeiDieJiaCengdx5Procedure::execute, "classtrial_dx5"), Map.entry(AsdasdasXianShiYouXiNeiDieJiaCengdx6Procedure::execute, "classtrial_dx6"),
			Map.entry(AsdasdasXianShiYouXiNeiDieJiaCengdx7Procedure::execute, "classtrial_dx7"));

	@SubscribeEvent(priority = EventPriority.NORMAL)
	public static void eventHandler(RenderGuiEvent.Pre event) {
		int w = event.getWindow().m_85445_();
		int h = event.getWindow().m_85446_();
		// With no local player, both world and entity stay null and are still handed to the
		// procedures.
		Level world = null;
		Player entity = Minecraft.m_91087_().f_91074_;
		if (entity != null)
			world = entity.m_9236_();
		GuiGraphics graphics = event.getGuiGraphics();
		// Depth test and depth writes are off, so the images lie over everything drawn before and
		// leave no depth behind for later drawing.
		RenderSystem.disableDepthTest();
		RenderSystem.depthMask(false);
		RenderSystem.enableBlend();
		RenderSystem.setShader(GameRenderer::m_172817_);
		// Colour mixes by the source alpha, while the alpha channel takes the source's value.
		RenderSystem.blendFuncSeparate(GlStateManager.SourceFactor.SRC_ALPHA, GlStateManager.DestFactor.ONE_MINUS_SRC_ALPHA, GlStateManager.SourceFactor.ONE, GlStateManager.DestFactor.ZERO);
		RenderSystem.setShaderColor(1, 1, 1, 1);
		if (AsdasdasXianShiYouXiNeiDieJiaCengProcedure.execute(world))
			graphics.m_280614_(Minecraft.m_91087_().f_91062_, Component.m_237113_(FdsfProcedure.execute(world)), w / 2 - 60, 6, -1, false);
		if (AsdasdasXianShiYouXiNeiDieJiaCenagProcedure.execute(entity)) {
			// The loop doesn't stop at a match, so if more than one band's procedure holds, each
			// of those frames is drawn, later ones over earlier ones.
			for (Map.Entry<Predicate<Entity>, String> frame : TRIAL_FRAMES)
				if (frame.getKey().test(entity))
					frame(graphics, frame.getValue(), w, h);
		}
		// Needs both procedures to hold; it is drawn after the trial frames, so it covers them.
		if (SacsaXianShiYouXiNeiDieJiaCengProcedure.execute(entity) && SAsdasdasXianShiYouXiNeiDieJiaCengdx5Procedure.execute(entity))
			frame(graphics, "classtrial_sdx5", w, h);
		// Drawn last, so the pause image lies over every other layer.
		if (SacsaXianShiYouXiNeiDieJiaCvbnengProcedure.execute(entity))
			frame(graphics, "classtrial_pause", w, h);
		// Restores depth, default blending and white colour, so the GUI drawn after this handler
		// isn't affected by the state set above.
		RenderSystem.depthMask(true);
		RenderSystem.defaultBlendFunc();
		RenderSystem.enableDepthTest();
		RenderSystem.disableBlend();
		RenderSystem.setShaderColor(1, 1, 1, 1);
	}

	/**
	 * Builds the path from the name: "classtrial_pause" gives
	 * despairbook:textures/screens/classtrial_pause.png. It passes w and h as both the drawn size
	 * and the texture size, so the whole image is stretched over the window from its top-left
	 * corner.
	 */
	private static void frame(GuiGraphics graphics, String name, int w, int h) {
		graphics.m_280163_(new ResourceLocation("despairbook:textures/screens/" + name + ".png"), 0, 0, 0, 0, w, h, w, h);
	}
}
