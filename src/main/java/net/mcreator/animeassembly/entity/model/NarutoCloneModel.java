package net.mcreator.animeassembly.entity.model;

import net.mcreator.animeassembly.entity.NarutoCloneEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib3.model.AnimatedGeoModel;

/**
 * GeckoLib model of NarutoCloneEntity: geometry and animations named after the entity, texture
 * chosen by the entity's synced texture name.
 */
public class NarutoCloneModel extends AnimatedGeoModel<NarutoCloneEntity> {
	@Override
	public ResourceLocation getAnimationResource(NarutoCloneEntity entity) {
		return new ResourceLocation("animeassembly", "animations/naruto_clone.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(NarutoCloneEntity entity) {
		return new ResourceLocation("animeassembly", "geo/naruto_clone.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(NarutoCloneEntity entity) {
		return new ResourceLocation("animeassembly", "textures/entities/" + entity.getTexture() + ".png");
	}
}
