/*
 * Draws Jgentity2Entity through GeckoLib with Jgentity2Model, enlarged eightfold on every axis.
 * The inherited f_114477_ field is set to zero at construction, and no rotation is applied while
 * the entity dies.
 */
package net.mcreator.animeassembly.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.mcreator.animeassembly.entity.Jgentity2Entity;
import net.mcreator.animeassembly.entity.model.Jgentity2Model;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib3.renderers.geo.GeoEntityRenderer;

public class Jgentity2Renderer extends GeoEntityRenderer<Jgentity2Entity> {
	public Jgentity2Renderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new Jgentity2Model());
		// This is set once for the renderer, so it is shared by every Jgentity2Entity it draws.
		this.f_114477_ = 0f;
	}

	@Override
	public RenderType getRenderType(Jgentity2Entity entity, float partialTicks, PoseStack stack,
			MultiBufferSource renderTypeBuffer, VertexConsumer vertexBuilder, int packedLightIn,
			ResourceLocation textureLocation) {
		// The stack passed in is scaled by 8 on each axis before the render type is returned, so
		// the model is drawn eight times larger. For example, a 1.5-unit part is drawn 12 units
		// across.
		stack.m_85841_(8f, 8f, 8f);
		return RenderType.m_110473_(this.getTextureLocation(entity));
	}

	@Override
	protected float getDeathMaxRotation(Jgentity2Entity entityLivingBaseIn) {
		// Returning zero means no death rotation is applied.
		return 0;
	}
}
