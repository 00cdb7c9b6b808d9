/*
 * Renders Wonder Woman through GeckoLib's GeoEntityRenderer using a WonderWomanModel, with
 * f_114477_ set to 0.5. m_5523_ reports the entity as drawable within a radius taken from the
 * client view-distance setting, which is never less than 16, and otherwise defers to the inherited
 * check. getRenderType applies m_85841_(0.9, 0.9, 0.9) to the pose stack first.
 */
package net.mcreator.animeassembly.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.mcreator.animeassembly.entity.WonderWomanEntity;
import net.mcreator.animeassembly.entity.model.WonderWomanModel;
import net.mcreator.animeassembly.procedures.GetSettingViewDistanceClientProcedure;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.culling.Frustum;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib3.renderers.geo.GeoEntityRenderer;

public class WonderWomanRenderer extends GeoEntityRenderer<WonderWomanEntity> {
	public WonderWomanRenderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new WonderWomanModel());
		this.f_114477_ = 0.5f;
	}

	@Override
	public boolean m_5523_(WonderWomanEntity livingEntity, Frustum camera, double camX, double camY, double camZ) {
		double dx = livingEntity.m_20185_() - camX;
		double dy = livingEntity.m_20186_() - camY;
		double dz = livingEntity.m_20189_() - camZ;
		// The squared distance is compared with the squared radius, which avoids a square root
		// while giving the same result.
		double distSq = dx * dx + dy * dy + dz * dz;
		// Settings below 16 are raised to 16. With a setting of 32 the limit is 1024, so an offset
		// of (30, 5, 0) gives 925 and the method returns true.
		double viewDistance = Math.max(GetSettingViewDistanceClientProcedure.execute(), 16.0);
		// The inherited m_5523_ frustum check runs only when the entity is beyond the radius.
		return distSq < viewDistance * viewDistance || super.m_5523_(livingEntity, camera, camX, camY, camZ);
	}

	@Override
	public RenderType getRenderType(WonderWomanEntity animatable, float partialTicks, PoseStack stack, MultiBufferSource renderTypeBuffer, VertexConsumer vertexBuilder, int packedLightIn,
			ResourceLocation textureLocation) {
		stack.m_85841_(0.9f, 0.9f, 0.9f);
		// The textureLocation parameter is ignored in favour of getTextureLocation(animatable).
		return RenderType.m_110473_(getTextureLocation(animatable));
	}
}
