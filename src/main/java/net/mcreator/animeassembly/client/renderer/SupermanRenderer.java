/*
 * Renders SupermanEntity through GeckoLib with SupermanModel, then draws a cape as a separate pass
 * with its own texture. render runs GeckoLib's normal body pass first and then renderCape.
 * renderCape takes a buffer for RED_CAPE_TEXTURE from the same MultiBufferSource and has the
 * model's renderCloak fill it. The m_5523_ override keeps the entity visible within a
 * view-distance radius of at least 16, and the m_7392_ override routes untyped calls into the
 * typed render.
 */
package net.mcreator.animeassembly.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.mcreator.animeassembly.entity.SupermanEntity;
import net.mcreator.animeassembly.entity.model.SupermanModel;
import net.mcreator.animeassembly.procedures.GetSettingViewDistanceClientProcedure;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.culling.Frustum;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;

import software.bernie.geckolib3.renderers.geo.GeoEntityRenderer;

public class SupermanRenderer extends GeoEntityRenderer<SupermanEntity> {
   /**
    * Shared by all instances, so the cape always uses this texture, whatever getTextureLocation
    * returns for the body.
    */
   private static final ResourceLocation RED_CAPE_TEXTURE = new ResourceLocation("animeassembly", "textures/entities/supecape.png");
   private final SupermanModel supermanModel;

   public SupermanRenderer(EntityRendererProvider.Context renderManager) {
      super(renderManager, new SupermanModel());

      // The cast always succeeds because the constructor has just passed a new SupermanModel to
      // super, and the typed field lets renderCape call renderCloak directly.
      this.supermanModel = (SupermanModel)this.modelProvider;
      this.f_114477_ = 0.5F;
   }


   @Override
   public RenderType getRenderType(SupermanEntity animatable, float partialTick, PoseStack poseStack, MultiBufferSource bufferSource, VertexConsumer buffer, int packedLight, ResourceLocation texture) {
      // Called by GeckoLib during the body pass, this passes 0.95 on each axis to the caller's
      // poseStack before the body's render type is chosen.
      poseStack.m_85841_(0.95f, 0.95f, 0.95f);
      return RenderType.m_110473_(getTextureLocation(animatable));
   }

   @Override
   public boolean m_5523_(SupermanEntity entity, Frustum camera, double camX, double camY, double camZ) {
      double dx = entity.m_20185_() - camX;
      double dy = entity.m_20186_() - camY;
      double dz = entity.m_20189_() - camZ;
      double distanceSq = dx * dx + dy * dy + dz * dz;
      double viewDistance = Math.max(GetSettingViewDistanceClientProcedure.execute(), 16);
      // Example: with a setting of 32 the radius is 32, so an entity 30 blocks away gives 900 <
      // 1024 and is drawn without asking the parent, while at 40 blocks 1600 falls through to
      // super.m_5523_.
      return (distanceSq < viewDistance * viewDistance) || super.m_5523_(entity, camera, camX, camY, camZ);
   }

   @Override
   protected float getDeathMaxRotation(SupermanEntity entityLivingBaseIn) {
      // A zero maximum means the model is not rolled over while the entity dies.
      return 0;
   }

   @Override
   public void render(SupermanEntity livingEntity, float entityYaw, float partialTicks, PoseStack poseStack, MultiBufferSource bufferSource, int packedLight) {
      super.render(livingEntity, entityYaw, partialTicks, poseStack, bufferSource, packedLight);
      // The cape is drawn after the body, with the same poseStack, bufferSource and packedLight
      // the body received, so it shares the body's lighting.
      this.renderCape(livingEntity, poseStack, bufferSource, packedLight);
   }
   private void renderCape(SupermanEntity livingEntity, PoseStack poseStack, MultiBufferSource bufferSource, int packedLight) {
      // m_85836_ here and m_85849_ after renderCloak form a matched pair around the cape draw, and
      // must stay matched if this method is edited.
      poseStack.m_85836_();
      // The cape gets its own buffer from a render type built from RED_CAPE_TEXTURE, separate from
      // the body's buffer.
      VertexConsumer vertexConsumer = bufferSource.m_6299_(RenderType.m_110452_(RED_CAPE_TEXTURE));
      // The overlay argument is the fixed OverlayTexture.f_118083_ constant, not a value computed
      // from the entity.
      this.supermanModel.renderCloak(poseStack, vertexConsumer, packedLight, OverlayTexture.f_118083_);
      poseStack.m_85849_();
   }

   @Override
   public void m_7392_(Entity entity, float entityYaw, float partialTicks, PoseStack poseStack, MultiBufferSource bufferSource, int packedLight) {
      // The cast assumes this renderer is only ever handed SupermanEntity instances, and any other
      // Entity would throw ClassCastException here.
      render((SupermanEntity) entity, entityYaw, partialTicks, poseStack, bufferSource, packedLight);
   }
}
