package net.mcreator.animeassembly.entity.model;

import net.mcreator.animeassembly.entity.StringEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib3.model.AnimatedGeoModel;

/**
 * GeckoLib model of StringEntity: geometry and animations named after the entity, texture chosen by
 * the entity's synced texture name.
 */
public class StringModel extends AnimatedGeoModel<StringEntity> {
	@Override
	public ResourceLocation getAnimationResource(StringEntity entity) {
		return new ResourceLocation("animeassembly", "animations/string.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(StringEntity entity) {
		return new ResourceLocation("animeassembly", "geo/string.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(StringEntity entity) {
		return new ResourceLocation("animeassembly", "textures/entities/" + entity.getTexture() + ".png");
	}
}
