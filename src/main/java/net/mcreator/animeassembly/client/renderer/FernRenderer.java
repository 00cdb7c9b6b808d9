/*
 * Draws FernEntity with GeckoLib from a new FernModel, passing 0.9 on all three axes to m_85841_
 * before building the render type from its texture. The visibility check is widened so the entity
 * is also drawn whenever it lies within the distance from GetSettingViewDistanceClientProcedure,
 * floored at 16.
 */
package net.mcreator.animeassembly.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.mcreator.animeassembly.entity.FernEntity;
import net.mcreator.animeassembly.entity.model.FernModel;
import net.mcreator.animeassembly.procedures.GetSettingViewDistanceClientProcedure;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.culling.Frustum;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib3.renderers.geo.GeoEntityRenderer;

public class FernRenderer extends GeoEntityRenderer<FernEntity> {
	public FernRenderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new FernModel());
		this.f_114477_ = 0.5f;
	}

	@Override
	public boolean m_5523_(FernEntity entity, Frustum camera, double camX, double camY, double camZ) {
		double dx = entity.m_20185_() - camX;
		double dy = entity.m_20186_() - camY;
		double dz = entity.m_20189_() - camZ;
		// The squared distance is compared against a squared limit, so no square root is needed.
		double distanceSq = dx * dx + dy * dy + dz * dz;
		// For example, a setting of 8 is raised to 16, making the limit 256. An offset of (10, 10,
		// 10) gives 300, which is beyond that limit, so super decides.
		double viewDistance = Math.max(GetSettingViewDistanceClientProcedure.execute(), 16.0);
		// Near entities short-circuit, so super is consulted only beyond the range; this override
		// can add visibility but never removes it.
		return distanceSq < viewDistance * viewDistance || super.m_5523_(entity, camera, camX, camY, camZ);
	}

	@Override
	public RenderType getRenderType(FernEntity animatable, float partialTicks, PoseStack stack, MultiBufferSource renderTypeBuffer, VertexConsumer vertexBuilder,
			int packedLightIn, ResourceLocation textureLocation) {
		stack.m_85841_(0.9f, 0.9f, 0.9f);
		return RenderType.m_110473_(getTextureLocation(animatable));
	}
}
