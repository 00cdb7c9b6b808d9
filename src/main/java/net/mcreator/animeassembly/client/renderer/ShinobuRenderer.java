/*
 * Draws ShinobuEntity through GeckoLib with a ShinobuModel. It shares NarutoRenderer's visibility
 * rule and its 0.95 per-axis m_85841_ call, and takes its render type from the entity's texture.
 */
package net.mcreator.animeassembly.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.mcreator.animeassembly.entity.ShinobuEntity;
import net.mcreator.animeassembly.entity.model.ShinobuModel;
import net.mcreator.animeassembly.procedures.GetSettingViewDistanceClientProcedure;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.culling.Frustum;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.phys.Vec3;

import software.bernie.geckolib3.renderers.geo.GeoEntityRenderer;

public class ShinobuRenderer extends GeoEntityRenderer<ShinobuEntity> {
	public ShinobuRenderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new ShinobuModel());
		// Assigned after super() so this 0.5F replaces the superclass constructor's value.
		this.f_114477_ = 0.5F;
	}

	@Override
	public boolean m_5523_(ShinobuEntity entity, Frustum camera, double camX, double camY, double camZ) {
		// The configured distance is floored at 16. For example, 40 stays 40 and is squared to
		// 1600 in the test below.
		double distance = Math.max(GetSettingViewDistanceClientProcedure.execute(), 16d);
		// Passes when m_20238_ to the camera point is under distance squared. Otherwise the
		// superclass frustum test still applies, so nothing the superclass would draw is hidden.
		return (entity.m_20238_(new Vec3(camX, camY, camZ)) < distance * distance) || super.m_5523_(entity, camera, camX, camY, camZ);
	}

	@Override
	public RenderType getRenderType(ShinobuEntity entity, float partialTicks, PoseStack stack, MultiBufferSource renderTypeBuffer, VertexConsumer vertexBuilder, int packedLightIn, ResourceLocation textureLocation) {
		// The same 0.95 is passed on every axis to the per-frame pose stack.
		stack.m_85841_(0.95f, 0.95f, 0.95f);

		// The textureLocation argument is not used; the texture is looked up again from the
		// entity.
		return RenderType.m_110473_(this.getTextureLocation(entity));
	}
}
