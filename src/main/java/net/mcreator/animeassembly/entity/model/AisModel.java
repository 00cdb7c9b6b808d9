package net.mcreator.animeassembly.entity.model;

import net.mcreator.animeassembly.entity.AisEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib3.model.AnimatedGeoModel;

/**
 * GeckoLib model of AisEntity: geometry and animations named after the entity, texture chosen by
 * the entity's synced texture name.
 */
public class AisModel extends AnimatedGeoModel<AisEntity> {
	@Override
	public ResourceLocation getAnimationResource(AisEntity entity) {
		return new ResourceLocation("animeassembly", "animations/ais.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(AisEntity entity) {
		return new ResourceLocation("animeassembly", "geo/ais.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(AisEntity entity) {
		return new ResourceLocation("animeassembly", "textures/entities/" + entity.getTexture() + ".png");
	}
}
