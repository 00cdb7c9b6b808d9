/*
 * Draws this entity through a GeckoLib model enlarged to 1.6 scale, with a small 0.1 shadow and an
 * extra CaliculusDaggerBloomLayer added on top. Scaling happens in getRenderType on the pose stack
 * passed in, so the model and anything drawn later with that transformed stack are enlarged. The
 * death rotation override keeps the model level when the entity dies.
 */
package net.mcreator.animeassembly.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.mcreator.animeassembly.entity.CaliculusDaggerBloomEntity;
import net.mcreator.animeassembly.entity.layer.CaliculusDaggerBloomLayer;
import net.mcreator.animeassembly.entity.model.CaliculusDaggerBloomModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib3.renderers.geo.GeoEntityRenderer;

public class CaliculusDaggerBloomRenderer extends GeoEntityRenderer<CaliculusDaggerBloomEntity> {
	public CaliculusDaggerBloomRenderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new CaliculusDaggerBloomModel());
		// Small 0.1 shadow radius, set on the inherited field because the GeckoLib constructor
		// takes no radius.
		this.f_114477_ = 0.1f;
		// Layers are added once at construction, so this extra pass applies to every instance.
		this.addLayer(new CaliculusDaggerBloomLayer(this));
	}

	@Override
	public RenderType getRenderType(CaliculusDaggerBloomEntity entity, float partialTicks, PoseStack stack, MultiBufferSource renderTypeBuffer, VertexConsumer vertexBuilder, int packedLightIn,
			ResourceLocation textureLocation) {
		// Enlarges by 60% on every axis; a one-block model is drawn 1.6 blocks across. Only the
		// entity's own texture is used, not the argument.
		stack.m_85841_(1.6f, 1.6f, 1.6f);
		return RenderType.m_110473_(getTextureLocation(entity));
	}

	@Override
	protected float getDeathMaxRotation(CaliculusDaggerBloomEntity entityLivingBaseIn) {
		// A zero maximum stops the model from rotating sideways during death.
		return 0f;
	}
}
