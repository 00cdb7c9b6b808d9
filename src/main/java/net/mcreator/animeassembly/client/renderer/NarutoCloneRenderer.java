/*
 * Draws NarutoCloneEntity through GeckoLib with NarutoCloneModel and no extra layer, passing a
 * uniform 0.95 to the pose stack when the render type is chosen from the entity's texture.
 * Entities within a radius from the client view-distance setting, never under 16, are always
 * drawn; beyond that the inherited frustum check applies.
 */
package net.mcreator.animeassembly.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.mcreator.animeassembly.entity.NarutoCloneEntity;
import net.mcreator.animeassembly.entity.model.NarutoCloneModel;
import net.mcreator.animeassembly.procedures.GetSettingViewDistanceClientProcedure;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.culling.Frustum;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib3.renderers.geo.GeoEntityRenderer;

public class NarutoCloneRenderer extends GeoEntityRenderer<NarutoCloneEntity> {
	public NarutoCloneRenderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new NarutoCloneModel());
		// f_114477_ is 0.5 here, the same as the Megumin renderer and unlike the effect renderers
		// that set 0.
		this.f_114477_ = 0.5f;
	}

	@Override
	public RenderType getRenderType(NarutoCloneEntity animatable, float partialTicks, PoseStack stack, MultiBufferSource renderTypeBuffer, VertexConsumer vertexBuilder, int packedLightIn, ResourceLocation textureLocation) {
		// 0.95 on each axis slightly shrinks the model while keeping proportions.
		stack.m_85841_(0.95f, 0.95f, 0.95f);
		// getTextureLocation supplies the texture; the textureLocation argument is not read.
		return RenderType.m_110473_(getTextureLocation(animatable));
	}
	
	@Override
	public boolean m_5523_(NarutoCloneEntity entity, Frustum frustum, double x, double y, double z) {
		double dx = entity.m_20185_() - x;
		double dy = entity.m_20186_() - y;
		double dz = entity.m_20189_() - z;
		// The squared distance from the passed x, y, z avoids a square root.
		double distanceSq = dx * dx + dy * dy + dz * dz;
		double viewDistance = Math.max(GetSettingViewDistanceClientProcedure.execute(), 16.0); // Мин. дистанция прорисовки 16
		// Example: a setting of 12 is raised to 16; an offset of 9, 9, 9 gives 243 < 256 and is
		// drawn, while 10, 10, 10 gives 300 and goes to super.
		return distanceSq < viewDistance * viewDistance || super.m_5523_(entity, frustum, x, y, z);
	}
}
