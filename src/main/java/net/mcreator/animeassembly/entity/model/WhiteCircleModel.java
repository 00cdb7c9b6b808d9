package net.mcreator.animeassembly.entity.model;

import net.mcreator.animeassembly.entity.WhiteCircleEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib3.model.AnimatedGeoModel;

/**
 * GeckoLib model of WhiteCircleEntity: geometry and animations named after the entity, texture
 * chosen by the entity's synced texture name.
 */
public class WhiteCircleModel extends AnimatedGeoModel<WhiteCircleEntity> {
	@Override
	public ResourceLocation getAnimationResource(WhiteCircleEntity entity) {
		return new ResourceLocation("animeassembly", "animations/white_circle.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(WhiteCircleEntity entity) {
		return new ResourceLocation("animeassembly", "geo/white_circle.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(WhiteCircleEntity entity) {
		return new ResourceLocation("animeassembly", "textures/entities/" + entity.getTexture() + ".png");
	}
}
