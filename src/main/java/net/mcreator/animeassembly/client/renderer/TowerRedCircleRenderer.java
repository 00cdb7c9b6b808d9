/*
 * Renders the red tower circle entity through GeckoLib's GeoEntityRenderer using a
 * TowerRedCircleModel. On each getRenderType call it first applies m_85841_(2, 2, 2) to the pose
 * stack it is given, then builds the render type from the entity's own texture.
 * getDeathMaxRotation returns 0, so no death rotation is applied.
 */
package net.mcreator.animeassembly.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.mcreator.animeassembly.entity.TowerRedCircleEntity;
import net.mcreator.animeassembly.entity.model.TowerRedCircleModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib3.renderers.geo.GeoEntityRenderer;

public class TowerRedCircleRenderer extends GeoEntityRenderer<TowerRedCircleEntity> {
	public TowerRedCircleRenderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new TowerRedCircleModel());
		// f_114477_ is set to 0 after the super constructor runs, replacing whatever value that
		// constructor gave it.
		this.f_114477_ = 0f;
	}

	@Override
	public RenderType getRenderType(TowerRedCircleEntity animatable, float partialTicks, PoseStack stack, MultiBufferSource renderTypeBuffer, VertexConsumer vertexBuilder, int packedLightIn,
			ResourceLocation textureLocation) {
		// This changes the caller's pose stack as a side effect of choosing a render type, so it
		// applies to whatever is drawn next with that stack.
		stack.m_85841_(2f, 2f, 2f);
		// The textureLocation parameter is ignored, and the texture comes from
		// getTextureLocation(animatable).
		return RenderType.m_110473_(getTextureLocation(animatable));
	}

	@Override
	protected float getDeathMaxRotation(TowerRedCircleEntity entityLivingBaseIn) {
		return 0f;
	}
}
