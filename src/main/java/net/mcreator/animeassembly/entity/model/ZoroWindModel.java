package net.mcreator.animeassembly.entity.model;

import net.mcreator.animeassembly.entity.ZoroWindEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib3.model.AnimatedGeoModel;

/**
 * GeckoLib model of ZoroWindEntity: geometry and animations named after the entity, texture chosen
 * by the entity's synced texture name.
 */
public class ZoroWindModel extends AnimatedGeoModel<ZoroWindEntity> {
	@Override
	public ResourceLocation getAnimationResource(ZoroWindEntity entity) {
		return new ResourceLocation("animeassembly", "animations/zoro_wind.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(ZoroWindEntity entity) {
		return new ResourceLocation("animeassembly", "geo/zoro_wind.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(ZoroWindEntity entity) {
		return new ResourceLocation("animeassembly", "textures/entities/" + entity.getTexture() + ".png");
	}
}
