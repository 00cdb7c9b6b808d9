/*
 * Draws JgentityBlueBuffEntity through GeckoLib with JgentityBlueBuffModel, enlarged tenfold on
 * every axis. The inherited f_114477_ field is zeroed when the renderer is built, and
 * getDeathMaxRotation returns zero so the entity stays upright while dying.
 */
package net.mcreator.animeassembly.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.mcreator.animeassembly.entity.JgentityBlueBuffEntity;
import net.mcreator.animeassembly.entity.model.JgentityBlueBuffModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib3.renderers.geo.GeoEntityRenderer;

public class JgentityBlueBuffRenderer extends GeoEntityRenderer<JgentityBlueBuffEntity> {
	public JgentityBlueBuffRenderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new JgentityBlueBuffModel());
		// This is assigned once per renderer instance and applies to every JgentityBlueBuffEntity
		// it draws.
		this.f_114477_ = 0f;
	}

	@Override
	public RenderType getRenderType(JgentityBlueBuffEntity entity, float partialTicks, PoseStack stack,
			MultiBufferSource renderTypeBuffer, VertexConsumer vertexBuilder, int packedLightIn,
			ResourceLocation textureLocation) {
		// The stack passed in is scaled by 10 on each axis while the render type is chosen, so the
		// model is drawn ten times larger. For example, a 0.5-unit part is drawn 5 units across.
		stack.m_85841_(10f, 10f, 10f);
		return RenderType.m_110473_(this.getTextureLocation(entity));
	}

	@Override
	protected float getDeathMaxRotation(JgentityBlueBuffEntity entityLivingBaseIn) {
		// Zero removes any rotation during death.
		return 0;
	}
}
