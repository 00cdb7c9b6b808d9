package net.mcreator.animeassembly.entity.model;

import net.mcreator.animeassembly.entity.DragonEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib3.model.AnimatedGeoModel;

/**
 * GeckoLib model of DragonEntity: geometry and animations named after the entity, texture chosen by
 * the entity's synced texture name.
 */
public class DragonModel extends AnimatedGeoModel<DragonEntity> {
	@Override
	public ResourceLocation getAnimationResource(DragonEntity entity) {
		return new ResourceLocation("animeassembly", "animations/dragon.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(DragonEntity entity) {
		return new ResourceLocation("animeassembly", "geo/dragon.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(DragonEntity entity) {
		return new ResourceLocation("animeassembly", "textures/entities/" + entity.getTexture() + ".png");
	}
}
