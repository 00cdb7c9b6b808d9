/*
 * Adds a glow pass to the caliculus dagger model. Every frame it fetches the model resource this
 * entity is rendered with and renders that model again through the renderer it wraps. The extra
 * pass uses a render type made from one glow texture and colour factors of 1.
 */
package net.mcreator.animeassembly.entity.layer;

import com.mojang.blaze3d.vertex.PoseStack;

import net.mcreator.animeassembly.entity.CaliculusDaggerEntity;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib3.renderers.geo.GeoLayerRenderer;
import software.bernie.geckolib3.renderers.geo.IGeoRenderer;

/**
 * Glow layer that CaliculusDaggerRenderer adds: draws the model again with the emissive texture.
 */
public class CaliculusDaggerLayer extends GeoLayerRenderer<CaliculusDaggerEntity> {
	/**
	 * Found in the animeassembly namespace under textures/entities; the file must share the
	 * model's UV layout because the same geometry draws it.
	 */
	private static final ResourceLocation LAYER = new ResourceLocation("animeassembly", "textures/entities/caliculus_dagger_glow.png");

	public CaliculusDaggerLayer(IGeoRenderer<CaliculusDaggerEntity> entityRenderer) {
		super(entityRenderer);
	}

	@Override
	public void render(PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, CaliculusDaggerEntity animatable, float limbSwing, float limbSwingAmount, float partialTick, float ageInTicks,
			float netHeadYaw, float headPitch) {
		RenderType glowRenderType = RenderType.m_110488_(LAYER);
		// Because the model is looked up per animatable, a model change in the main renderer
		// carries over here; limbSwing and head angles go unused.
		this.getRenderer().render(this.getEntityModel().getModel(this.getEntityModel().getModelResource(animatable)), animatable, partialTick, glowRenderType, poseStack, bufferSource,
				bufferSource.m_6299_(glowRenderType), packedLight, OverlayTexture.f_118083_, 1, 1, 1, 1);
	}
}
