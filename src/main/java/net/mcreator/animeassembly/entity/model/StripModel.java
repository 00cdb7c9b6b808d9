package net.mcreator.animeassembly.entity.model;

import net.mcreator.animeassembly.entity.StripEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib3.model.AnimatedGeoModel;

/**
 * GeckoLib model of StripEntity: geometry and animations named after the entity, texture chosen by
 * the entity's synced texture name.
 */
public class StripModel extends AnimatedGeoModel<StripEntity> {
	@Override
	public ResourceLocation getAnimationResource(StripEntity entity) {
		return new ResourceLocation("animeassembly", "animations/strip.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(StripEntity entity) {
		return new ResourceLocation("animeassembly", "geo/strip.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(StripEntity entity) {
		return new ResourceLocation("animeassembly", "textures/entities/" + entity.getTexture() + ".png");
	}
}
