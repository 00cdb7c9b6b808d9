package net.mcreator.animeassembly.entity.model;

import net.mcreator.animeassembly.entity.BiglasereyesEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib3.model.AnimatedGeoModel;

/**
 * GeckoLib model of BiglasereyesEntity: geometry and animations named after the entity, texture
 * chosen by the entity's synced texture name.
 */
public class BiglasereyesModel extends AnimatedGeoModel<BiglasereyesEntity> {
	@Override
	public ResourceLocation getAnimationResource(BiglasereyesEntity entity) {
		return new ResourceLocation("animeassembly", "animations/biglasereyes.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(BiglasereyesEntity entity) {
		return new ResourceLocation("animeassembly", "geo/biglasereyes.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(BiglasereyesEntity entity) {
		return new ResourceLocation("animeassembly", "textures/entities/" + entity.getTexture() + ".png");
	}
}
