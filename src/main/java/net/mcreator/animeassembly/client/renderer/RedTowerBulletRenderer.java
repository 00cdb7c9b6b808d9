/*
 * Draws RedTowerBulletEntity through GeckoLib with a RedTowerBulletModel. It passes 0.6 per axis
 * to m_85841_, uses a texture-based render type, and has no death tilt. With no m_5523_ override,
 * visibility is left entirely to the superclass.
 */
package net.mcreator.animeassembly.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.mcreator.animeassembly.entity.RedTowerBulletEntity;
import net.mcreator.animeassembly.entity.model.RedTowerBulletModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib3.renderers.geo.GeoEntityRenderer;

public class RedTowerBulletRenderer extends GeoEntityRenderer<RedTowerBulletEntity> {
	public RedTowerBulletRenderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new RedTowerBulletModel());
		// Zeroed after super() so this value overrides the superclass constructor's.
		this.f_114477_ = 0f;
	}

	@Override
	public RenderType getRenderType(RedTowerBulletEntity entity, float partialTicks, PoseStack stack, MultiBufferSource renderTypeBuffer, VertexConsumer vertexBuilder, int packedLightIn, ResourceLocation textureLocation) {
		// Applied to the per-frame pose stack handed to getRenderType, 0.6 on each axis.
		stack.m_85841_(0.6f, 0.6f, 0.6f);

		// Uses getTextureLocation(entity) and ignores the textureLocation parameter.
		return RenderType.m_110473_(this.getTextureLocation(entity));
	}

	@Override
	protected float getDeathMaxRotation(RedTowerBulletEntity entityLivingBaseIn) {
		// Zero maximum death rotation means the dying bullet is never tilted by GeckoLib.
		return 0f;
	}
}
