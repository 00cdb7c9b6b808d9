package net.mcreator.animeassembly.entity.model;

import net.mcreator.animeassembly.entity.Rpg17RocketEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib3.model.AnimatedGeoModel;

/**
 * GeckoLib model of Rpg17RocketEntity: geometry and animations named after the entity, texture
 * chosen by the entity's synced texture name.
 */
public class Rpg17RocketModel extends AnimatedGeoModel<Rpg17RocketEntity> {
	@Override
	public ResourceLocation getAnimationResource(Rpg17RocketEntity entity) {
		return new ResourceLocation("animeassembly", "animations/rpg_17_rocket.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(Rpg17RocketEntity entity) {
		return new ResourceLocation("animeassembly", "geo/rpg_17_rocket.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(Rpg17RocketEntity entity) {
		return new ResourceLocation("animeassembly", "textures/entities/" + entity.getTexture() + ".png");
	}
}
