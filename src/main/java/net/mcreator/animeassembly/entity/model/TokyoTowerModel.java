package net.mcreator.animeassembly.entity.model;

import net.mcreator.animeassembly.entity.TokyoTowerEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib3.model.AnimatedGeoModel;

/**
 * GeckoLib model of TokyoTowerEntity: geometry and animations named after the entity, texture
 * chosen by the entity's synced texture name.
 */
public class TokyoTowerModel extends AnimatedGeoModel<TokyoTowerEntity> {
	@Override
	public ResourceLocation getAnimationResource(TokyoTowerEntity entity) {
		return new ResourceLocation("animeassembly", "animations/tokyo_tower.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(TokyoTowerEntity entity) {
		return new ResourceLocation("animeassembly", "geo/tokyo_tower.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(TokyoTowerEntity entity) {
		return new ResourceLocation("animeassembly", "textures/entities/" + entity.getTexture() + ".png");
	}
}
