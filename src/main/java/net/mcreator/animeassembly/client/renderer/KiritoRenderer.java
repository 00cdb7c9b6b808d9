/*
 * Renders KiritoEntity through GeckoLib with KiritoModel at 0.95 scale. m_5523_ widens the render
 * decision: an entity within a distance taken from GetSettingViewDistanceClientProcedure, with a
 * floor of 16, is always rendered. Any entity further away falls back to the inherited check.
 */
package net.mcreator.animeassembly.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.mcreator.animeassembly.entity.KiritoEntity;
import net.mcreator.animeassembly.entity.model.KiritoModel;
import net.mcreator.animeassembly.procedures.GetSettingViewDistanceClientProcedure;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.culling.Frustum;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib3.renderers.geo.GeoEntityRenderer;

public class KiritoRenderer extends GeoEntityRenderer<KiritoEntity> {
	public KiritoRenderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new KiritoModel());
		this.f_114477_ = 0.5f;
	}

	@Override
	public boolean m_5523_(KiritoEntity entity, Frustum camera, double camX, double camY, double camZ) {
		// This takes the offset from the camera to the entity's position, one axis at a time.
		double dx = entity.m_20185_() - camX;
		double dy = entity.m_20186_() - camY;
		double dz = entity.m_20189_() - camZ;
		// The squared distance is compared with the squared limit, so no square root is needed.
		// For example, offsets of (3, 4, 12) give 169, which is inside a limit of 16 (256).
		double distanceSq = dx * dx + dy * dy + dz * dz;
		// Math.max sets 16 as the floor: a setting of 8 still gives 16, while 48 gives 48.
		double viewDistance = Math.max(GetSettingViewDistanceClientProcedure.execute(), 16.0D);
		// The comparison is strict, so an entity exactly at the limit is handed to the inherited
		// test. That test runs only when the distance check fails.
		return distanceSq < viewDistance * viewDistance || super.m_5523_(entity, camera, camX, camY, camZ);
	}

	@Override
	public RenderType getRenderType(KiritoEntity entity, float partialTicks, PoseStack stack,
			MultiBufferSource renderTypeBuffer, VertexConsumer vertexBuilder, int packedLightIn,
			ResourceLocation textureLocation) {
		// The stack passed in is scaled before the render type is returned, so the model is drawn
		// at 95% of its size.
		stack.m_85841_(0.95f, 0.95f, 0.95f);
		return RenderType.m_110473_(this.getTextureLocation(entity));
	}
}
