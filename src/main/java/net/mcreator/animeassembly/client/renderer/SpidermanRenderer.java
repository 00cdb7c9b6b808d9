/*
 * Renders SpidermanEntity through GeckoLib with SpidermanModel, passing 0.95 to the pose stack on
 * each render-type lookup. Its m_5523_ override keeps the entity drawn whenever it lies within a
 * radius taken from the client view-distance setting, never less than 16. Past that radius, the
 * parent check decides.
 */
package net.mcreator.animeassembly.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.mcreator.animeassembly.entity.SpidermanEntity;
import net.mcreator.animeassembly.entity.model.SpidermanModel;
import net.mcreator.animeassembly.procedures.GetSettingViewDistanceClientProcedure;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.culling.Frustum;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib3.renderers.geo.GeoEntityRenderer;

public class SpidermanRenderer extends GeoEntityRenderer<SpidermanEntity> {
	public SpidermanRenderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new SpidermanModel());
		// This is the same field SmallAoRenderer sets to 0f, given 0.5f here.
		this.f_114477_ = 0.5f;
	}

	@Override
	public boolean m_5523_(SpidermanEntity entity, Frustum camera, double camX, double camY, double camZ) {
		double dx = entity.m_20185_() - camX;
		double dy = entity.m_20186_() - camY;
		double dz = entity.m_20189_() - camZ;
		// Comparing squared distances against the squared radius below avoids taking a square root
		// for every entity on every frame.
		double distanceSq = dx * dx + dy * dy + dz * dz;
		// Example: a setting of 8 is raised to 16, so a camera 10 blocks away gives 100 < 256 and
		// returns true at once, while 20 blocks gives 400, which is not below 256, so
		// super.m_5523_ decides.
		double viewDistance = Math.max(GetSettingViewDistanceClientProcedure.execute(), 16);
		return (distanceSq < viewDistance * viewDistance) || super.m_5523_(entity, camera, camX, camY, camZ);
	}

	@Override
	public RenderType getRenderType(SpidermanEntity animatable, float partialTick, PoseStack poseStack, MultiBufferSource bufferSource, VertexConsumer buffer, int packedLight, ResourceLocation texture) {
		// Runs on the caller's poseStack with 0.95 on every axis each time the render type is
		// requested, and the texture comes from getTextureLocation rather than the texture
		// parameter.
		poseStack.m_85841_(0.95f, 0.95f, 0.95f);
		return RenderType.m_110473_(getTextureLocation(animatable));
	}
}
