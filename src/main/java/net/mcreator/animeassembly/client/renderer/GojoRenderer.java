/*
 * Draws GojoEntity through GeckoLib with GojoModel at 0.95 scale. It keeps the entity visible
 * within the client view-distance radius, floored at 16, and beyond that defers to the superclass
 * frustum test.
 */
package net.mcreator.animeassembly.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.mcreator.animeassembly.entity.GojoEntity;
import net.mcreator.animeassembly.entity.model.GojoModel;
import net.mcreator.animeassembly.procedures.GetSettingViewDistanceClientProcedure;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.culling.Frustum;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib3.renderers.geo.GeoEntityRenderer;

public class GojoRenderer extends GeoEntityRenderer<GojoEntity> {
	public GojoRenderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new GojoModel());
		// 0.5 is assigned after super, so it replaces the base value.
		this.f_114477_ = 0.5f;
	}

	@Override
	public RenderType getRenderType(GojoEntity animatable, float partialTicks, PoseStack stack, MultiBufferSource renderTypeBuffer, VertexConsumer vertexBuilder, int packedLightIn,
			ResourceLocation textureLocation) {
		// Applies 0.95 on each axis every time a render type is chosen; the texture comes from
		// getTextureLocation, not from the textureLocation argument.
		stack.m_85841_(0.95f, 0.95f, 0.95f);
		return RenderType.m_110473_(getTextureLocation(animatable));
	}

	@Override
	public boolean m_5523_(GojoEntity livingEntity, Frustum camera, double camX, double camY, double camZ) {
		double dx = livingEntity.m_20185_() - camX;
		double dy = livingEntity.m_20186_() - camY;
		double dz = livingEntity.m_20189_() - camZ;
		// Any setting below 16 becomes 16, so the always-drawn zone is never smaller than 16
		// units.
		double dis = Math.max(GetSettingViewDistanceClientProcedure.execute(), 16);
		// Squared comparison: with dis = 24 (576), offset (15, 3, 15) gives 459, so true is
		// returned; offset (20, 0, 15) gives 625, so the frustum decides.
		return dx * dx + dy * dy + dz * dz < dis * dis ? true : super.m_5523_(livingEntity, camera, camX, camY, camZ);
	}

	/**
	 * Constant 0 for every entity.
	 */
	protected float getDeathMaxRotation(GojoEntity entityLivingBaseIn) {
		return 0f;
	}
}
