/*
 * Draws JgentityDragonEntity through GeckoLib with JgentityDragonModel, enlarged fifteenfold on
 * every axis. The inherited f_114477_ field is set to zero in the constructor, and
 * getDeathMaxRotation returns zero so no death rotation is applied.
 */
package net.mcreator.animeassembly.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.mcreator.animeassembly.entity.JgentityDragonEntity;
import net.mcreator.animeassembly.entity.model.JgentityDragonModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib3.renderers.geo.GeoEntityRenderer;

public class JgentityDragonRenderer extends GeoEntityRenderer<JgentityDragonEntity> {
	public JgentityDragonRenderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new JgentityDragonModel());
		// This is set once for the renderer and is shared by every JgentityDragonEntity it draws.
		this.f_114477_ = 0f;
	}

	@Override
	public RenderType getRenderType(JgentityDragonEntity entity, float partialTicks, PoseStack stack,
			MultiBufferSource renderTypeBuffer, VertexConsumer vertexBuilder, int packedLightIn,
			ResourceLocation textureLocation) {
		// The stack passed in is scaled by 15 on each axis as the render type is returned, so the
		// model is drawn fifteen times larger. For example, a 2-unit part is drawn 30 units
		// across.
		stack.m_85841_(15f, 15f, 15f);
		return RenderType.m_110473_(this.getTextureLocation(entity));
	}

	@Override
	protected float getDeathMaxRotation(JgentityDragonEntity entityLivingBaseIn) {
		// Zero means the renderer adds no rotation while the entity dies.
		return 0;
	}
}
