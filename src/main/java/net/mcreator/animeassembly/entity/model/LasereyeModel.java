package net.mcreator.animeassembly.entity.model;

import net.mcreator.animeassembly.entity.LasereyeEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib3.model.AnimatedGeoModel;

/**
 * GeckoLib model of LasereyeEntity: geometry and animations named after the entity, texture chosen
 * by the entity's synced texture name.
 */
public class LasereyeModel extends AnimatedGeoModel<LasereyeEntity> {
	@Override
	public ResourceLocation getAnimationResource(LasereyeEntity entity) {
		return new ResourceLocation("animeassembly", "animations/lasereye.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(LasereyeEntity entity) {
		return new ResourceLocation("animeassembly", "geo/lasereye.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(LasereyeEntity entity) {
		return new ResourceLocation("animeassembly", "textures/entities/" + entity.getTexture() + ".png");
	}
}
