package net.mcreator.animeassembly.entity.model;

import net.mcreator.animeassembly.entity.DeadGilgameshEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib3.model.AnimatedGeoModel;

/**
 * GeckoLib model of DeadGilgameshEntity: geometry and animations named after the entity, texture
 * chosen by the entity's synced texture name.
 */
public class DeadGilgameshModel extends AnimatedGeoModel<DeadGilgameshEntity> {
	@Override
	public ResourceLocation getAnimationResource(DeadGilgameshEntity entity) {
		return new ResourceLocation("animeassembly", "animations/dead_gilgamesh.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(DeadGilgameshEntity entity) {
		return new ResourceLocation("animeassembly", "geo/dead_gilgamesh.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(DeadGilgameshEntity entity) {
		return new ResourceLocation("animeassembly", "textures/entities/" + entity.getTexture() + ".png");
	}
}
