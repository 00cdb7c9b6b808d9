package net.mcreator.animeassembly.entity.model;

import net.mcreator.animeassembly.entity.WavesEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib3.model.AnimatedGeoModel;

/**
 * GeckoLib model of WavesEntity: geometry and animations named after the entity, texture chosen by
 * the entity's synced texture name.
 */
public class WavesModel extends AnimatedGeoModel<WavesEntity> {
	@Override
	public ResourceLocation getAnimationResource(WavesEntity entity) {
		return new ResourceLocation("animeassembly", "animations/waves.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(WavesEntity entity) {
		return new ResourceLocation("animeassembly", "geo/waves.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(WavesEntity entity) {
		return new ResourceLocation("animeassembly", "textures/entities/" + entity.getTexture() + ".png");
	}
}
