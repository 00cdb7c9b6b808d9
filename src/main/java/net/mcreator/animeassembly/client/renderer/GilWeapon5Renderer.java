package net.mcreator.animeassembly.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.mcreator.animeassembly.entity.GilWeapon5Entity;
import net.mcreator.animeassembly.entity.model.GilWeapon5Model;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib3.renderers.geo.GeoEntityRenderer;

/**
 * GeckoLib renderer for the fifth Gate of Babylon weapon, drawn at 0.5 times the model size without
 * a shadow.
 */
public class GilWeapon5Renderer extends GeoEntityRenderer<GilWeapon5Entity> {
	public GilWeapon5Renderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new GilWeapon5Model());
		this.f_114477_ = 0f;
	}

	@Override
	public RenderType getRenderType(GilWeapon5Entity animatable, float partialTicks, PoseStack stack, MultiBufferSource renderTypeBuffer, VertexConsumer vertexBuilder, int packedLightIn,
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
	protected float getDeathMaxRotation(GilWeapon5Entity entityLivingBaseIn) {
		return 0f;
	}
}
