package net.mcreator.animeassembly.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.mcreator.animeassembly.entity.SonicboomEntity;
import net.mcreator.animeassembly.entity.model.SonicboomModel;
import net.mcreator.animeassembly.procedures.GetSettingViewDistanceClientProcedure;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.culling.Frustum;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib3.renderers.geo.GeoEntityRenderer;

/**
 * GeckoLib renderer for the sonic boom, drawn at the model's own size without a shadow.
 */
public class SonicboomRenderer extends GeoEntityRenderer<SonicboomEntity> {
	public SonicboomRenderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new SonicboomModel());
		this.f_114477_ = 0f;
	}

	@Override
	public RenderType getRenderType(SonicboomEntity animatable, float partialTicks, PoseStack stack, MultiBufferSource renderTypeBuffer, VertexConsumer vertexBuilder, int packedLightIn,
			ResourceLocation textureLocation) {
		// A factor of 1 leaves the model at its own size. The texture argument is ignored in favour
		// of getTextureLocation.
		stack.m_85841_(1f, 1f, 1f);
		return RenderType.m_110473_(getTextureLocation(animatable));
	}

	/**
	 * Within the view distance it is drawn even when its position is outside the frustum, so a
	 * large model whose origin is off screen does not vanish. The radius is floored at 16.
	 */
	@Override
	public boolean m_5523_(SonicboomEntity entity, Frustum camera, double camX, double camY, double camZ) {
		double dx = entity.m_20185_() - camX;
		double dy = entity.m_20186_() - camY;
		double dz = entity.m_20189_() - camZ;
		double viewDistance = Math.max(GetSettingViewDistanceClientProcedure.execute(), 16.0);
		return dx * dx + dy * dy + dz * dz < viewDistance * viewDistance || super.m_5523_(entity, camera, camX, camY, camZ);
	}

	/**
	 * Returning 0 means no death rotation is applied.
	 */
	@Override
	protected float getDeathMaxRotation(SonicboomEntity entityLivingBaseIn) {
		return 0f;
	}
}
