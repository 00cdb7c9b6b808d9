/*
 * Renders the Wwarmor armor item through GeckoLib's GeoArmorRenderer using a WwarmorModel. The
 * constructor names which model bone stands for each piece of the armor, and getRenderType draws
 * with the item's own texture, leaving the pose stack untouched.
 */
package net.mcreator.animeassembly.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.mcreator.animeassembly.item.WwarmorItem;
import net.mcreator.animeassembly.item.model.WwarmorModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib3.renderers.geo.GeoArmorRenderer;

public class WwarmorArmorRenderer extends GeoArmorRenderer<WwarmorItem> {
	public WwarmorArmorRenderer() {
		super(new WwarmorModel());
		// These strings must match the bone names in the model's geometry, because GeckoLib uses
		// them to place each piece on the wearer's matching body part; renaming a bone there
		// requires the same change here.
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
	public RenderType getRenderType(WwarmorItem animatable, float partialTick, PoseStack poseStack, MultiBufferSource bufferSource, VertexConsumer buffer, int packedLight,
			ResourceLocation texture) {
		// The texture parameter is ignored, and the render type is built from
		// getTextureLocation(animatable).
		return RenderType.m_110473_(getTextureLocation(animatable));
	}
}
