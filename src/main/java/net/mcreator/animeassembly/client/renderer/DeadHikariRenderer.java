package net.mcreator.animeassembly.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.mcreator.animeassembly.entity.DeadHikariEntity;
import net.mcreator.animeassembly.entity.model.DeadHikariModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib3.renderers.geo.GeoEntityRenderer;

/**
 * GeckoLib renderer for the fallen Hikari, drawn at 0.85 times the model size with a shadow of 0.5.
 */
public class DeadHikariRenderer extends GeoEntityRenderer<DeadHikariEntity> {
	public DeadHikariRenderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new DeadHikariModel());
		this.f_114477_ = 0.5f;
	}

	@Override
	public RenderType getRenderType(DeadHikariEntity animatable, float partialTicks, PoseStack stack, MultiBufferSource renderTypeBuffer, VertexConsumer vertexBuilder, int packedLightIn,
			ResourceLocation textureLocation) {
		// Uniform 0.85 keeps the proportions. The texture argument is ignored in favour of
		// getTextureLocation.
		stack.m_85841_(0.85f, 0.85f, 0.85f);
		return RenderType.m_110473_(getTextureLocation(animatable));
	}
}
