/*
 * Draws RasenShurikenEntity through GeckoLib with a RasenShurikenModel and an extra
 * RasenShurikenLayer. It uses the same distance-or-frustum visibility rule as the other GeckoLib
 * renderers here, passes 0.8 per axis to m_85841_, and turns off the death tilt.
 */
package net.mcreator.animeassembly.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.mcreator.animeassembly.entity.RasenShurikenEntity;
import net.mcreator.animeassembly.entity.layer.RasenShurikenLayer;
import net.mcreator.animeassembly.entity.model.RasenShurikenModel;
import net.mcreator.animeassembly.procedures.GetSettingViewDistanceClientProcedure;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.culling.Frustum;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.phys.Vec3;

import software.bernie.geckolib3.renderers.geo.GeoEntityRenderer;

public class RasenShurikenRenderer extends GeoEntityRenderer<RasenShurikenEntity> {
	public RasenShurikenRenderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new RasenShurikenModel());
		// f_114477_ is zeroed after super() so the constructor's value wins over the superclass
		// default.
		this.f_114477_ = 0f;
		// The layer is registered once per renderer instance, so every shuriken drawn by this
		// renderer gets it.
		this.addLayer(new RasenShurikenLayer(this));
	}

	@Override
	public boolean m_5523_(RasenShurikenEntity entity, Frustum camera, double camX, double camY, double camZ) {
		// A configured distance below 16 is raised to 16, giving a squared threshold of 256.
		double distance = Math.max(GetSettingViewDistanceClientProcedure.execute(), 16d);
		// Distance squared is compared directly with m_20238_. If the entity is farther than that,
		// the superclass frustum check still decides.
		return (entity.m_20238_(new Vec3(camX, camY, camZ)) < distance * distance) || super.m_5523_(entity, camera, camX, camY, camZ);
	}

	@Override
	public RenderType getRenderType(RasenShurikenEntity entity, float partialTicks, PoseStack stack, MultiBufferSource renderTypeBuffer, VertexConsumer vertexBuilder, int packedLightIn, ResourceLocation textureLocation) {
		// Applied to the stack this renderer is handed each frame, with the same 0.8 on every
		// axis.
		stack.m_85841_(0.8f, 0.8f, 0.8f);

		return RenderType.m_110473_(this.getTextureLocation(entity));
	}

	@Override
	protected float getDeathMaxRotation(RasenShurikenEntity entityLivingBaseIn) {
		// GeckoLib uses this as the largest angle of the dying tilt; returning 0 keeps the entity
		// upright.
		return 0f;
	}
}
