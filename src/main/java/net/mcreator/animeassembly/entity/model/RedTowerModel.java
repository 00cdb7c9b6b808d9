package net.mcreator.animeassembly.entity.model;

import net.mcreator.animeassembly.entity.RedTowerEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib3.model.AnimatedGeoModel;

/**
 * GeckoLib model of RedTowerEntity: geometry and animations named after the entity, texture chosen
 * by the entity's synced texture name.
 */
public class RedTowerModel extends AnimatedGeoModel<RedTowerEntity> {
	@Override
	public ResourceLocation getAnimationResource(RedTowerEntity entity) {
		return new ResourceLocation("animeassembly", "animations/red_tower.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(RedTowerEntity entity) {
		return new ResourceLocation("animeassembly", "geo/red_tower.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(RedTowerEntity entity) {
		return new ResourceLocation("animeassembly", "textures/entities/" + entity.getTexture() + ".png");
	}
}
