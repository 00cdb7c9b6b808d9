package net.mcreator.animeassembly.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.mcreator.animeassembly.entity.Rpg17RocketEntity;
import net.mcreator.animeassembly.entity.model.Rpg17RocketModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib3.renderers.geo.GeoEntityRenderer;

/**
 * GeckoLib renderer for the RPG-17 rocket, drawn at 0.3 times the model size without a shadow.
 */
public class Rpg17RocketRenderer extends GeoEntityRenderer<Rpg17RocketEntity> {
	public Rpg17RocketRenderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new Rpg17RocketModel());
		this.f_114477_ = 0f;
	}

	@Override
	public RenderType getRenderType(Rpg17RocketEntity animatable, float partialTicks, PoseStack stack, MultiBufferSource renderTypeBuffer, VertexConsumer vertexBuilder, int packedLightIn,
			ResourceLocation textureLocation) {
		// Uniform 0.3 keeps the proportions. The texture argument is ignored in favour of
		// getTextureLocation.
		stack.m_85841_(0.3f, 0.3f, 0.3f);
		return RenderType.m_110473_(getTextureLocation(animatable));
	}

	/**
	 * Returning 0 means no death rotation is applied.
	 */
	@Override
	protected float getDeathMaxRotation(Rpg17RocketEntity entityLivingBaseIn) {
		return 0f;
	}
}
