/*
 * Renders the HomuraShield1Item armor piece through GeckoLib. The constructor binds a
 * HomuraShield1Model and names the geometry bones that GeckoLib attaches to each body part.
 * getRenderType then builds the render layer from that model's texture each time the armor is
 * drawn.
 */
package net.mcreator.animeassembly.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.mcreator.animeassembly.item.HomuraShield1Item;
import net.mcreator.animeassembly.item.model.HomuraShield1Model;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib3.renderers.geo.GeoArmorRenderer;

public class HomuraShield1ArmorRenderer extends GeoArmorRenderer<HomuraShield1Item> {
	public HomuraShield1ArmorRenderer() {
		super(new HomuraShield1Model());
		// Each string must match a bone name in HomuraShield1Model's geometry exactly, including
		// case, for that part to follow the matching player limb.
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
	public RenderType getRenderType(HomuraShield1Item animatable, float partialTick, PoseStack poseStack,
			MultiBufferSource bufferSource, VertexConsumer buffer, int packedLight, ResourceLocation texture) {
		// The texture argument is not used here; the location is looked up again through
		// getTextureLocation for the same item.
		return RenderType.m_110473_(this.getTextureLocation(animatable));
	}
}
