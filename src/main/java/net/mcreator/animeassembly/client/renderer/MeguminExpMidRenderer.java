/*
 * Draws MeguminExpMidEntity via GeckoLib using MeguminExpMidModel and a MeguminExpMidLayer,
 * passing a uniform 0.8 to the pose stack before the texture-based render type is returned. An
 * entity within the view-distance setting, with 16 as the lowest radius, is always reported
 * visible, and only entities beyond it go through the inherited frustum check.
 */
package net.mcreator.animeassembly.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.mcreator.animeassembly.entity.MeguminExpMidEntity;
import net.mcreator.animeassembly.entity.layer.MeguminExpMidLayer;
import net.mcreator.animeassembly.entity.model.MeguminExpMidModel;
import net.mcreator.animeassembly.procedures.GetSettingViewDistanceClientProcedure;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.culling.Frustum;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib3.renderers.geo.GeoEntityRenderer;

public class MeguminExpMidRenderer extends GeoEntityRenderer<MeguminExpMidEntity> {
	public MeguminExpMidRenderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new MeguminExpMidModel());
		this.f_114477_ = 0f;
		// This renderer is passed to the layer, so the layer draws with the model set up by super.
		this.addLayer(new MeguminExpMidLayer(this));
	}

	@Override
	public RenderType getRenderType(MeguminExpMidEntity animatable, float partialTicks, PoseStack stack, MultiBufferSource renderTypeBuffer, VertexConsumer vertexBuilder, int packedLightIn, ResourceLocation textureLocation) {
		// The value 0.8 is applied equally to x, y and z on the incoming stack.
		stack.m_85841_(0.8f, 0.8f, 0.8f);
		// getTextureLocation decides the texture; the textureLocation argument goes unused.
		return RenderType.m_110473_(getTextureLocation(animatable));
	}

	@Override
	protected float getDeathMaxRotation(MeguminExpMidEntity entityLivingBaseIn) {
		// Replaces the inherited death rotation maximum with 0.
		return 0.0f;
	}

	@Override
	public boolean m_5523_(MeguminExpMidEntity entity, Frustum frustum, double x, double y, double z) {
		double dx = entity.m_20185_() - x;
		double dy = entity.m_20186_() - y;
		double dz = entity.m_20189_() - z;
		// Squared distance from the passed x, y, z, kept squared so no root is taken.
		double distanceSq = dx * dx + dy * dy + dz * dz;
		double viewDistance = Math.max(GetSettingViewDistanceClientProcedure.execute(), 16.0); // Мин. дистанция прорисовки 16
		// Example: a setting of 0 is raised to 16; an offset of 4, 8, 8 gives 16 + 64 + 64 = 144 <
		// 256, so the entity is drawn wherever the frustum is.
		return distanceSq < viewDistance * viewDistance || super.m_5523_(entity, frustum, x, y, z);
	}
}
