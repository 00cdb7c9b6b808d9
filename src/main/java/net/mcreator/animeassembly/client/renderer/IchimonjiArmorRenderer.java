/*
 * Renders the IchimonjiItem armor piece through GeckoLib. The constructor ties it to
 * IchimonjiModel and names the geometry bone that follows each body part. getRenderType picks the
 * render layer from the model's texture for the item being drawn.
 */
package net.mcreator.animeassembly.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.mcreator.animeassembly.item.IchimonjiItem;
import net.mcreator.animeassembly.item.model.IchimonjiModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib3.renderers.geo.GeoArmorRenderer;

public class IchimonjiArmorRenderer extends GeoArmorRenderer<IchimonjiItem> {
	public IchimonjiArmorRenderer() {
		super(new IchimonjiModel());
		// Each name must exist as a bone in IchimonjiModel's geometry, because GeckoLib looks
		// these bones up to place them on the wearer's head, body, arms, legs and feet.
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
	public RenderType getRenderType(IchimonjiItem animatable, float partialTick, PoseStack poseStack,
			MultiBufferSource bufferSource, VertexConsumer buffer, int packedLight, ResourceLocation texture) {
		// The texture argument is ignored; the texture is resolved again from the animatable item.
		return RenderType.m_110473_(this.getTextureLocation(animatable));
	}
}
