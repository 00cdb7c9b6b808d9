package net.mcreator.animeassembly.entity.model;

import net.mcreator.animeassembly.entity.FlashEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib3.model.AnimatedGeoModel;

/**
 * GeckoLib model of FlashEntity: geometry and animations named after the entity, texture chosen by
 * the entity's synced texture name.
 */
public class FlashModel extends AnimatedGeoModel<FlashEntity> {
	@Override
	public ResourceLocation getAnimationResource(FlashEntity entity) {
		return new ResourceLocation("animeassembly", "animations/flash.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(FlashEntity entity) {
		return new ResourceLocation("animeassembly", "geo/flash.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(FlashEntity entity) {
		return new ResourceLocation("animeassembly", "textures/entities/" + entity.getTexture() + ".png");
	}
}
