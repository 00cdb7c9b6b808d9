/*
 * Renders FernArmorItem as GeckoLib armor from a new FernArmorModel. The constructor maps each
 * slot's bone field to a named bone, and the render type is built from the item's own texture,
 * with no change to the pose stack.
 */
package net.mcreator.animeassembly.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.mcreator.animeassembly.item.FernArmorItem;
import net.mcreator.animeassembly.item.model.FernArmorModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib3.renderers.geo.GeoArmorRenderer;

public class FernArmorArmorRenderer extends GeoArmorRenderer<FernArmorItem> {
	public FernArmorArmorRenderer() {
		super(new FernArmorModel());
		// Each of these strings must equal a bone name in the model's geometry, since GeckoLib
		// finds the bone to place on each body part by that name.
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
	public RenderType getRenderType(FernArmorItem animatable, float partialTick, PoseStack poseStack, MultiBufferSource bufferSource, VertexConsumer buffer, int packedLight,
			ResourceLocation texture) {
		return RenderType.m_110473_(getTextureLocation(animatable));
	}
}
