package net.mcreator.animeassembly.entity.model;

import net.mcreator.animeassembly.entity.BlueTowerBulletEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib3.model.AnimatedGeoModel;

/**
 * GeckoLib model of BlueTowerBulletEntity: geometry and animations named after the entity, texture
 * chosen by the entity's synced texture name.
 */
public class BlueTowerBulletModel extends AnimatedGeoModel<BlueTowerBulletEntity> {
	@Override
	public ResourceLocation getAnimationResource(BlueTowerBulletEntity entity) {
		return new ResourceLocation("animeassembly", "animations/blue_tower_bullet.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(BlueTowerBulletEntity entity) {
		return new ResourceLocation("animeassembly", "geo/blue_tower_bullet.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(BlueTowerBulletEntity entity) {
		return new ResourceLocation("animeassembly", "textures/entities/" + entity.getTexture() + ".png");
	}
}
