package net.mcreator.animeassembly.entity.model;

import net.mcreator.animeassembly.entity.FernEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib3.model.AnimatedGeoModel;

/**
 * GeckoLib model of FernEntity: geometry and animations named after the entity, texture chosen by
 * the entity's synced texture name.
 */
public class FernModel extends AnimatedGeoModel<FernEntity> {
	@Override
	public ResourceLocation getAnimationResource(FernEntity entity) {
		return new ResourceLocation("animeassembly", "animations/fern.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(FernEntity entity) {
		return new ResourceLocation("animeassembly", "geo/fern.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(FernEntity entity) {
		return new ResourceLocation("animeassembly", "textures/entities/" + entity.getTexture() + ".png");
	}
}
