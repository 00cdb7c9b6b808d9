/*
 * Draws Flashs4Entity through GeckoLib with Flashs4Model plus a Flashs4Layer, at 0.8 scale. The
 * visibility test keeps the entity drawn anywhere within 40 units of the camera, and only beyond
 * that does it defer to the superclass frustum check. The layer is added in the constructor,
 * before any render call can reach it.
 */
package net.mcreator.animeassembly.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.mcreator.animeassembly.entity.Flashs4Entity;
import net.mcreator.animeassembly.entity.layer.Flashs4Layer;
import net.mcreator.animeassembly.entity.model.Flashs4Model;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.culling.Frustum;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib3.renderers.geo.GeoEntityRenderer;

public class Flashs4Renderer extends GeoEntityRenderer<Flashs4Entity> {
	public Flashs4Renderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new Flashs4Model());
		this.f_114477_ = 0f;
		// Added after super, because the layer is handed this fully built renderer.
		this.addLayer(new Flashs4Layer(this));
	}

	@Override
	public RenderType getRenderType(Flashs4Entity animatable, float partialTicks, PoseStack stack, MultiBufferSource renderTypeBuffer, VertexConsumer vertexBuilder, int packedLightIn,
			ResourceLocation textureLocation) {
		// Uses the same 0.8 factor on every axis, applied each time the render type is requested.
		stack.m_85841_(0.8f, 0.8f, 0.8f);
		return RenderType.m_110473_(this.getTextureLocation(animatable));
	}

	@Override
	public boolean m_5523_(Flashs4Entity livingEntity, Frustum camera, double camX, double camY, double camZ) {
		// dx, dy and dz are the entity's offset from the camera along each axis.
		double dx = livingEntity.m_20185_() - camX;
		double dy = livingEntity.m_20186_() - camY;
		double dz = livingEntity.m_20189_() - camZ;
		// The squared distance is compared with 1600 (40 squared), which avoids a square root. For
		// example, offset (30, 0, 20) gives 900 + 400 = 1300, so true is returned at once; offset
		// (40, 10, 0) gives 1700, so the result comes from the superclass test.
		return dx * dx + dy * dy + dz * dz < 1600 ? true : super.m_5523_(livingEntity, camera, camX, camY, camZ);
	}

	protected float getDeathMaxRotation(Flashs4Entity entityLivingBaseIn) {
		return 0f;
	}
}
