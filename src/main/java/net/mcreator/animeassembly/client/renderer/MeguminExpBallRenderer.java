/*
 * Draws MeguminExpBallEntity through GeckoLib with MeguminExpBallModel and an extra
 * MeguminExpBallLayer, passing a uniform factor of 1.5 to the pose stack before the render type is
 * chosen from the entity's texture. Culling is widened: an entity nearer than the client
 * view-distance setting, floored at 16, is drawn even when the inherited frustum check would
 * reject it.
 */
package net.mcreator.animeassembly.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.mcreator.animeassembly.entity.MeguminExpBallEntity;
import net.mcreator.animeassembly.entity.layer.MeguminExpBallLayer;
import net.mcreator.animeassembly.entity.model.MeguminExpBallModel;
import net.mcreator.animeassembly.procedures.GetSettingViewDistanceClientProcedure;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.culling.Frustum;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib3.renderers.geo.GeoEntityRenderer;

public class MeguminExpBallRenderer extends GeoEntityRenderer<MeguminExpBallEntity> {
	public MeguminExpBallRenderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new MeguminExpBallModel());
		this.f_114477_ = 0f;
		// The layer is handed this renderer, so it can only be added once super has set up the
		// model.
		this.addLayer(new MeguminExpBallLayer(this));
	}

	@Override
	public RenderType getRenderType(MeguminExpBallEntity animatable, float partialTicks, PoseStack stack, MultiBufferSource renderTypeBuffer, VertexConsumer vertexBuilder, int packedLightIn, ResourceLocation textureLocation) {
		// The same factor goes to all three axes, so proportions are kept; the call changes the
		// stack passed in each time a render type is requested.
		stack.m_85841_(1.5f, 1.5f, 1.5f);
		// The texture comes from getTextureLocation for this entity, and the textureLocation
		// argument is not read.
		return RenderType.m_110473_(getTextureLocation(animatable));
	}

	@Override
	protected float getDeathMaxRotation(MeguminExpBallEntity entityLivingBaseIn) {
		// Overrides the inherited maximum with 0.
		return 0.0f;
	}

	@Override
	public boolean m_5523_(MeguminExpBallEntity entity, Frustum frustum, double x, double y, double z) {
		double dx = entity.m_20185_() - x;
		double dy = entity.m_20186_() - y;
		double dz = entity.m_20189_() - z;
		// Comparing squared distances avoids a square root; the radius is squared below to match.
		double distanceSq = dx * dx + dy * dy + dz * dz;
		double viewDistance = Math.max(GetSettingViewDistanceClientProcedure.execute(), 16.0); // Мин. дистанция прорисовки 16
		// Example: a setting of 10 is raised to 16, giving a limit of 256; an offset of 10 on x
		// and 12 on z gives 100 + 144 = 244, so the entity is drawn without the frustum test.
		return distanceSq < viewDistance * viewDistance || super.m_5523_(entity, frustum, x, y, z);
	}
}
