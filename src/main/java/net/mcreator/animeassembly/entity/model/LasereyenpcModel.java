package net.mcreator.animeassembly.entity.model;

import net.mcreator.animeassembly.entity.LasereyenpcEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib3.model.AnimatedGeoModel;

/**
 * GeckoLib model of LasereyenpcEntity: geometry and animations named after the entity, texture
 * chosen by the entity's synced texture name.
 */
public class LasereyenpcModel extends AnimatedGeoModel<LasereyenpcEntity> {
	@Override
	public ResourceLocation getAnimationResource(LasereyenpcEntity entity) {
		return new ResourceLocation("animeassembly", "animations/lasereyenpc.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(LasereyenpcEntity entity) {
		return new ResourceLocation("animeassembly", "geo/lasereyenpc.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(LasereyenpcEntity entity) {
		return new ResourceLocation("animeassembly", "textures/entities/" + entity.getTexture() + ".png");
	}
}
