package net.mcreator.animeassembly.entity.model;

import net.mcreator.animeassembly.entity.NarutoEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib3.model.AnimatedGeoModel;

/**
 * GeckoLib model of NarutoEntity: geometry and animations named after the entity, texture chosen by
 * the entity's synced texture name.
 */
public class NarutoModel extends AnimatedGeoModel<NarutoEntity> {
	@Override
	public ResourceLocation getAnimationResource(NarutoEntity entity) {
		return new ResourceLocation("animeassembly", "animations/naruto.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(NarutoEntity entity) {
		return new ResourceLocation("animeassembly", "geo/naruto.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(NarutoEntity entity) {
		return new ResourceLocation("animeassembly", "textures/entities/" + entity.getTexture() + ".png");
	}
}
