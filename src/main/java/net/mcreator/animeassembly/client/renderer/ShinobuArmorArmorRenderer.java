/*
 * Draws ShinobuArmorItem as GeckoLib armour using ShinobuArmorModel. It maps each armour slot to a
 * named bone in that model and picks a render type from the item's texture.
 */
package net.mcreator.animeassembly.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.mcreator.animeassembly.item.ShinobuArmorItem;
import net.mcreator.animeassembly.item.model.ShinobuArmorModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib3.renderers.geo.GeoArmorRenderer;

public class ShinobuArmorArmorRenderer extends GeoArmorRenderer<ShinobuArmorItem> {
	public ShinobuArmorArmorRenderer() {
		// Bone names are assigned after super(), so they replace any defaults the superclass
		// constructor set.
		super(new ShinobuArmorModel());

		// GeckoLib looks bones up by these strings, so each one must match a bone name in the
		// model geometry exactly. A mismatch leaves that slot's piece undrawn.
		this.headBone = "armorHead";
		this.bodyBone = "armorBody";
		this.rightArmBone = "armorRightArm";
		this.leftArmBone = "armorLeftArm";
		this.rightLegBone = "armorRightLeg";
		this.leftLegBone = "armorLeftLeg";
		// The boots get their own bones, separate from the leg bones above.
		this.rightBootBone = "armorRightBoot";
		this.leftBootBone = "armorLeftBoot";
	}

	@Override
	public RenderType getRenderType(ShinobuArmorItem animatable, float partialTick, PoseStack poseStack, MultiBufferSource bufferSource, VertexConsumer buffer, int packedLight,
			ResourceLocation texture) {
		// Built from getTextureLocation(animatable) rather than the texture argument, and with no
		// m_85841_ call, unlike the entity renderers.
		return RenderType.m_110473_(getTextureLocation(animatable));
	}
}
