/*
 * Draws GilChainEntity through GeckoLib with GilChainModel at 0.1 scale, and has no extra layers.
 * It keeps the chain visible inside a radius based on the client view-distance setting, at least
 * 16 units. Beyond that radius the superclass frustum test decides.
 */
package net.mcreator.animeassembly.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.mcreator.animeassembly.entity.GilChainEntity;
import net.mcreator.animeassembly.entity.model.GilChainModel;
import net.mcreator.animeassembly.procedures.GetSettingViewDistanceClientProcedure;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.culling.Frustum;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib3.renderers.geo.GeoEntityRenderer;

public class GilChainRenderer extends GeoEntityRenderer<GilChainEntity> {
	public GilChainRenderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new GilChainModel());
		this.f_114477_ = 0f;
	}

	@Override
	public RenderType getRenderType(GilChainEntity animatable, float partialTicks, PoseStack stack, MultiBufferSource renderTypeBuffer, VertexConsumer vertexBuilder, int packedLightIn,
			ResourceLocation textureLocation) {
		// The 0.1 factor is applied to the caller's pose stack on every render type request.
		stack.m_85841_(0.1f, 0.1f, 0.1f);
		return RenderType.m_110473_(getTextureLocation(animatable));
	}

	@Override
	public boolean m_5523_(GilChainEntity livingEntity, Frustum camera, double camX, double camY, double camZ) {
		double dx = livingEntity.m_20185_() - camX;
		double dy = livingEntity.m_20186_() - camY;
		double dz = livingEntity.m_20189_() - camZ;
		// Raises any setting below 16 to 16: a setting of 4 still gives a radius of 16, which is
		// 256 when squared.
		double dis = Math.max(GetSettingViewDistanceClientProcedure.execute(), 16);
		// Returns true inside the radius without checking the frustum. For example, with dis = 16,
		// offset (10, 5, 10) gives 225 < 256, so true is returned.
		return dx * dx + dy * dy + dz * dz < dis * dis ? true : super.m_5523_(livingEntity, camera, camX, camY, camZ);
	}

	/**
	 * Constant 0, regardless of the entity passed in.
	 */
	protected float getDeathMaxRotation(GilChainEntity entityLivingBaseIn) {
		return 0f;
	}
}
