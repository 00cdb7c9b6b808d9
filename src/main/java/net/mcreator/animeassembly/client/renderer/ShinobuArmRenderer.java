package net.mcreator.animeassembly.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.mcreator.animeassembly.entity.ShinobuArmEntity;
import net.mcreator.animeassembly.entity.model.ShinobuArmModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib3.renderers.geo.GeoEntityRenderer;

/**
 * GeckoLib renderer for the Shinobu arm, drawn at 0.8 times the model size without a shadow.
 */
public class ShinobuArmRenderer extends GeoEntityRenderer<ShinobuArmEntity> {
	public ShinobuArmRenderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new ShinobuArmModel());
		this.f_114477_ = 0f;
	}

	@Override
	public RenderType getRenderType(ShinobuArmEntity animatable, float partialTicks, PoseStack stack, MultiBufferSource renderTypeBuffer, VertexConsumer vertexBuilder, int packedLightIn,
			ResourceLocation textureLocation) {
		// Uniform 0.8 keeps the proportions. The texture argument is ignored in favour of
		// getTextureLocation.
		stack.m_85841_(0.8f, 0.8f, 0.8f);
		return RenderType.m_110473_(getTextureLocation(animatable));
	}

	/**
	 * Returning 0 means no death rotation is applied.
	 */
	@Override
	protected float getDeathMaxRotation(ShinobuArmEntity entityLivingBaseIn) {
		return 0f;
	}
}
