package net.mcreator.animeassembly.entity.model;

import net.mcreator.animeassembly.entity.ZoroEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib3.model.AnimatedGeoModel;

/**
 * GeckoLib model of ZoroEntity: geometry and animations named after the entity, texture chosen by
 * the entity's synced texture name.
 */
public class ZoroModel extends AnimatedGeoModel<ZoroEntity> {
	@Override
	public ResourceLocation getAnimationResource(ZoroEntity entity) {
		return new ResourceLocation("animeassembly", "animations/zoro.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(ZoroEntity entity) {
		return new ResourceLocation("animeassembly", "geo/zoro.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(ZoroEntity entity) {
		return new ResourceLocation("animeassembly", "textures/entities/" + entity.getTexture() + ".png");
	}
}
