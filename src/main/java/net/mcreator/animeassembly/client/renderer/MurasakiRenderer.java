/*
 * Draws MurasakiEntity with GeckoLib, using MurasakiModel and a MurasakiLayer, and halves the pose
 * stack on every axis when the render type is taken from the entity's texture. Visibility is
 * forced to true within the client view-distance setting, which is never treated as less than 16,
 * and beyond that falls back on the inherited frustum check.
 */
package net.mcreator.animeassembly.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.mcreator.animeassembly.entity.MurasakiEntity;
import net.mcreator.animeassembly.entity.layer.MurasakiLayer;
import net.mcreator.animeassembly.entity.model.MurasakiModel;
import net.mcreator.animeassembly.procedures.GetSettingViewDistanceClientProcedure;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.culling.Frustum;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib3.renderers.geo.GeoEntityRenderer;

public class MurasakiRenderer extends GeoEntityRenderer<MurasakiEntity> {
	public MurasakiRenderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new MurasakiModel());
		this.f_114477_ = 0f;
		// The layer is constructed with this renderer so it shares the model set up by super.
		this.addLayer(new MurasakiLayer(this));
	}

	@Override
	public RenderType getRenderType(MurasakiEntity animatable, float partialTicks, PoseStack stack, MultiBufferSource renderTypeBuffer, VertexConsumer vertexBuilder, int packedLightIn, ResourceLocation textureLocation) {
		// The same 0.5 on x, y and z keeps proportions while halving size.
		stack.m_85841_(0.5f, 0.5f, 0.5f);
		// getTextureLocation for this entity picks the texture; the textureLocation argument is
		// ignored.
		return RenderType.m_110473_(getTextureLocation(animatable));
	}

	@Override
	protected float getDeathMaxRotation(MurasakiEntity entityLivingBaseIn) {
		// Returns 0 rather than the inherited maximum.
		return 0.0f;
	}
	
	@Override
	public boolean m_5523_(MurasakiEntity entity, Frustum frustum, double x, double y, double z) {
		double dx = entity.m_20185_() - x;
		double dy = entity.m_20186_() - y;
		double dz = entity.m_20189_() - z;
		// Squared offset from the passed x, y, z, compared against a squared radius so no root is
		// needed.
		double distanceSq = dx * dx + dy * dy + dz * dz;
		double viewDistance = Math.max(GetSettingViewDistanceClientProcedure.execute(), 16.0); // Мин. дистанция прорисовки 16
		// Example: a setting of 8 is raised to 16; an offset of 0, 15, 7 gives 225 + 49 = 274, not
		// below 256, so super's frustum check decides.
		return distanceSq < viewDistance * viewDistance || super.m_5523_(entity, frustum, x, y, z);
	}
}
