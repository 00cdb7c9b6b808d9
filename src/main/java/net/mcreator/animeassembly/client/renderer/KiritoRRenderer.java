package net.mcreator.animeassembly.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.mcreator.animeassembly.entity.KiritoREntity;
import net.mcreator.animeassembly.entity.model.KiritoRModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib3.renderers.geo.GeoEntityRenderer;

/**
 * GeckoLib renderer for the Kirito skill image, drawn at 0.95 times the model size without a
 * shadow.
 */
public class KiritoRRenderer extends GeoEntityRenderer<KiritoREntity> {
	public KiritoRRenderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new KiritoRModel());
		this.f_114477_ = 0f;
	}

	@Override
	public RenderType getRenderType(KiritoREntity animatable, float partialTicks, PoseStack stack, MultiBufferSource renderTypeBuffer, VertexConsumer vertexBuilder, int packedLightIn,
			ResourceLocation textureLocation) {
		// Uniform 0.95 keeps the proportions. The texture argument is ignored in favour of
		// getTextureLocation.
		stack.m_85841_(0.95f, 0.95f, 0.95f);
		return RenderType.m_110473_(getTextureLocation(animatable));
	}

	/**
	 * Returning 0 means no death rotation is applied.
	 */
	@Override
	protected float getDeathMaxRotation(KiritoREntity entityLivingBaseIn) {
		return 0f;
	}
}
