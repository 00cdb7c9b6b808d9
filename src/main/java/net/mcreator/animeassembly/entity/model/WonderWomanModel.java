package net.mcreator.animeassembly.entity.model;

import net.mcreator.animeassembly.entity.WonderWomanEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib3.model.AnimatedGeoModel;

/**
 * GeckoLib model of WonderWomanEntity: geometry and animations named after the entity, texture
 * chosen by the entity's synced texture name.
 */
public class WonderWomanModel extends AnimatedGeoModel<WonderWomanEntity> {
	@Override
	public ResourceLocation getAnimationResource(WonderWomanEntity entity) {
		return new ResourceLocation("animeassembly", "animations/wonder_woman.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(WonderWomanEntity entity) {
		return new ResourceLocation("animeassembly", "geo/wonder_woman.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(WonderWomanEntity entity) {
		return new ResourceLocation("animeassembly", "textures/entities/" + entity.getTexture() + ".png");
	}
}
