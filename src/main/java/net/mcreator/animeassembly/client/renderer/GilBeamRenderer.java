/*
 * Draws GilBeamEntity through GeckoLib with GilBeamModel and a GilBeamLayer, shrunk to 0.3. Its
 * visibility test always draws the beam inside a radius read from the client view-distance
 * setting, never below 16. Outside that radius it falls back to the superclass frustum check.
 */
package net.mcreator.animeassembly.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.mcreator.animeassembly.entity.GilBeamEntity;
import net.mcreator.animeassembly.entity.layer.GilBeamLayer;
import net.mcreator.animeassembly.entity.model.GilBeamModel;
import net.mcreator.animeassembly.procedures.GetSettingViewDistanceClientProcedure;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.culling.Frustum;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib3.renderers.geo.GeoEntityRenderer;

public class GilBeamRenderer extends GeoEntityRenderer<GilBeamEntity> {
	public GilBeamRenderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new GilBeamModel());
		this.f_114477_ = 0f;
		// Registered after super so the layer can be bound to this renderer.
		this.addLayer(new GilBeamLayer(this));
	}

	@Override
	public boolean m_5523_(GilBeamEntity livingEntity, Frustum camera, double camX, double camY, double camZ) {
		double dx = livingEntity.m_20185_() - camX;
		double dy = livingEntity.m_20186_() - camY;
		double dz = livingEntity.m_20189_() - camZ;
		// Math.max gives a floor of 16: a setting of 8 yields 16, and a setting of 48 stays 48.
		// The setting is read on every call, so a change applies from the next check.
		double dis = Math.max(GetSettingViewDistanceClientProcedure.execute(), 16);
		// Comparing squared values avoids a square root. With dis = 48, offset (30, 0, 30) gives
		// 1800 < 2304, so true is returned without consulting the frustum.
		return dx * dx + dy * dy + dz * dz < dis * dis ? true : super.m_5523_(livingEntity, camera, camX, camY, camZ);
	}

	@Override
	public RenderType getRenderType(GilBeamEntity animatable, float partialTicks, PoseStack stack, MultiBufferSource renderTypeBuffer, VertexConsumer vertexBuilder, int packedLightIn,
			ResourceLocation textureLocation) {
		// Shrinks to 0.3 on all axes each time a render type is requested; the texture comes from
		// getTextureLocation, not from the textureLocation parameter.
		stack.m_85841_(0.3f, 0.3f, 0.3f);
		return RenderType.m_110473_(getTextureLocation(animatable));
	}

	protected float getDeathMaxRotation(GilBeamEntity entityLivingBaseIn) {
		return 0f;
	}
}
