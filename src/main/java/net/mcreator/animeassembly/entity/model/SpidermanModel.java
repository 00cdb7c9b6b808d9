package net.mcreator.animeassembly.entity.model;

import net.mcreator.animeassembly.entity.SpidermanEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib3.model.AnimatedGeoModel;

/**
 * GeckoLib model of SpidermanEntity: geometry and animations named after the entity, texture chosen
 * by the entity's synced texture name.
 */
public class SpidermanModel extends AnimatedGeoModel<SpidermanEntity> {
	@Override
	public ResourceLocation getAnimationResource(SpidermanEntity entity) {
		return new ResourceLocation("animeassembly", "animations/spiderman.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(SpidermanEntity entity) {
		return new ResourceLocation("animeassembly", "geo/spiderman.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(SpidermanEntity entity) {
		return new ResourceLocation("animeassembly", "textures/entities/" + entity.getTexture() + ".png");
	}
}
