package net.mcreator.animeassembly.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.mcreator.animeassembly.entity.GilWeapon4Entity;
import net.mcreator.animeassembly.entity.model.GilWeapon4Model;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib3.renderers.geo.GeoEntityRenderer;

/**
 * GeckoLib renderer for the fourth Gate of Babylon weapon, drawn at 0.5 times the model size
 * without a shadow.
 */
public class GilWeapon4Renderer extends GeoEntityRenderer<GilWeapon4Entity> {
	public GilWeapon4Renderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new GilWeapon4Model());
		this.f_114477_ = 0f;
	}

	@Override
	public RenderType getRenderType(GilWeapon4Entity animatable, float partialTicks, PoseStack stack, MultiBufferSource renderTypeBuffer, VertexConsumer vertexBuilder, int packedLightIn,
			ResourceLocation textureLocation) {
		// Uniform 0.5 keeps the proportions. The texture argument is ignored in favour of
		// getTextureLocation.
		stack.m_85841_(0.5f, 0.5f, 0.5f);
		return RenderType.m_110473_(getTextureLocation(animatable));
	}

	/**
	 * Returning 0 means no death rotation is applied.
	 */
	@Override
	protected float getDeathMaxRotation(GilWeapon4Entity entityLivingBaseIn) {
		return 0f;
	}
}
