// Stand-in for com.mojang.blaze3d.systems.RenderSystem (host API not served by any registry): only what the mod calls.
package com.mojang.blaze3d.systems;

import com.mojang.blaze3d.platform.GlStateManager;
import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.client.renderer.ShaderInstance;
import net.minecraft.resources.ResourceLocation;

import java.util.function.Supplier;

// No GL: keeps the little state that blits read back (bound textures); the rest does nothing.
public class RenderSystem {
	private static final ResourceLocation[] TEXTURES = new ResourceLocation[12];
	private static final PoseStack MODEL_VIEW = new PoseStack();

	// the texture bound to a slot (host helper for blits)
	public static ResourceLocation boundTexture(int slot) {
		return TEXTURES[slot];
	}

	// setShaderTexture
	public static void m_157456_(int slot, ResourceLocation tex) {
		TEXTURES[slot] = tex;
	}

	// setShaderColor
	public static void m_157429_(float r, float g, float b, float a) {
	}

	// setShader
	public static void m_157427_(Supplier<ShaderInstance> s) {
	}

	// getModelViewStack
	public static PoseStack m_157191_() {
		return MODEL_VIEW;
	}

	// applyModelViewMatrix
	public static void m_157182_() {
	}

	// enableBlend
	public static void m_69478_() {
	}

	// disableBlend
	public static void m_69461_() {
	}

	// defaultBlendFunc
	public static void m_69453_() {
	}

	// blendFuncSeparate
	public static void m_69416_(GlStateManager.SourceFactor a, GlStateManager.DestFactor b, GlStateManager.SourceFactor c, GlStateManager.DestFactor d) {
	}

	// enableDepthTest
	public static void m_69482_() {
	}

	// disableDepthTest
	public static void m_69465_() {
	}

	// depthMask
	public static void m_69458_(boolean b) {
	}

	// enableCull
	public static void m_69481_() {
	}

	// disableCull
	public static void m_69464_() {
	}

	// disableTexture
	public static void m_69472_() {
	}

	// enableTexture
	public static void m_69493_() {
	}
}
