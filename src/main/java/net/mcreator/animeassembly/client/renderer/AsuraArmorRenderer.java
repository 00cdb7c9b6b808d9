/*
 * GeckoLib armor renderer for AsuraItem that loads AsuraModel and names the bones standing for
 * each armor piece. It draws with a render type built from the item's own texture.
 */
package net.mcreator.animeassembly.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.mcreator.animeassembly.item.AsuraItem;
import net.mcreator.animeassembly.item.model.AsuraModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib3.renderers.geo.GeoArmorRenderer;

public class AsuraArmorRenderer extends GeoArmorRenderer<AsuraItem> {

    public AsuraArmorRenderer() {
        super(new AsuraModel());

        // Head, body, arm and leg use bone names such as heads, torso and right_arm, while the
        // boots keep armorRightBoot and armorLeftBoot. Each name must match a bone in the model
        // AsuraModel loads for GeckoLib to find that piece.
        this.headBone = "heads";
        this.bodyBone = "torso";
        this.rightArmBone = "right_arm";
        this.leftArmBone = "left_arm";
        this.rightLegBone = "right_leg";
        this.leftLegBone = "left_leg";
        this.rightBootBone = "armorRightBoot";
        this.leftBootBone = "armorLeftBoot";
    }

    @Override
    public RenderType getRenderType(AsuraItem animatable, float partialTick, PoseStack poseStack, MultiBufferSource bufferSource, VertexConsumer buffer, int packedLight, ResourceLocation texture) {
        return RenderType.m_110473_(getTextureLocation(animatable));
    }
}
