/*
 * Draws MeguminVertiClrcleEntity with GeckoLib through MeguminVertiClrcleModel and a
 * MeguminVertiClrcleLayer, applying a uniform 0.7 to the pose stack when the texture-based render
 * type is chosen. Unlike the other Megumin renderers it adds no distance rule, so visibility is
 * left entirely to the inherited check.
 */
package net.mcreator.animeassembly.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.mcreator.animeassembly.entity.MeguminVertiClrcleEntity;
import net.mcreator.animeassembly.entity.layer.MeguminVertiClrcleLayer;
import net.mcreator.animeassembly.entity.model.MeguminVertiClrcleModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib3.renderers.geo.GeoEntityRenderer;

public class MeguminVertiClrcleRenderer extends GeoEntityRenderer<MeguminVertiClrcleEntity> {
	public MeguminVertiClrcleRenderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new MeguminVertiClrcleModel());
		this.f_114477_ = 0f;
		// The layer is built with this renderer so it can draw with the same model.
		this.addLayer(new MeguminVertiClrcleLayer(this));
	}

	@Override
	public RenderType getRenderType(MeguminVertiClrcleEntity animatable, float partialTicks, PoseStack stack, MultiBufferSource renderTypeBuffer, VertexConsumer vertexBuilder, int packedLightIn, ResourceLocation textureLocation) {
		// Passing 0.7 for every axis shrinks the entity evenly.
		stack.m_85841_(0.7f, 0.7f, 0.7f);
		// Only getTextureLocation supplies the texture; the textureLocation argument is not used.
		return RenderType.m_110473_(getTextureLocation(animatable));
	}

	@Override
	protected float getDeathMaxRotation(MeguminVertiClrcleEntity entityLivingBaseIn) {
		// Returns 0 instead of the inherited maximum rotation on death.
		return 0.0f;
	}
}
