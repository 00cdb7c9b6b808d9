package net.mcreator.animeassembly.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.mcreator.animeassembly.entity.DeadFernEntity;
import net.mcreator.animeassembly.entity.model.DeadFernModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib3.renderers.geo.GeoEntityRenderer;

/**
 * GeckoLib renderer for the fallen Fern, drawn at 0.9 times the model size with a shadow of 0.5.
 */
public class DeadFernRenderer extends GeoEntityRenderer<DeadFernEntity> {
	public DeadFernRenderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new DeadFernModel());
		this.f_114477_ = 0.5f;
	}

	@Override
	public RenderType getRenderType(DeadFernEntity animatable, float partialTicks, PoseStack stack, MultiBufferSource renderTypeBuffer, VertexConsumer vertexBuilder, int packedLightIn,
			ResourceLocation textureLocation) {
		// Uniform 0.9 keeps the proportions. The texture argument is ignored in favour of
		// getTextureLocation.
		stack.m_85841_(0.9f, 0.9f, 0.9f);
		return RenderType.m_110473_(getTextureLocation(animatable));
	}
}
