/*
 * Draws this entity through a GeckoLib model at 1.6 scale, with a 0.1 shadow and a
 * CaliculusDaggerLayer registered once in the constructor. The enlargement is applied to the pose
 * stack inside getRenderType, just before the model is drawn with that stack. The model does not
 * tilt on death.
 */
package net.mcreator.animeassembly.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.mcreator.animeassembly.entity.CaliculusDaggerEntity;
import net.mcreator.animeassembly.entity.layer.CaliculusDaggerLayer;
import net.mcreator.animeassembly.entity.model.CaliculusDaggerModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib3.renderers.geo.GeoEntityRenderer;

public class CaliculusDaggerRenderer extends GeoEntityRenderer<CaliculusDaggerEntity> {
	public CaliculusDaggerRenderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new CaliculusDaggerModel());
		// The shadow radius goes on the inherited field since the GeckoLib super call takes only
		// context and model.
		this.f_114477_ = 0.1f;
		// Registered once here, so every instance draws this layer.
		this.addLayer(new CaliculusDaggerLayer(this));
	}

	@Override
	public RenderType getRenderType(CaliculusDaggerEntity entity, float partialTicks, PoseStack stack, MultiBufferSource renderTypeBuffer, VertexConsumer vertexBuilder, int packedLightIn,
			ResourceLocation textureLocation) {
		// Uniform 1.6 enlargement, applied once per call: a half-block model is drawn 0.8 blocks
		// wide.
		stack.m_85841_(1.6f, 1.6f, 1.6f);
		// The textureLocation parameter is not used; the texture comes from the renderer's own
		// lookup for this entity.
		return RenderType.m_110473_(getTextureLocation(entity));
	}

	@Override
	protected float getDeathMaxRotation(CaliculusDaggerEntity entityLivingBaseIn) {
		// Returning zero leaves the death pose without the usual sideways turn.
		return 0f;
	}
}
