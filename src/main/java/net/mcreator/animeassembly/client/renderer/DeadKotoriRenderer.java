/*
 * Gives DeadKotoriEntity a GeckoLib entity renderer built on a new DeadKotoriModel. Whenever a
 * render type is requested, it first passes 0.85 on all three axes to m_85841_ on the supplied
 * pose stack, then builds the type from the entity's own texture.
 */
package net.mcreator.animeassembly.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.mcreator.animeassembly.entity.DeadKotoriEntity;
import net.mcreator.animeassembly.entity.model.DeadKotoriModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib3.renderers.geo.GeoEntityRenderer;

public class DeadKotoriRenderer extends GeoEntityRenderer<DeadKotoriEntity> {
	public DeadKotoriRenderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new DeadKotoriModel());
		this.f_114477_ = 0.5f;
	}

	@Override
	public RenderType getRenderType(DeadKotoriEntity animatable, float partialTicks, PoseStack stack, MultiBufferSource renderTypeBuffer, VertexConsumer vertexBuilder,
			int packedLightIn, ResourceLocation textureLocation) {
		stack.m_85841_(0.85f, 0.85f, 0.85f);
		// The textureLocation argument is ignored, because the texture is looked up again through
		// getTextureLocation for this animatable.
		return RenderType.m_110473_(getTextureLocation(animatable));
	}
}
