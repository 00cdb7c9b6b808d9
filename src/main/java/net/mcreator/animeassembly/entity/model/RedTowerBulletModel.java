package net.mcreator.animeassembly.entity.model;

import net.mcreator.animeassembly.entity.RedTowerBulletEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib3.model.AnimatedGeoModel;

/**
 * GeckoLib model of RedTowerBulletEntity: geometry and animations named after the entity, texture
 * chosen by the entity's synced texture name.
 */
public class RedTowerBulletModel extends AnimatedGeoModel<RedTowerBulletEntity> {
	@Override
	public ResourceLocation getAnimationResource(RedTowerBulletEntity entity) {
		return new ResourceLocation("animeassembly", "animations/red_tower_bullet.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(RedTowerBulletEntity entity) {
		return new ResourceLocation("animeassembly", "geo/red_tower_bullet.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(RedTowerBulletEntity entity) {
		return new ResourceLocation("animeassembly", "textures/entities/" + entity.getTexture() + ".png");
	}
}
