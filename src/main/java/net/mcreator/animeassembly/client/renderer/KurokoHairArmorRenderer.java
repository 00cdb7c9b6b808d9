/*
 * Renders the KurokoHairItem armor piece through GeckoLib. The constructor binds KurokoHairModel
 * and names the geometry bone for each body part. getRenderType builds the render layer from the
 * model's texture for the item being drawn.
 */
package net.mcreator.animeassembly.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.mcreator.animeassembly.item.KurokoHairItem;
import net.mcreator.animeassembly.item.model.KurokoHairModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib3.renderers.geo.GeoArmorRenderer;

public class KurokoHairArmorRenderer extends GeoArmorRenderer<KurokoHairItem> {
	public KurokoHairArmorRenderer() {
		super(new KurokoHairModel());
		// These names must match bones in KurokoHairModel's geometry exactly. Both foot bones here
		// end in "Boots", so the model's foot bones must use those names.
		this.headBone = "armorHead";
		this.bodyBone = "armorBody";
		this.rightArmBone = "armorRightArm";
		this.leftArmBone = "armorLeftArm";
		this.rightLegBone = "armorRightLeg";
		this.leftLegBone = "armorLeftLeg";
		this.rightBootBone = "armorRightBoots";
		this.leftBootBone = "armorLeftBoots";
	}

	@Override
	public RenderType getRenderType(KurokoHairItem animatable, float partialTick, PoseStack poseStack,
			MultiBufferSource bufferSource, VertexConsumer buffer, int packedLight, ResourceLocation texture) {
		// The texture argument is ignored; the location is looked up again from the item.
		return RenderType.m_110473_(this.getTextureLocation(animatable));
	}
}
