package net.mcreator.animeassembly.entity.model;

import net.mcreator.animeassembly.entity.HomurabulletEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib3.model.AnimatedGeoModel;

/**
 * GeckoLib model of HomurabulletEntity: geometry and animations named after the entity, texture
 * chosen by the entity's synced texture name.
 */
public class HomurabulletModel extends AnimatedGeoModel<HomurabulletEntity> {
	@Override
	public ResourceLocation getAnimationResource(HomurabulletEntity entity) {
		return new ResourceLocation("animeassembly", "animations/homurabullet.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(HomurabulletEntity entity) {
		return new ResourceLocation("animeassembly", "geo/homurabullet.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(HomurabulletEntity entity) {
		return new ResourceLocation("animeassembly", "textures/entities/" + entity.getTexture() + ".png");
	}
}
