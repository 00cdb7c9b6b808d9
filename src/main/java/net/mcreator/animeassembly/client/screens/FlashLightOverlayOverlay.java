/*
 * Covers the window with one or more full-screen textures, blind1 to blind5, chosen by condition
 * procedures run on the current player. Each frame it first sets RenderSystem state and a blend
 * function. Then, if FlashLightConditionProcedure holds, it tests the five numbered conditions one
 * by one and binds and draws the matching texture for each. Finally it resets that state. The
 * setup and reset groups run on every frame, even when nothing is drawn, so they always stay
 * paired.
 */
package net.mcreator.animeassembly.client.screens;

import com.mojang.blaze3d.platform.GlStateManager;
import com.mojang.blaze3d.systems.RenderSystem;

import net.mcreator.animeassembly.procedures.FlashLightCondition1Procedure;
import net.mcreator.animeassembly.procedures.FlashLightCondition2Procedure;
import net.mcreator.animeassembly.procedures.FlashLightCondition3Procedure;
import net.mcreator.animeassembly.procedures.FlashLightCondition4Procedure;
import net.mcreator.animeassembly.procedures.FlashLightCondition5Procedure;
import net.mcreator.animeassembly.procedures.FlashLightConditionProcedure;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Gui;
import net.minecraft.client.renderer.GameRenderer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RenderGuiEvent;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(Dist.CLIENT)
public class FlashLightOverlayOverlay {
	@SubscribeEvent(priority = EventPriority.NORMAL)
	public static void eventHandler(RenderGuiEvent.Pre event) {
		int w = event.getWindow().m_85445_();
		int h = event.getWindow().m_85446_();
		Level world = null;
		double x = 0;
		double y = 0;
		double z = 0;
		Player entity = Minecraft.m_91087_().f_91074_;
		if (entity != null) {
			world = entity.f_19853_;
			x = entity.m_20185_();
			y = entity.m_20186_();
			z = entity.m_20189_();
		}
		// These state calls run before any condition is checked. m_69458_(false) here is matched
		// by m_69458_(true) after the draws, and the other calls by the group at the end, so any
		// edit must keep both groups in step.
		RenderSystem.m_69465_();
		RenderSystem.m_69458_(false);
		RenderSystem.m_69478_();
		RenderSystem.m_157427_(GameRenderer::m_172817_);
		// Colour is blended by source alpha over what is already there, while alpha takes the
		// source value as-is (ONE, ZERO). Partly transparent texture pixels therefore let the
		// scene show through.
		RenderSystem.m_69416_(GlStateManager.SourceFactor.SRC_ALPHA, GlStateManager.DestFactor.ONE_MINUS_SRC_ALPHA, GlStateManager.SourceFactor.ONE, GlStateManager.DestFactor.ZERO);
		RenderSystem.m_157429_(1, 1, 1, 1);
		if (FlashLightConditionProcedure.execute(entity)) {
			// The five checks are separate ifs, not else-if, so several textures can be drawn in
			// one frame. Higher numbers are drawn after lower ones, with blind5 last and on top.
			if (FlashLightCondition1Procedure.execute(entity)) {
				RenderSystem.m_157456_(0, new ResourceLocation("animeassembly:textures/screens/blind1.png"));
				Gui gui = Minecraft.m_91087_().f_91065_;
				// Each draw starts at 0,0 and passes the window's w and h for both size argument
				// pairs, so the texture is sized to the window whatever its dimensions.
				Gui.m_93133_(event.getPoseStack(), 0, 0, 0f, 0f, w, h, w, h);
			}
			if (FlashLightCondition2Procedure.execute(entity)) {
				RenderSystem.m_157456_(0, new ResourceLocation("animeassembly:textures/screens/blind2.png"));
				Gui gui = Minecraft.m_91087_().f_91065_;
				Gui.m_93133_(event.getPoseStack(), 0, 0, 0f, 0f, w, h, w, h);
			}
			if (FlashLightCondition3Procedure.execute(entity)) {
				RenderSystem.m_157456_(0, new ResourceLocation("animeassembly:textures/screens/blind3.png"));
				Gui gui = Minecraft.m_91087_().f_91065_;
				Gui.m_93133_(event.getPoseStack(), 0, 0, 0f, 0f, w, h, w, h);
			}
			if (FlashLightCondition4Procedure.execute(entity)) {
				RenderSystem.m_157456_(0, new ResourceLocation("animeassembly:textures/screens/blind4.png"));
				Gui gui = Minecraft.m_91087_().f_91065_;
				Gui.m_93133_(event.getPoseStack(), 0, 0, 0f, 0f, w, h, w, h);
			}
			if (FlashLightCondition5Procedure.execute(entity)) {
				RenderSystem.m_157456_(0, new ResourceLocation("animeassembly:textures/screens/blind5.png"));
				Gui gui = Minecraft.m_91087_().f_91065_;
				Gui.m_93133_(event.getPoseStack(), 0, 0, 0f, 0f, w, h, w, h);
			}
		}
		// The reset group is reached on every path, including when FlashLightConditionProcedure is
		// false. m_157429_(1, 1, 1, 1) repeats the setup value, so drawing that follows starts
		// from the same value.
		RenderSystem.m_69458_(true);
		RenderSystem.m_69453_();
		RenderSystem.m_69482_();
		RenderSystem.m_69461_();
		RenderSystem.m_157429_(1, 1, 1, 1);
	}
}
