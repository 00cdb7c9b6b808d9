/*
 * Draws SkillRasenganEntity through GeckoLib with a SkillRasenganModel and an extra
 * SkillRasenganLayer. It passes 0.1 per axis to m_85841_, turns off the death tilt, and lets
 * entities within a configured distance pass visibility even when the frustum test fails.
 */
package net.mcreator.animeassembly.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.mcreator.animeassembly.entity.SkillRasenganEntity;
import net.mcreator.animeassembly.entity.layer.SkillRasenganLayer;
import net.mcreator.animeassembly.entity.model.SkillRasenganModel;
import net.mcreator.animeassembly.procedures.GetSettingViewDistanceClientProcedure;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.culling.Frustum;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.phys.Vec3;

import software.bernie.geckolib3.renderers.geo.GeoEntityRenderer;

public class SkillRasenganRenderer extends GeoEntityRenderer<SkillRasenganEntity> {
	public SkillRasenganRenderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new SkillRasenganModel());
		// Set after super() so this value overrides the superclass constructor's.
		this.f_114477_ = 0f;
		// Added once in the constructor; every rasengan drawn by this renderer gets the layer.
		this.addLayer(new SkillRasenganLayer(this));
	}

	@Override
	public boolean m_5523_(SkillRasenganEntity entity, Frustum camera, double camX, double camY, double camZ) {
		// With the floor at 16, a setting of 10 becomes 16 and the squared threshold is 256.
		double distance = Math.max(GetSettingViewDistanceClientProcedure.execute(), 16d);
		// Passes when m_20238_ to the camera point is below distance squared, and otherwise defers
		// to the superclass frustum check.
		return (entity.m_20238_(new Vec3(camX, camY, camZ)) < distance * distance) || super.m_5523_(entity, camera, camX, camY, camZ);
	}

	@Override
	public RenderType getRenderType(SkillRasenganEntity entity, float partialTicks, PoseStack stack, MultiBufferSource renderTypeBuffer, VertexConsumer vertexBuilder, int packedLightIn, ResourceLocation textureLocation) {
		// 0.1 on each axis is the smallest value passed by any renderer here.
		stack.m_85841_(0.1f, 0.1f, 0.1f);

		return RenderType.m_110473_(this.getTextureLocation(entity));
	}

	@Override
	protected float getDeathMaxRotation(SkillRasenganEntity entityLivingBaseIn) {
		// A zero maximum death rotation stops GeckoLib tilting the entity as it dies.
		return 0f;
	}
}
