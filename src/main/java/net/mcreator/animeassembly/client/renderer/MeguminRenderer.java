/*
 * Draws MeguminEntity through GeckoLib with MeguminModel and a MeguminLayer, passing a uniform
 * 0.85 to the pose stack each time the render type is chosen from the entity's texture. Inside a
 * radius from the client view-distance setting, never less than 16, the entity is always drawn;
 * farther out the inherited frustum check decides.
 */
package net.mcreator.animeassembly.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.mcreator.animeassembly.entity.MeguminEntity;
import net.mcreator.animeassembly.entity.layer.MeguminLayer;
import net.mcreator.animeassembly.entity.model.MeguminModel;
import net.mcreator.animeassembly.procedures.GetSettingViewDistanceClientProcedure;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.culling.Frustum;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib3.renderers.geo.GeoEntityRenderer;

public class MeguminRenderer extends GeoEntityRenderer<MeguminEntity> {
	public MeguminRenderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new MeguminModel());
		// f_114477_ is 0.5 here, while the effect renderers in this package set it to 0.
		this.f_114477_ = 0.5f;
		this.addLayer(new MeguminLayer(this));
	}

	@Override
	public RenderType getRenderType(MeguminEntity animatable, float partialTicks, PoseStack stack, MultiBufferSource renderTypeBuffer, VertexConsumer vertexBuilder, int packedLightIn, ResourceLocation textureLocation) {
		stack.m_85841_(0.85f, 0.85f, 0.85f);
		// The render type uses getTextureLocation for this entity rather than the textureLocation
		// parameter.
		return RenderType.m_110473_(getTextureLocation(animatable));
	}
	
	@Override
	public boolean m_5523_(MeguminEntity entity, Frustum frustum, double x, double y, double z) {
		double dx = entity.m_20185_() - x;
		double dy = entity.m_20186_() - y;
		double dz = entity.m_20189_() - z;
		// Adds the squared offsets from the passed x, y, z; the square root is never taken.
		double distanceSq = dx * dx + dy * dy + dz * dz;
		double viewDistance = Math.max(GetSettingViewDistanceClientProcedure.execute(), 16.0); // Мин. дистанция прорисовки 16
		// Example: a setting of 24 gives a limit of 576; an offset of 12, 12, 12 gives 432 < 576,
		// so the frustum test is skipped; an offset of 30, 0, 0 gives 900 and is left to super.
		return distanceSq < viewDistance * viewDistance || super.m_5523_(entity, frustum, x, y, z);
	}
}
