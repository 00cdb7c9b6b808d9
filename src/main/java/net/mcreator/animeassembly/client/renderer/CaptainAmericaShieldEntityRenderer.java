/*
 * Draws this entity through a GeckoLib model enlarged to 1.3 scale with a 0.5 shadow. The scale is
 * set on the pose stack given to getRenderType, so the model drawn with it comes out larger. The
 * death rotation is disabled, so the model never tips over.
 */
package net.mcreator.animeassembly.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.mcreator.animeassembly.entity.CaptainAmericaShieldEntityEntity;
import net.mcreator.animeassembly.entity.model.CaptainAmericaShieldEntityModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib3.renderers.geo.GeoEntityRenderer;

public class CaptainAmericaShieldEntityRenderer extends GeoEntityRenderer<CaptainAmericaShieldEntityEntity> {
	public CaptainAmericaShieldEntityRenderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new CaptainAmericaShieldEntityModel());
		// Shadow radius is set on the inherited field after the GeckoLib constructor, which has no
		// size parameter.
		this.f_114477_ = 0.5f;
	}

	@Override
	public RenderType getRenderType(CaptainAmericaShieldEntityEntity entity, float partialTicks, PoseStack stack, MultiBufferSource renderTypeBuffer, VertexConsumer vertexBuilder, int packedLightIn,
			ResourceLocation textureLocation) {
		// 30% larger on each axis per call: a one-block model is drawn 1.3 blocks wide.
		stack.m_85841_(1.3f, 1.3f, 1.3f);
		// Only the texture looked up for this entity is used; the textureLocation argument is
		// ignored.
		return RenderType.m_110473_(getTextureLocation(entity));
	}

	@Override
	protected float getDeathMaxRotation(CaptainAmericaShieldEntityEntity entityLivingBaseIn) {
		// Zero prevents any sideways rotation while the entity dies.
		return 0f;
	}
}
