/*
 * Draws MurasakiNoLimitEntity through GeckoLib with MurasakiNoLimitModel and a
 * MurasakiNoLimitLayer, halving the pose stack on all three axes when the render type is chosen
 * from the entity's texture. There is no distance override here, so culling is left to the
 * inherited check.
 */
package net.mcreator.animeassembly.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.mcreator.animeassembly.entity.MurasakiNoLimitEntity;
import net.mcreator.animeassembly.entity.layer.MurasakiNoLimitLayer;
import net.mcreator.animeassembly.entity.model.MurasakiNoLimitModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib3.renderers.geo.GeoEntityRenderer;

public class MurasakiNoLimitRenderer extends GeoEntityRenderer<MurasakiNoLimitEntity> {
	public MurasakiNoLimitRenderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new MurasakiNoLimitModel());
		this.f_114477_ = 0f;
		// The layer receives this renderer once super has created the model.
		this.addLayer(new MurasakiNoLimitLayer(this));
	}

	@Override
	public RenderType getRenderType(MurasakiNoLimitEntity animatable, float partialTicks, PoseStack stack, MultiBufferSource renderTypeBuffer, VertexConsumer vertexBuilder, int packedLightIn, ResourceLocation textureLocation) {
		// 0.5 on each axis draws the model at half size, evenly.
		stack.m_85841_(0.5f, 0.5f, 0.5f);
		// The texture comes from getTextureLocation; the textureLocation parameter is not read.
		return RenderType.m_110473_(getTextureLocation(animatable));
	}

	@Override
	protected float getDeathMaxRotation(MurasakiNoLimitEntity entityLivingBaseIn) {
		// Overrides the inherited death rotation maximum with 0.
		return 0.0f;
	}
}
