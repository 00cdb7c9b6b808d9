package net.mcreator.animeassembly.entity.model;

import net.mcreator.animeassembly.entity.DeadAisEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib3.model.AnimatedGeoModel;

/**
 * GeckoLib model of DeadAisEntity: geometry and animations named after the entity, texture chosen
 * by the entity's synced texture name.
 */
public class DeadAisModel extends AnimatedGeoModel<DeadAisEntity> {
	@Override
	public ResourceLocation getAnimationResource(DeadAisEntity entity) {
		return new ResourceLocation("animeassembly", "animations/dead_ais.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(DeadAisEntity entity) {
		return new ResourceLocation("animeassembly", "geo/dead_ais.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(DeadAisEntity entity) {
		return new ResourceLocation("animeassembly", "textures/entities/" + entity.getTexture() + ".png");
	}
}
