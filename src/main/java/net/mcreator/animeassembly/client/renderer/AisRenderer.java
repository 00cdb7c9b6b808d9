/*
 * GeckoLib renderer for AisEntity that draws AisModel at 90% scale with the entity's texture. It
 * also keeps the entity visible near the camera even when the inherited frustum check would cull
 * it.
 */
package net.mcreator.animeassembly.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.mcreator.animeassembly.entity.AisEntity;
import net.mcreator.animeassembly.entity.model.AisModel;
import net.mcreator.animeassembly.procedures.GetSettingViewDistanceClientProcedure;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.culling.Frustum;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib3.renderers.geo.GeoEntityRenderer;

public class AisRenderer extends GeoEntityRenderer<AisEntity> {

    public AisRenderer(EntityRendererProvider.Context renderManager) {
        super(renderManager, new AisModel());
        this.f_114477_ = 0.5f;
    }

    @Override
    public boolean m_5523_(AisEntity livingEntity, Frustum camera, double camX, double camY, double camZ) {
        double dx = livingEntity.m_20185_() - camX;
        double dy = livingEntity.m_20186_() - camY;
        double dz = livingEntity.m_20189_() - camZ;
        // Squared distance is compared with the squared radius, so no square root is needed. With
        // a setting of 10 the radius is raised to 16, and an entity 20 units away (400 against
        // 256) falls through to the inherited check.
        double distSqr = dx * dx + dy * dy + dz * dz;
        double visDist = Math.max(GetSettingViewDistanceClientProcedure.execute(), 16);
        return distSqr < visDist * visDist || super.m_5523_(livingEntity, camera, camX, camY, camZ);
    }

    @Override
    public RenderType getRenderType(AisEntity animatable, float partialTicks, PoseStack stack, MultiBufferSource renderTypeBuffer, VertexConsumer vertexBuilder, int packedLightIn,
                                    ResourceLocation textureLocation) {
        // The scale goes onto the caller's pose stack, so whatever that stack draws afterwards in
        // this pass is shrunk to 0.9 on each axis.
        stack.m_85841_(0.9f, 0.9f, 0.9f);
        return RenderType.m_110473_(getTextureLocation(animatable));
    }
}
