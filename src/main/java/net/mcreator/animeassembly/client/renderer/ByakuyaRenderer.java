/*
 * Draws this entity through a GeckoLib model at 0.95 scale with a 0.5 shadow radius. It also
 * overrides m_5523_, so the entity stays rendered within the client's view-distance setting even
 * when the parent's frustum check would reject it. The scaling is done inside getRenderType, on
 * the pose stack the model is drawn with.
 */
package net.mcreator.animeassembly.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.mcreator.animeassembly.entity.ByakuyaEntity;
import net.mcreator.animeassembly.entity.model.ByakuyaModel;
import net.mcreator.animeassembly.procedures.GetSettingViewDistanceClientProcedure;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.culling.Frustum;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib3.renderers.geo.GeoEntityRenderer;

public class ByakuyaRenderer extends GeoEntityRenderer<ByakuyaEntity> {
	public ByakuyaRenderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new ByakuyaModel());
		// The shadow radius is assigned after construction because the GeckoLib constructor takes
		// only the context and the model.
		this.f_114477_ = 0.5f;
	}

	@Override
	public boolean m_5523_(ByakuyaEntity entity, Frustum camera, double camX, double camY, double camZ) {
		double dx = entity.m_20185_() - camX;
		double dy = entity.m_20186_() - camY;
		double dz = entity.m_20189_() - camZ;
		// Squared distance from the camera to the entity's position; it is compared against a
		// squared limit below, so no square root is needed.
		double distanceSq = dx * dx + dy * dy + dz * dz;
		// Math.max floors the view distance at 16 blocks, so a smaller or zero setting cannot make
		// nearby entities disappear.
		double viewDist = Math.max(GetSettingViewDistanceClientProcedure.execute(), 16.0);
		// The parent is consulted only if the distance test fails. For example, with the setting
		// at 24, an entity 20 blocks away gives 400, which is below 576, so it renders without any
		// frustum test.
		return (distanceSq < (viewDist * viewDist) || super.m_5523_(entity, camera, camX, camY, camZ));
	}

	@Override
	public RenderType getRenderType(ByakuyaEntity entity, float partialTicks, PoseStack stack, MultiBufferSource renderTypeBuffer, VertexConsumer vertexBuilder, int packedLightIn,
			ResourceLocation textureLocation) {
		// Shrinks each axis to 95%, once per call, so a two-block model becomes 1.9 blocks. The
		// passed-in texture location is ignored.
		stack.m_85841_(0.95f, 0.95f, 0.95f);
		return RenderType.m_110473_(getTextureLocation(entity));
	}
}
