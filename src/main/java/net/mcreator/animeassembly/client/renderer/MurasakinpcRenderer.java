/*
 * Draws MurasakinpcEntity through GeckoLib using MurasakinpcModel and a MurasakinpcLayer, halving
 * the pose stack on all three axes before the texture-based render type is returned. Within a
 * radius from the client view-distance setting, floored at 16, the entity is drawn regardless of
 * the frustum; farther away the inherited check is used.
 */
package net.mcreator.animeassembly.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.mcreator.animeassembly.entity.MurasakinpcEntity;
import net.mcreator.animeassembly.entity.layer.MurasakinpcLayer;
import net.mcreator.animeassembly.entity.model.MurasakinpcModel;
import net.mcreator.animeassembly.procedures.GetSettingViewDistanceClientProcedure;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.culling.Frustum;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib3.renderers.geo.GeoEntityRenderer;

public class MurasakinpcRenderer extends GeoEntityRenderer<MurasakinpcEntity> {
	public MurasakinpcRenderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new MurasakinpcModel());
		this.f_114477_ = 0f;
		// The renderer passes itself to the layer after the model exists.
		this.addLayer(new MurasakinpcLayer(this));
	}

	@Override
	public RenderType getRenderType(MurasakinpcEntity animatable, float partialTicks, PoseStack stack, MultiBufferSource renderTypeBuffer, VertexConsumer vertexBuilder, int packedLightIn, ResourceLocation textureLocation) {
		// A single factor of 0.5 for all axes halves the model evenly.
		stack.m_85841_(0.5f, 0.5f, 0.5f);
		// The render type is built from getTextureLocation, so the textureLocation parameter makes
		// no difference.
		return RenderType.m_110473_(getTextureLocation(animatable));
	}

	@Override
	protected float getDeathMaxRotation(MurasakinpcEntity entityLivingBaseIn) {
		// Replaces the inherited death rotation maximum with 0.
		return 0.0f;
	}
	
	@Override
	public boolean m_5523_(MurasakinpcEntity entity, Frustum frustum, double x, double y, double z) {
		double dx = entity.m_20185_() - x;
		double dy = entity.m_20186_() - y;
		double dz = entity.m_20189_() - z;
		// Sum of squared offsets from the passed x, y, z; kept squared so no root is taken.
		double distanceSq = dx * dx + dy * dy + dz * dz;
		double viewDistance = Math.max(GetSettingViewDistanceClientProcedure.execute(), 16.0); // Мин. дистанция прорисовки 16
		// Example: a setting of 48 gives a limit of 2304; an offset of 30, 10, 30 gives 900 + 100
		// + 900 = 1900 < 2304, so it is drawn without the frustum test.
		return distanceSq < viewDistance * viewDistance || super.m_5523_(entity, frustum, x, y, z);
	}
}
