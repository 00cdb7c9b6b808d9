package net.mcreator.animeassembly.entity.model;

import net.mcreator.animeassembly.entity.GojoEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib3.model.AnimatedGeoModel;

/**
 * GeckoLib model of GojoEntity: geometry and animations named after the entity, texture chosen by
 * the entity's synced texture name.
 */
public class GojoModel extends AnimatedGeoModel<GojoEntity> {
	@Override
	public ResourceLocation getAnimationResource(GojoEntity entity) {
		return new ResourceLocation("animeassembly", "animations/gojo.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(GojoEntity entity) {
		return new ResourceLocation("animeassembly", "geo/gojo.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(GojoEntity entity) {
		return new ResourceLocation("animeassembly", "textures/entities/" + entity.getTexture() + ".png");
	}
}
