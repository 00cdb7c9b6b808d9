package net.mcreator.animeassembly.entity.model;

import net.mcreator.animeassembly.entity.CaliculusDaggerEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib3.model.AnimatedGeoModel;

/**
 * GeckoLib model of CaliculusDaggerEntity: geometry and animations named after the entity, texture
 * chosen by the entity's synced texture name.
 */
public class CaliculusDaggerModel extends AnimatedGeoModel<CaliculusDaggerEntity> {
	@Override
	public ResourceLocation getAnimationResource(CaliculusDaggerEntity entity) {
		return new ResourceLocation("animeassembly", "animations/caliculus_dagger.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(CaliculusDaggerEntity entity) {
		return new ResourceLocation("animeassembly", "geo/caliculus_dagger.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(CaliculusDaggerEntity entity) {
		return new ResourceLocation("animeassembly", "textures/entities/" + entity.getTexture() + ".png");
	}
}
