/*
 * Draws HomuraEntity through GeckoLib with HomuraModel at 0.85 scale. It keeps the entity drawn
 * within a view-distance radius of at least 16 units, and beyond that the superclass frustum test
 * decides.
 */
package net.mcreator.animeassembly.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.mcreator.animeassembly.entity.HomuraEntity;
import net.mcreator.animeassembly.entity.model.HomuraModel;
import net.mcreator.animeassembly.procedures.GetSettingViewDistanceClientProcedure;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.culling.Frustum;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib3.renderers.geo.GeoEntityRenderer;

public class HomuraRenderer extends GeoEntityRenderer<HomuraEntity> {
	public HomuraRenderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new HomuraModel());
		// Assigned 0.5 after super, so it takes effect over the base value.
		this.f_114477_ = 0.5f;
	}

	@Override
	public boolean m_5523_(HomuraEntity livingEntity, Frustum camera, double camX, double camY, double camZ) {
		double dx = livingEntity.m_20185_() - camX;
		double dy = livingEntity.m_20186_() - camY;
		double dz = livingEntity.m_20189_() - camZ;
		// The client setting, raised to 16 if lower; for example, a setting of 6 gives 16, and a
		// setting of 40 gives 40.
		double dis = Math.max(GetSettingViewDistanceClientProcedure.execute(), 16);
		// Squared comparison: with dis = 40 (1600), offset (30, 10, 20) gives 1400, so true is
		// returned without any frustum check.
		return dx * dx + dy * dy + dz * dz < dis * dis ? true : super.m_5523_(livingEntity, camera, camX, camY, camZ);
	}

	@Override
	public RenderType getRenderType(HomuraEntity animatable, float partialTicks, PoseStack stack, MultiBufferSource renderTypeBuffer, VertexConsumer vertexBuilder, int packedLightIn,
			ResourceLocation textureLocation) {
		// Applies 0.85 on all axes each time a render type is requested; the texture comes from
		// getTextureLocation(animatable).
		stack.m_85841_(0.85f, 0.85f, 0.85f);
		return RenderType.m_110473_(getTextureLocation(animatable));
	}
}
