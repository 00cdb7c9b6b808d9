package net.mcreator.animeassembly.entity.model;

import net.mcreator.animeassembly.entity.TowerRedCircleEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib3.model.AnimatedGeoModel;

/**
 * GeckoLib model of TowerRedCircleEntity: geometry and animations named after the entity, texture
 * chosen by the entity's synced texture name.
 */
public class TowerRedCircleModel extends AnimatedGeoModel<TowerRedCircleEntity> {
	@Override
	public ResourceLocation getAnimationResource(TowerRedCircleEntity entity) {
		return new ResourceLocation("animeassembly", "animations/tower_red_circle.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(TowerRedCircleEntity entity) {
		return new ResourceLocation("animeassembly", "geo/tower_red_circle.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(TowerRedCircleEntity entity) {
		return new ResourceLocation("animeassembly", "textures/entities/" + entity.getTexture() + ".png");
	}
}
