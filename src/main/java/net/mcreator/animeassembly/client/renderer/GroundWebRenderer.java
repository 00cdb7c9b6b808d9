/*
 * Draws GroundWebEntity through GeckoLib with GroundWebModel, shrunk to 0.2. It forces the web to
 * be drawn inside a view-distance radius of at least 16, and outside that radius the superclass
 * frustum check applies.
 */
package net.mcreator.animeassembly.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.mcreator.animeassembly.entity.GroundWebEntity;
import net.mcreator.animeassembly.entity.model.GroundWebModel;
import net.mcreator.animeassembly.procedures.GetSettingViewDistanceClientProcedure;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.culling.Frustum;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib3.renderers.geo.GeoEntityRenderer;

public class GroundWebRenderer extends GeoEntityRenderer<GroundWebEntity> {
	public GroundWebRenderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new GroundWebModel());
		// Set after super, so this 0 overrides the base constructor's value.
		this.f_114477_ = 0f;
	}

	@Override
	public boolean m_5523_(GroundWebEntity livingEntity, Frustum camera, double camX, double camY, double camZ) {
		double dx = livingEntity.m_20185_() - camX;
		double dy = livingEntity.m_20186_() - camY;
		double dz = livingEntity.m_20189_() - camZ;
		// A floor of 16 means a setting of 10 still yields a radius of 16; the setting is read
		// again on each check.
		double dis = Math.max(GetSettingViewDistanceClientProcedure.execute(), 16);
		// Compares squared lengths to skip the square root. For example, with dis = 16, offset
		// (12, 0, 12) gives 288 > 256, so the decision falls through to the frustum test.
		return dx * dx + dy * dy + dz * dz < dis * dis ? true : super.m_5523_(livingEntity, camera, camX, camY, camZ);
	}

	@Override
	public RenderType getRenderType(GroundWebEntity animatable, float partialTicks, PoseStack stack, MultiBufferSource renderTypeBuffer, VertexConsumer vertexBuilder, int packedLightIn,
			ResourceLocation textureLocation) {
		// Applies 0.2 uniformly each time the render type is requested; the texture comes from
		// getTextureLocation(animatable).
		stack.m_85841_(0.2f, 0.2f, 0.2f);
		return RenderType.m_110473_(getTextureLocation(animatable));
	}

	/**
	 * Returns 0 whatever the entity's state.
	 */
	protected float getDeathMaxRotation(GroundWebEntity entityLivingBaseIn) {
		return 0f;
	}
}
