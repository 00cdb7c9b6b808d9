/*
 * Draws MeguminExpCircleEntity with GeckoLib, using MeguminExpCircleModel and an added
 * MeguminExpCircleLayer, and passes a uniform factor of 1.2 to the pose stack when the render type
 * is picked. The visibility test returns true inside a radius taken from the client view-distance
 * setting, never below 16, and leaves anything farther away to the inherited frustum check.
 */
package net.mcreator.animeassembly.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.mcreator.animeassembly.entity.MeguminExpCircleEntity;
import net.mcreator.animeassembly.entity.layer.MeguminExpCircleLayer;
import net.mcreator.animeassembly.entity.model.MeguminExpCircleModel;
import net.mcreator.animeassembly.procedures.GetSettingViewDistanceClientProcedure;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.culling.Frustum;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib3.renderers.geo.GeoEntityRenderer;

public class MeguminExpCircleRenderer extends GeoEntityRenderer<MeguminExpCircleEntity> {
	public MeguminExpCircleRenderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new MeguminExpCircleModel());
		this.f_114477_ = 0f;
		// The layer gets a reference to this renderer after the model is in place.
		this.addLayer(new MeguminExpCircleLayer(this));
	}

	@Override
	public RenderType getRenderType(MeguminExpCircleEntity animatable, float partialTicks, PoseStack stack, MultiBufferSource renderTypeBuffer, VertexConsumer vertexBuilder, int packedLightIn, ResourceLocation textureLocation) {
		// One value for x, y and z keeps the shape's proportions at 1.2.
		stack.m_85841_(1.2f, 1.2f, 1.2f);
		// The render type is built from getTextureLocation, so the textureLocation parameter has
		// no effect.
		return RenderType.m_110473_(getTextureLocation(animatable));
	}

	@Override
	protected float getDeathMaxRotation(MeguminExpCircleEntity entityLivingBaseIn) {
		// Returns 0 in place of the inherited death rotation maximum.
		return 0.0f;
	}

	@Override
	public boolean m_5523_(MeguminExpCircleEntity entity, Frustum frustum, double x, double y, double z) {
		double dx = entity.m_20185_() - x;
		double dy = entity.m_20186_() - y;
		double dz = entity.m_20189_() - z;
		// The sum of squared offsets from the passed x, y, z lets the check skip a square root.
		double distanceSq = dx * dx + dy * dy + dz * dz;
		double viewDistance = Math.max(GetSettingViewDistanceClientProcedure.execute(), 16.0); // Мин. дистанция прорисовки 16
		// Example: with a setting of 32 the limit is 1024; an offset of 20, 0, 25 gives 400 + 625
		// = 1025, which is not below 1024, so the result depends on super's frustum test.
		return distanceSq < viewDistance * viewDistance || super.m_5523_(entity, frustum, x, y, z);
	}
}
