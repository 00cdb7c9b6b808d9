/*
 * Draws FirewheelEntity through GeckoLib with FirewheelModel. The method that picks the render
 * type also enlarges the pose stack by 1.5, so size and texture choice are set in one place.
 */
package net.mcreator.animeassembly.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.mcreator.animeassembly.entity.FirewheelEntity;
import net.mcreator.animeassembly.entity.model.FirewheelModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib3.renderers.geo.GeoEntityRenderer;

public class FirewheelRenderer extends GeoEntityRenderer<FirewheelEntity> {
	public FirewheelRenderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new FirewheelModel());
		// Set after super so this 0 replaces whatever value the base constructor left in
		// f_114477_.
		this.f_114477_ = 0f;
	}

	@Override
	public RenderType getRenderType(FirewheelEntity animatable, float partialTicks, PoseStack stack, MultiBufferSource renderTypeBuffer, VertexConsumer vertexBuilder, int packedLightIn,
			ResourceLocation textureLocation) {
		// Applies the same 1.5 factor on all three axes to the caller's stack each time a render
		// type is requested, which keeps proportions.
		stack.m_85841_(1.5f, 1.5f, 1.5f);
		// The texture comes from getTextureLocation(animatable); the textureLocation argument is
		// ignored.
		return RenderType.m_110473_(getTextureLocation(animatable));
	}

	/**
	 * Returns 0 for every entity, whatever its state.
	 */
	protected float getDeathMaxRotation(FirewheelEntity entityLivingBaseIn) {
		return 0f;
	}
}
