package net.mcreator.animeassembly.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.mcreator.animeassembly.entity.FlashEntity;
import net.mcreator.animeassembly.entity.model.FlashModel;
import net.mcreator.animeassembly.procedures.GetSettingViewDistanceClientProcedure;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.culling.Frustum;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib3.renderers.geo.GeoEntityRenderer;

/**
 * GeckoLib renderer for the Flash character, drawn at 0.95 times the model size with a shadow of
 * 0.5.
 */
public class FlashRenderer extends GeoEntityRenderer<FlashEntity> {
	public FlashRenderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new FlashModel());
		this.f_114477_ = 0.5f;
	}

	@Override
	public RenderType getRenderType(FlashEntity animatable, float partialTicks, PoseStack stack, MultiBufferSource renderTypeBuffer, VertexConsumer vertexBuilder, int packedLightIn,
			ResourceLocation textureLocation) {
		// Uniform 0.95 keeps the proportions. The texture argument is ignored in favour of
		// getTextureLocation.
		stack.m_85841_(0.95f, 0.95f, 0.95f);
		return RenderType.m_110473_(getTextureLocation(animatable));
	}

	/**
	 * Within the view distance it is drawn even when its position is outside the frustum, so a
	 * large model whose origin is off screen does not vanish. The radius is floored at 16.
	 */
	@Override
	public boolean m_5523_(FlashEntity entity, Frustum camera, double camX, double camY, double camZ) {
		double dx = entity.m_20185_() - camX;
		double dy = entity.m_20186_() - camY;
		double dz = entity.m_20189_() - camZ;
		double viewDistance = Math.max(GetSettingViewDistanceClientProcedure.execute(), 16.0);
		return dx * dx + dy * dy + dz * dz < viewDistance * viewDistance || super.m_5523_(entity, camera, camX, camY, camZ);
	}
}
