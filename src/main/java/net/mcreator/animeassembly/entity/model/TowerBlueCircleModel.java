package net.mcreator.animeassembly.entity.model;

import net.mcreator.animeassembly.entity.TowerBlueCircleEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib3.model.AnimatedGeoModel;

/**
 * GeckoLib model of TowerBlueCircleEntity: geometry and animations named after the entity, texture
 * chosen by the entity's synced texture name.
 */
public class TowerBlueCircleModel extends AnimatedGeoModel<TowerBlueCircleEntity> {
	@Override
	public ResourceLocation getAnimationResource(TowerBlueCircleEntity entity) {
		return new ResourceLocation("animeassembly", "animations/tower_blue_circle.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(TowerBlueCircleEntity entity) {
		return new ResourceLocation("animeassembly", "geo/tower_blue_circle.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(TowerBlueCircleEntity entity) {
		return new ResourceLocation("animeassembly", "textures/entities/" + entity.getTexture() + ".png");
	}
}
