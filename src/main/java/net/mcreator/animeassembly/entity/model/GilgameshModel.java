package net.mcreator.animeassembly.entity.model;

import net.mcreator.animeassembly.entity.GilgameshEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib3.model.AnimatedGeoModel;

/**
 * GeckoLib model of GilgameshEntity: geometry and animations named after the entity, texture chosen
 * by the entity's synced texture name.
 */
public class GilgameshModel extends AnimatedGeoModel<GilgameshEntity> {
	@Override
	public ResourceLocation getAnimationResource(GilgameshEntity entity) {
		return new ResourceLocation("animeassembly", "animations/gilgamesh.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(GilgameshEntity entity) {
		return new ResourceLocation("animeassembly", "geo/gilgamesh.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(GilgameshEntity entity) {
		return new ResourceLocation("animeassembly", "textures/entities/" + entity.getTexture() + ".png");
	}
}
