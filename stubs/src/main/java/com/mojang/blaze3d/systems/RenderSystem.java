// Stand-in for com.mojang.blaze3d.systems.RenderSystem (host API not served by any registry): only what the mod calls.
package com.mojang.blaze3d.systems;

import com.mojang.blaze3d.platform.GlStateManager;
import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.client.renderer.ShaderInstance;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.launcher.HostLog;

import java.util.function.Supplier;

// No GL: keeps the little state that blits read back (bound textures, shader colour) and records
// the rest as flags.
public class RenderSystem {
	private static final ResourceLocation[] TEXTURES = new ResourceLocation[12];
	private static final float[] COLOR = {1, 1, 1, 1};
	private static final PoseStack MODEL_VIEW = new PoseStack();
	public static boolean blend, depthTest = true, depthMask = true, cull = true, texture = true;
	private static ShaderInstance shader;

	// the texture bound to a slot (host helper for blits)
	public static ResourceLocation boundTexture(int slot) {
		return TEXTURES[slot];
	}

	// the shader colour (host helper)
	public static float[] shaderColor() {
		return COLOR.clone();
	}

	// setShaderTexture
	public static void m_157456_(int slot, ResourceLocation tex) {
		TEXTURES[slot] = tex;
	}

	// setShaderColor
	public static void m_157429_(float r, float g, float b, float a) {
		COLOR[0] = r; COLOR[1] = g; COLOR[2] = b; COLOR[3] = a;
	}

	// setShader
	public static void m_157427_(Supplier<ShaderInstance> s) {
		shader = s.get();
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
		blend = true;
	}

	// disableBlend
	public static void m_69461_() {
		blend = false;
	}

	// defaultBlendFunc
	public static void m_69453_() {
	}

	// blendFuncSeparate
	public static void m_69416_(GlStateManager.SourceFactor a, GlStateManager.DestFactor b, GlStateManager.SourceFactor c, GlStateManager.DestFactor d) {
	}

	// enableDepthTest
	public static void m_69482_() {
		depthTest = true;
	}

	// disableDepthTest
	public static void m_69465_() {
		depthTest = false;
	}

	// depthMask
	public static void m_69458_(boolean b) {
		depthMask = b;
	}

	// enableCull
	public static void m_69481_() {
		cull = true;
	}

	// disableCull
	public static void m_69464_() {
		cull = false;
	}

	// disableTexture
	public static void m_69472_() {
		texture = false;
	}

	// enableTexture
	public static void m_69493_() {
		texture = true;
	}
}
