/*
 * Draws this entity through a GeckoLib model at 0.95 scale with a 0.5 shadow radius. It also
 * extends culling: anything within the client's view distance, floored at 16 blocks, is rendered
 * whether or not it is in the camera frustum. Only beyond that distance does the parent's frustum
 * check decide. The scale is applied to the pose stack in getRenderType, which the model is drawn
 * with right after.
 */
package net.mcreator.animeassembly.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.mcreator.animeassembly.entity.CaptainAmericaEntity;
import net.mcreator.animeassembly.entity.model.CaptainAmericaModel;
import net.mcreator.animeassembly.procedures.GetSettingViewDistanceClientProcedure;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.culling.Frustum;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib3.renderers.geo.GeoEntityRenderer;

public class CaptainAmericaRenderer extends GeoEntityRenderer<CaptainAmericaEntity> {
	public CaptainAmericaRenderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new CaptainAmericaModel());
		// Shadow radius in blocks, set on the field because the GeckoLib constructor does not take
		// it.
		this.f_114477_ = 0.5f;
	}

	@Override
	public RenderType getRenderType(CaptainAmericaEntity entity, float partialTicks, PoseStack stack, MultiBufferSource renderTypeBuffer, VertexConsumer vertexBuilder, int packedLightIn,
			ResourceLocation textureLocation) {
		// Applied once per call, this makes a two-block model 1.9 blocks tall.
		stack.m_85841_(0.95f, 0.95f, 0.95f);
		// Texture comes from getTextureLocation(entity); the textureLocation argument is left
		// unused.
		return RenderType.m_110473_(getTextureLocation(entity));
	}

	@Override
	protected float getDeathMaxRotation(CaptainAmericaEntity entityLivingBaseIn) {
		// No sideways tilt is added to the death pose.
		return 0f;
	}

	@Override
	public boolean m_5523_(CaptainAmericaEntity entity, Frustum camera, double camX, double camY, double camZ) {
		double dx = entity.m_20185_() - camX;
		double dy = entity.m_20186_() - camY;
		double dz = entity.m_20189_() - camZ;
		// The sum of squared axis offsets gives squared distance. For example, offsets of 3, 4 and
		// 12 give 169, which is a distance of 13.
		double distanceSq = dx * dx + dy * dy + dz * dz;
		// Any setting below 16, including zero or negative values, becomes 16.
		double viewDist = Math.max(GetSettingViewDistanceClientProcedure.execute(), 16.0);
		// Short-circuits, so the parent frustum test runs only past the view distance. For
		// example, a distance of 13 (169) with viewDist 16 (256) renders immediately.
		return (distanceSq < (viewDist * viewDist) || super.m_5523_(entity, camera, camX, camY, camZ));
	}
}
