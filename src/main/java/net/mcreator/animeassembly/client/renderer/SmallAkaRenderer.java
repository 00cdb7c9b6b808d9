/*
 * Draws SmallAkaEntity through GeckoLib with a SmallAkaModel and an extra SmallAkaLayer. It passes
 * 0.4 per axis to m_85841_ and has no death tilt. With no m_5523_ override, visibility is left
 * entirely to the superclass.
 */
package net.mcreator.animeassembly.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.mcreator.animeassembly.entity.SmallAkaEntity;
import net.mcreator.animeassembly.entity.layer.SmallAkaLayer;
import net.mcreator.animeassembly.entity.model.SmallAkaModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib3.renderers.geo.GeoEntityRenderer;

public class SmallAkaRenderer extends GeoEntityRenderer<SmallAkaEntity> {
	public SmallAkaRenderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new SmallAkaModel());
		// Zeroed after super() so this value overrides the superclass constructor's.
		this.f_114477_ = 0f;
		// The layer is added once here and applies to every SmallAkaEntity this renderer draws.
		this.addLayer(new SmallAkaLayer(this));
	}

	@Override
	public RenderType getRenderType(SmallAkaEntity entity, float partialTicks, PoseStack stack, MultiBufferSource renderTypeBuffer, VertexConsumer vertexBuilder, int packedLightIn, ResourceLocation textureLocation) {
		// The same 0.4 is applied on every axis of the per-frame pose stack.
		stack.m_85841_(0.4f, 0.4f, 0.4f);

		// Ignores the textureLocation parameter and asks getTextureLocation(entity) again.
		return RenderType.m_110473_(this.getTextureLocation(entity));
	}

	@Override
	protected float getDeathMaxRotation(SmallAkaEntity entityLivingBaseIn) {
		// Zero keeps GeckoLib from tilting the entity while it dies.
		return 0f;
	}
}
