/*
 * Draws HikariCapeItem as GeckoLib armor with HikariCapeModel. The constructor ties each armor
 * slot to a bone by name, and the render type is built from the item's own texture.
 */
package net.mcreator.animeassembly.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.mcreator.animeassembly.item.HikariCapeItem;
import net.mcreator.animeassembly.item.model.HikariCapeModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib3.renderers.geo.GeoArmorRenderer;

public class HikariCapeArmorRenderer extends GeoArmorRenderer<HikariCapeItem> {
	public HikariCapeArmorRenderer() {
		// The bone names are assigned after super so they replace the base defaults. Each string
		// must match a bone in the model's geometry, so renaming a bone there means changing it
		// here as well.
		super(new HikariCapeModel());
		this.headBone = "armorHead";
		this.bodyBone = "armorBody";
		this.rightArmBone = "armorRightArm";
		this.leftArmBone = "armorLeftArm";
		this.rightLegBone = "armorRightLeg";
		this.leftLegBone = "armorLeftLeg";
		this.rightBootBone = "armorRightBoot";
		this.leftBootBone = "armorLeftBoot";
	}

	/**
	 * Unlike the entity renderers here, this method leaves the pose stack untouched and uses
	 * getTextureLocation(animatable) instead of the texture parameter.
	 */
	@Override
	public RenderType getRenderType(HikariCapeItem animatable, float partialTick, PoseStack poseStack, MultiBufferSource bufferSource, VertexConsumer buffer, int packedLight,
			ResourceLocation texture) {
		return RenderType.m_110473_(this.getTextureLocation(animatable));
	}
}
