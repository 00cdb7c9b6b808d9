/*
 * Draws this entity with a GeckoLib model, shrunk to 0.9 scale, with a 0.5 shadow radius, and
 * keeps it upright while it dies. The scale is applied to the pose stack inside getRenderType, so
 * it only takes effect when the model is then drawn with that same stack. m_5523_ first checks
 * distance against the client's view-distance setting, and only calls the parent's frustum check
 * when that test fails.
 */
package net.mcreator.animeassembly.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.mcreator.animeassembly.entity.BakugoEntity;
import net.mcreator.animeassembly.entity.model.BakugoModel;
import net.mcreator.animeassembly.procedures.GetSettingViewDistanceClientProcedure;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.culling.Frustum;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib3.renderers.geo.GeoEntityRenderer;

public class BakugoRenderer extends GeoEntityRenderer<BakugoEntity> {
	public BakugoRenderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new BakugoModel());
		// GeckoLib's constructor here takes no shadow size, so the radius is set on the inherited
		// field afterwards.
		this.f_114477_ = 0.5f;
	}

	@Override
	public RenderType getRenderType(BakugoEntity entity, float partialTicks, PoseStack stack, MultiBufferSource renderTypeBuffer, VertexConsumer vertexBuilder, int packedLightIn,
			ResourceLocation textureLocation) {
		// Scales all three axes once per call, so a model two blocks tall is drawn 1.8 blocks
		// tall. The textureLocation argument is ignored in favor of getTextureLocation(entity).
		stack.m_85841_(0.9f, 0.9f, 0.9f);
		return RenderType.m_110473_(getTextureLocation(entity));
	}

	@Override
	protected float getDeathMaxRotation(BakugoEntity entityLivingBaseIn) {
		// A maximum of zero means the death pose adds no sideways tilt.
		return 0f;
	}

	@Override
	public boolean m_5523_(BakugoEntity entity, Frustum camera, double camX, double camY, double camZ) {
		double dx = entity.m_20185_() - camX;
		double dy = entity.m_20186_() - camY;
		double dz = entity.m_20189_() - camZ;
		double distanceSq = dx * dx + dy * dy + dz * dz;
		// The setting is floored at 16, so a configured 10 still renders anything within 16
		// blocks.
		double viewDist = Math.max(GetSettingViewDistanceClientProcedure.execute(), 16.0);
		// Comparing squared values avoids a square root. For example, at 20 blocks with viewDist
		// 16, 400 is not below 256, so the frustum check decides. With a setting of 32, 400 is
		// below 1024, so the entity renders even outside the camera view.
		return (distanceSq < (viewDist * viewDist) || super.m_5523_(entity, camera, camX, camY, camZ));
	}
}
