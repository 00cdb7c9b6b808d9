/*
 * Draws GilgameshEntity through GeckoLib with GilgameshModel at 0.95 scale. It keeps the entity
 * drawn within a view-distance radius of at least 16, and beyond that the superclass frustum test
 * decides visibility.
 */
package net.mcreator.animeassembly.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.mcreator.animeassembly.entity.GilgameshEntity;
import net.mcreator.animeassembly.entity.model.GilgameshModel;
import net.mcreator.animeassembly.procedures.GetSettingViewDistanceClientProcedure;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.culling.Frustum;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib3.renderers.geo.GeoEntityRenderer;

public class GilgameshRenderer extends GeoEntityRenderer<GilgameshEntity> {
	public GilgameshRenderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new GilgameshModel());
		// Set to 0.5 here, while several other renderers in this package use 0; it is assigned
		// after super so it takes effect.
		this.f_114477_ = 0.5f;
	}

	@Override
	public RenderType getRenderType(GilgameshEntity animatable, float partialTicks, PoseStack stack, MultiBufferSource renderTypeBuffer, VertexConsumer vertexBuilder, int packedLightIn,
			ResourceLocation textureLocation) {
		// Applies a slight uniform reduction, 0.95 on every axis, each time a render type is
		// requested.
		stack.m_85841_(0.95f, 0.95f, 0.95f);
		return RenderType.m_110473_(this.getTextureLocation(animatable));
	}

	@Override
	public boolean m_5523_(GilgameshEntity livingEntity, Frustum camera, double camX, double camY, double camZ) {
		double dx = livingEntity.m_20185_() - camX;
		double dy = livingEntity.m_20186_() - camY;
		double dz = livingEntity.m_20189_() - camZ;
		// The radius is the client setting with a floor of 16; for example, a setting of 12 gives
		// 16, and a setting of 32 gives 32.
		double dis = Math.max(GetSettingViewDistanceClientProcedure.execute(), 16);
		// Uses the squared distance against dis squared. With dis = 32 the threshold is 1024, so
		// offset (20, 10, 20) at 900 is drawn regardless of the frustum.
		return dx * dx + dy * dy + dz * dz < dis * dis ? true : super.m_5523_(livingEntity, camera, camX, camY, camZ);
	}

	/**
	 * Always returns 0.
	 */
	protected float getDeathMaxRotation(GilgameshEntity entityLivingBaseIn) {
		return 0f;
	}
}
