/*
 * GeckoLib armor renderer for AisarmorItem that loads AisarmorModel and names the bones standing
 * for each armor piece. It draws with a render type built from the item's own texture.
 */
package net.mcreator.animeassembly.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.mcreator.animeassembly.item.AisarmorItem;
import net.mcreator.animeassembly.item.model.AisarmorModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib3.renderers.geo.GeoArmorRenderer;

public class AisarmorArmorRenderer extends GeoArmorRenderer<AisarmorItem> {

    public AisarmorArmorRenderer() {
        super(new AisarmorModel());

        // Each string has to match a bone name in the geometry AisarmorModel supplies, because
        // GeckoLib finds the armor parts by these names. The boots have bones of their own,
        // separate from the legs.
        this.headBone = "armorHead";
        this.bodyBone = "armorBody";
        this.rightArmBone = "armorRightArm";
        this.leftArmBone = "armorLeftArm";
        this.rightLegBone = "armorRightLeg";
        this.leftLegBone = "armorLeftLeg";
        this.rightBootBone = "armorRightBoot";
        this.leftBootBone = "armorLeftBoot";
    }

    @Override
    public RenderType getRenderType(AisarmorItem animatable, float partialTick, PoseStack poseStack, MultiBufferSource bufferSource, VertexConsumer buffer, int packedLight, ResourceLocation texture) {
        return RenderType.m_110473_(getTextureLocation(animatable));
    }
}
