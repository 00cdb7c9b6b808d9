/*
 * Draws GilgateEntity through GeckoLib with GilgateModel at 0.3 scale. Unlike the view-distance
 * renderers, it uses a fixed 40-unit radius: inside it the gate is always drawn, and outside it
 * the superclass frustum check decides.
 */
package net.mcreator.animeassembly.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.mcreator.animeassembly.entity.GilgateEntity;
import net.mcreator.animeassembly.entity.model.GilgateModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.culling.Frustum;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib3.renderers.geo.GeoEntityRenderer;

public class GilgateRenderer extends GeoEntityRenderer<GilgateEntity> {
	public GilgateRenderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new GilgateModel());
		// Assigned after super so this 0 overrides the base constructor's value.
		this.f_114477_ = 0f;
	}

	@Override
	public boolean m_5523_(GilgateEntity livingEntity, Frustum camera, double camX, double camY, double camZ) {
		double dx = livingEntity.m_20185_() - camX;
		double dy = livingEntity.m_20186_() - camY;
		double dz = livingEntity.m_20189_() - camZ;
		// 1600 is 40 squared. For example, offset (0, 35, 15) gives 1225 + 225 = 1450, so true is
		// returned; offset (40, 0, 5) gives 1625, so the decision falls through to the frustum.
		return dx * dx + dy * dy + dz * dz < 1600 ? true : super.m_5523_(livingEntity, camera, camX, camY, camZ);
	}

	@Override
	public RenderType getRenderType(GilgateEntity animatable, float partialTicks, PoseStack stack, MultiBufferSource renderTypeBuffer, VertexConsumer vertexBuilder, int packedLightIn,
			ResourceLocation textureLocation) {
		// The 0.3 factor is applied to the pose stack on every call; the texture comes from
		// getTextureLocation(animatable).
		stack.m_85841_(0.3f, 0.3f, 0.3f);
		return RenderType.m_110473_(getTextureLocation(animatable));
	}

	/**
	 * Returns 0 for every gate.
	 */
	protected float getDeathMaxRotation(GilgateEntity entityLivingBaseIn) {
		return 0f;
	}
}
