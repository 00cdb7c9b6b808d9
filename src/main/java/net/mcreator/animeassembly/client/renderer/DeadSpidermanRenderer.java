/*
 * Gives DeadSpidermanEntity a GeckoLib entity renderer built on a new DeadSpidermanModel. Whenever
 * a render type is requested, it first passes 0.95 on all three axes to m_85841_ on the supplied
 * pose stack, then builds the type from the entity's own texture.
 */
package net.mcreator.animeassembly.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.mcreator.animeassembly.entity.DeadSpidermanEntity;
import net.mcreator.animeassembly.entity.model.DeadSpidermanModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib3.renderers.geo.GeoEntityRenderer;

public class DeadSpidermanRenderer extends GeoEntityRenderer<DeadSpidermanEntity> {
	public DeadSpidermanRenderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new DeadSpidermanModel());
		this.f_114477_ = 0.5f;
	}

	@Override
	public RenderType getRenderType(DeadSpidermanEntity animatable, float partialTicks, PoseStack stack, MultiBufferSource renderTypeBuffer, VertexConsumer vertexBuilder,
			int packedLightIn, ResourceLocation textureLocation) {
		stack.m_85841_(0.95f, 0.95f, 0.95f);
		// The textureLocation argument goes unused, and the texture is fetched again from
		// getTextureLocation for this animatable for every call.
		return RenderType.m_110473_(getTextureLocation(animatable));
	}
}
