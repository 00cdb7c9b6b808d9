/*
 * Renders SmallAoEntity through GeckoLib with SmallAoModel, adds a SmallAoLayer on top, passes 0.4
 * to the pose stack on each render-type lookup, and turns off the death rotation.
 */
package net.mcreator.animeassembly.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.mcreator.animeassembly.entity.SmallAoEntity;
import net.mcreator.animeassembly.entity.layer.SmallAoLayer;
import net.mcreator.animeassembly.entity.model.SmallAoModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib3.renderers.geo.GeoEntityRenderer;

public class SmallAoRenderer extends GeoEntityRenderer<SmallAoEntity> {
	public SmallAoRenderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new SmallAoModel());
		this.f_114477_ = 0f;
		// The layer is built with this renderer as its parent, so it can only be added after
		// super() has set up the model.
		addLayer(new SmallAoLayer(this));
	}

	@Override
	public RenderType getRenderType(SmallAoEntity animatable, float partialTick, PoseStack poseStack, MultiBufferSource bufferSource, VertexConsumer buffer, int packedLight, ResourceLocation texture) {
		// This call runs on the caller's poseStack every time GeckoLib asks for the render type,
		// with 0.4 on all three axes.
		poseStack.m_85841_(0.4f, 0.4f, 0.4f);
		// The texture comes from getTextureLocation(animatable), not from the texture parameter,
		// so the model's own texture choice decides what is bound.
		return RenderType.m_110473_(getTextureLocation(animatable));
	}

	@Override
	protected float getDeathMaxRotation(SmallAoEntity entityLivingBaseIn) {
		// Returning 0 means GeckoLib applies no roll to the model while the entity is dying.
		return 0;
	}
}
