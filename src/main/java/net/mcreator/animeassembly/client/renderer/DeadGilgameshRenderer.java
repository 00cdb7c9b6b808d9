package net.mcreator.animeassembly.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.mcreator.animeassembly.entity.DeadGilgameshEntity;
import net.mcreator.animeassembly.entity.model.DeadGilgameshModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib3.renderers.geo.GeoEntityRenderer;

/**
 * GeckoLib renderer for the fallen Gilgamesh, drawn at 0.95 times the model size with a shadow of
 * 0.5.
 */
public class DeadGilgameshRenderer extends GeoEntityRenderer<DeadGilgameshEntity> {
	public DeadGilgameshRenderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new DeadGilgameshModel());
		this.f_114477_ = 0.5f;
	}

	@Override
	public RenderType getRenderType(DeadGilgameshEntity animatable, float partialTicks, PoseStack stack, MultiBufferSource renderTypeBuffer, VertexConsumer vertexBuilder, int packedLightIn,
			ResourceLocation textureLocation) {
		// Uniform 0.95 keeps the proportions. The texture argument is ignored in favour of
		// getTextureLocation.
		stack.m_85841_(0.95f, 0.95f, 0.95f);
		return RenderType.m_110473_(getTextureLocation(animatable));
	}
}
