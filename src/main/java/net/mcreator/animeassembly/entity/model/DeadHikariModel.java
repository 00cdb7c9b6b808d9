package net.mcreator.animeassembly.entity.model;

import net.mcreator.animeassembly.entity.DeadHikariEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib3.model.AnimatedGeoModel;

/**
 * GeckoLib model of DeadHikariEntity: geometry and animations named after the entity, texture
 * chosen by the entity's synced texture name.
 */
public class DeadHikariModel extends AnimatedGeoModel<DeadHikariEntity> {
	@Override
	public ResourceLocation getAnimationResource(DeadHikariEntity entity) {
		return new ResourceLocation("animeassembly", "animations/dead_hikari.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(DeadHikariEntity entity) {
		return new ResourceLocation("animeassembly", "geo/dead_hikari.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(DeadHikariEntity entity) {
		return new ResourceLocation("animeassembly", "textures/entities/" + entity.getTexture() + ".png");
	}
}
