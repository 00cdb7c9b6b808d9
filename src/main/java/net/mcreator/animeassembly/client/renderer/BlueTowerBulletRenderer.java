/*
 * Draws this projectile-like entity through a GeckoLib model at 0.6 scale with no shadow. The size
 * change happens in getRenderType on the pose stack GeckoLib passes in, so the model drawn with
 * that stack comes out smaller. The death rotation override keeps the model from tilting if the
 * entity dies.
 */
package net.mcreator.animeassembly.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.mcreator.animeassembly.entity.BlueTowerBulletEntity;
import net.mcreator.animeassembly.entity.model.BlueTowerBulletModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib3.renderers.geo.GeoEntityRenderer;

public class BlueTowerBulletRenderer extends GeoEntityRenderer<BlueTowerBulletEntity> {
	public BlueTowerBulletRenderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new BlueTowerBulletModel());
		// A zero radius means no ground shadow is drawn under the entity.
		this.f_114477_ = 0f;
	}

	@Override
	public RenderType getRenderType(BlueTowerBulletEntity entity, float partialTicks, PoseStack stack, MultiBufferSource renderTypeBuffer, VertexConsumer vertexBuilder, int packedLightIn,
			ResourceLocation textureLocation) {
		// Uniform 0.6 scaling, applied once per call, turns a model one block wide into one 0.6
		// blocks wide.
		stack.m_85841_(0.6f, 0.6f, 0.6f);
		// Uses the entity's own texture lookup rather than the textureLocation argument.
		return RenderType.m_110473_(getTextureLocation(entity));
	}

	@Override
	protected float getDeathMaxRotation(BlueTowerBulletEntity entityLivingBaseIn) {
		// Zero keeps the death pose flat instead of rotating the model over.
		return 0f;
	}
}
