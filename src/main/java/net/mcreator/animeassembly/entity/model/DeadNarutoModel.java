package net.mcreator.animeassembly.entity.model;

import net.mcreator.animeassembly.entity.DeadNarutoEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib3.model.AnimatedGeoModel;

/**
 * GeckoLib model of DeadNarutoEntity: geometry and animations named after the entity, texture
 * chosen by the entity's synced texture name.
 */
public class DeadNarutoModel extends AnimatedGeoModel<DeadNarutoEntity> {
	@Override
	public ResourceLocation getAnimationResource(DeadNarutoEntity entity) {
		return new ResourceLocation("animeassembly", "animations/dead_naruto.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(DeadNarutoEntity entity) {
		return new ResourceLocation("animeassembly", "geo/dead_naruto.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(DeadNarutoEntity entity) {
		return new ResourceLocation("animeassembly", "textures/entities/" + entity.getTexture() + ".png");
	}
}
