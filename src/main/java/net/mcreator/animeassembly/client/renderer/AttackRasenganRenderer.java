/*
 * GeckoLib renderer for AttackRasenganEntity that draws AttackRasenganModel at 70% scale together
 * with an AttackRasenganLayer. It keeps the entity visible within a configurable radius of the
 * camera and turns off the death rotation.
 */
package net.mcreator.animeassembly.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.mcreator.animeassembly.entity.AttackRasenganEntity;
import net.mcreator.animeassembly.entity.layer.AttackRasenganLayer;
import net.mcreator.animeassembly.entity.model.AttackRasenganModel;
import net.mcreator.animeassembly.procedures.GetSettingViewDistanceClientProcedure;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.culling.Frustum;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib3.renderers.geo.GeoEntityRenderer;

public class AttackRasenganRenderer extends GeoEntityRenderer<AttackRasenganEntity> {

    public AttackRasenganRenderer(EntityRendererProvider.Context renderManager) {
        super(renderManager, new AttackRasenganModel());
        this.f_114477_ = 0f;
        addLayer(new AttackRasenganLayer(this));
    }

    @Override
    public boolean m_5523_(AttackRasenganEntity livingEntity, Frustum camera, double camX, double camY, double camZ) {
        double dx = livingEntity.m_20185_() - camX;
        double dy = livingEntity.m_20186_() - camY;
        double dz = livingEntity.m_20189_() - camZ;
        // Within max(setting, 16) of the camera the entity always counts as visible, using squared
        // distances. A setting of 40 admits any distSqr below 1600, and only beyond that does the
        // inherited frustum test decide.
        double distSqr = dx * dx + dy * dy + dz * dz;
        double visDist = Math.max(GetSettingViewDistanceClientProcedure.execute(), 16);
        return distSqr < visDist * visDist || super.m_5523_(livingEntity, camera, camX, camY, camZ);
    }

    @Override
    public RenderType getRenderType(AttackRasenganEntity animatable, float partialTicks, PoseStack stack, MultiBufferSource renderTypeBuffer, VertexConsumer vertexBuilder, int packedLightIn,
                                    ResourceLocation textureLocation) {
        // Scaling the caller's pose stack here shrinks the model to 0.7 on each axis for the rest
        // of that draw.
        stack.m_85841_(0.7f, 0.7f, 0.7f);
        return RenderType.m_110473_(getTextureLocation(animatable));
    }

    @Override
    protected float getDeathMaxRotation(AttackRasenganEntity entityLivingBaseIn) {
        // A maximum of 0 means GeckoLib applies no tilt while the entity is dying.
        return 0;
    }
}
