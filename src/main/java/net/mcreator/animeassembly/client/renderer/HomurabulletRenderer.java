/*
 * Draws HomurabulletEntity through GeckoLib using HomurabulletModel. The model is shrunk to a
 * tenth of its modelled size on every axis. The inherited f_114477_ field is set to zero, and no
 * death rotation is applied.
 */
package net.mcreator.animeassembly.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.mcreator.animeassembly.entity.HomurabulletEntity;
import net.mcreator.animeassembly.entity.model.HomurabulletModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib3.renderers.geo.GeoEntityRenderer;

public class HomurabulletRenderer extends GeoEntityRenderer<HomurabulletEntity> {
	public HomurabulletRenderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new HomurabulletModel());
		// This is set once per renderer instance, so every bullet drawn by it shares the zero
		// value.
		this.f_114477_ = 0f;
	}

	@Override
	public RenderType getRenderType(HomurabulletEntity entity, float partialTicks, PoseStack stack,
			MultiBufferSource renderTypeBuffer, VertexConsumer vertexBuilder, int packedLightIn,
			ResourceLocation textureLocation) {
		// The scaling is applied to the pose stack passed in, just before the render type is
		// returned, so the model drawn with that stack comes out at 0.1 size. For example, a part
		// 16 units long is drawn 1.6 units long.
		stack.m_85841_(0.1f, 0.1f, 0.1f);
		return RenderType.m_110473_(this.getTextureLocation(entity));
	}

	@Override
	protected float getDeathMaxRotation(HomurabulletEntity entityLivingBaseIn) {
		// Returning zero means the renderer adds no rotation while the entity dies.
		return 0;
	}
}
