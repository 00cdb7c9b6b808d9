/*
 * Renders the shot with a Modelbomb model built once in the constructor from the context's baked
 * layer. Each frame, m_7392_ gets a vertex buffer for the texture that m_5478_ returns, rotates
 * the pose, draws the model, and then hands over to the base renderer.
 */
package net.mcreator.animeassembly.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Vector3f;

import net.mcreator.animeassembly.client.model.Modelbomb;
import net.mcreator.animeassembly.entity.HandCannonnpcEntity;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.Entity;

/**
 * Draws the NPC hand-cannon shot with the round Modelbomb shape, turned to its flight direction.
 */
public class HandCannonnpcRenderer extends EntityRenderer<HandCannonnpcEntity> {
	/**
	 * One texture serves every instance, so m_5478_ ignores its argument.
	 */
	private static final ResourceLocation texture = new ResourceLocation("animeassembly:textures/entities/hand_cannonnpc.png");
	private final Modelbomb<HandCannonnpcEntity> model;

	public HandCannonnpcRenderer(EntityRendererProvider.Context context) {
		super(context);
		model = new Modelbomb<HandCannonnpcEntity>(context.m_174023_(Modelbomb.LAYER_LOCATION));
	}

	@Override
	public void m_7392_(Entity entity, float entityYaw, float partialTicks, PoseStack poseStack, MultiBufferSource bufferIn, int packedLightIn) {
		// The cast throws ClassCastException if any other entity type reaches this renderer.
		HandCannonnpcEntity entityIn = (HandCannonnpcEntity) entity;
		VertexConsumer vb = bufferIn.m_6299_(RenderType.m_110458_(this.m_5478_(entityIn)));
		// The saved state is restored before the base call, so the rotations affect only the
		// model.
		poseStack.m_85836_();
		// Turned to the flight direction: yaw first, then pitch, both eased between the last two
		// ticks.
		poseStack.m_85845_(Vector3f.f_122225_.m_122240_(Mth.m_14179_(partialTicks, entityIn.f_19859_, entityIn.m_146908_()) - 90));
		poseStack.m_85845_(Vector3f.f_122227_.m_122240_(90 + Mth.m_14179_(partialTicks, entityIn.f_19860_, entityIn.m_146909_())));
		// A tint of 1, 1, 1 leaves the texture colours unchanged.
		model.m_7695_(poseStack, vb, packedLightIn, OverlayTexture.f_118083_, 1, 1, 1, 0.0625f);
		poseStack.m_85849_();
		super.m_7392_(entity, entityYaw, partialTicks, poseStack, bufferIn, packedLightIn);
	}

	@Override
	public ResourceLocation m_5478_(HandCannonnpcEntity entity) {
		return texture;
	}
}
