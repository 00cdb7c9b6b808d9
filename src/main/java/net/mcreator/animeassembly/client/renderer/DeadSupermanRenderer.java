/*
 * Gives DeadSupermanEntity a GeckoLib entity renderer built on a new DeadSupermanModel. Each
 * render type request passes 0.95 on all three axes to m_85841_ on the pose stack and builds the
 * type from the entity's own texture, and the death rotation is turned off.
 */
package net.mcreator.animeassembly.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.mcreator.animeassembly.entity.DeadSupermanEntity;
import net.mcreator.animeassembly.entity.model.DeadSupermanModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib3.renderers.geo.GeoEntityRenderer;

public class DeadSupermanRenderer extends GeoEntityRenderer<DeadSupermanEntity> {
	public DeadSupermanRenderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new DeadSupermanModel());
		this.f_114477_ = 0.5f;
	}

	@Override
	public RenderType getRenderType(DeadSupermanEntity animatable, float partialTicks, PoseStack stack, MultiBufferSource renderTypeBuffer, VertexConsumer vertexBuilder,
			int packedLightIn, ResourceLocation textureLocation) {
		stack.m_85841_(0.95f, 0.95f, 0.95f);
		return RenderType.m_110473_(getTextureLocation(animatable));
	}

	@Override
	protected float getDeathMaxRotation(DeadSupermanEntity entityLivingBaseIn) {
		// Zero as the maximum death rotation means GeckoLib adds no sideways tilt to the body
		// while the entity is dying.
		return 0.0F;
	}
}
