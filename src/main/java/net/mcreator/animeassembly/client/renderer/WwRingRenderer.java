package net.mcreator.animeassembly.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.mcreator.animeassembly.entity.WwRingEntity;
import net.mcreator.animeassembly.entity.model.WwRingModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib3.renderers.geo.GeoEntityRenderer;

/**
 * GeckoLib renderer for the Wonder Woman ring, drawn at the model's own size without a shadow.
 */
public class WwRingRenderer extends GeoEntityRenderer<WwRingEntity> {
	public WwRingRenderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new WwRingModel());
		this.f_114477_ = 0f;
	}

	@Override
	public RenderType getRenderType(WwRingEntity animatable, float partialTicks, PoseStack stack, MultiBufferSource renderTypeBuffer, VertexConsumer vertexBuilder, int packedLightIn,
			ResourceLocation textureLocation) {
		// A factor of 1 leaves the model at its own size. The texture argument is ignored in favour
		// of getTextureLocation.
		stack.m_85841_(1f, 1f, 1f);
		return RenderType.m_110473_(getTextureLocation(animatable));
	}

	/**
	 * Returning 0 means no death rotation is applied.
	 */
	@Override
	protected float getDeathMaxRotation(WwRingEntity entityLivingBaseIn) {
		return 0f;
	}
}
