/*
 * Draws NarutoEntity through GeckoLib with a NarutoModel. It widens the visibility test to a
 * client-configured distance. Before picking a render type from the entity's own texture, it
 * passes 0.95 on all three axes to m_85841_ on the pose stack.
 */
package net.mcreator.animeassembly.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.mcreator.animeassembly.entity.NarutoEntity;
import net.mcreator.animeassembly.entity.model.NarutoModel;
import net.mcreator.animeassembly.procedures.GetSettingViewDistanceClientProcedure;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.culling.Frustum;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.phys.Vec3;

import software.bernie.geckolib3.renderers.geo.GeoEntityRenderer;

public class NarutoRenderer extends GeoEntityRenderer<NarutoEntity> {
	public NarutoRenderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new NarutoModel());
		// Set after super() so this value replaces whatever the superclass constructor left in
		// f_114477_.
		this.f_114477_ = 0.5F;
	}

	@Override
	public boolean m_5523_(NarutoEntity entity, Frustum camera, double camX, double camY, double camZ) {
		// Floors the configured distance at 16. A setting of 8, or a negative one, still gives 16,
		// which is 256 once squared.
		double distance = Math.max(GetSettingViewDistanceClientProcedure.execute(), 16d);
		// Visible when m_20238_ against the camera point is below distance squared. Otherwise the
		// superclass frustum test decides, so the override can only add entities, never hide them.
		return (entity.m_20238_(new Vec3(camX, camY, camZ)) < distance * distance) || super.m_5523_(entity, camera, camX, camY, camZ);
	}

	@Override
	public RenderType getRenderType(NarutoEntity entity, float partialTicks, PoseStack stack, MultiBufferSource renderTypeBuffer, VertexConsumer vertexBuilder, int packedLightIn, ResourceLocation textureLocation) {
		stack.m_85841_(0.95f, 0.95f, 0.95f);

		// The render type comes from getTextureLocation(entity), not from the textureLocation
		// argument.
		return RenderType.m_110473_(this.getTextureLocation(entity));
	}
}
