package net.mcreator.animeassembly.entity.model;

import net.mcreator.animeassembly.entity.BlueTowerEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib3.model.AnimatedGeoModel;

/**
 * GeckoLib model of BlueTowerEntity: geometry and animations named after the entity, texture chosen
 * by the entity's synced texture name.
 */
public class BlueTowerModel extends AnimatedGeoModel<BlueTowerEntity> {
	@Override
	public ResourceLocation getAnimationResource(BlueTowerEntity entity) {
		return new ResourceLocation("animeassembly", "animations/blue_tower.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(BlueTowerEntity entity) {
		return new ResourceLocation("animeassembly", "geo/blue_tower.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(BlueTowerEntity entity) {
		return new ResourceLocation("animeassembly", "textures/entities/" + entity.getTexture() + ".png");
	}
}
