package net.mcreator.animeassembly.entity.model;

import net.mcreator.animeassembly.entity.ZoroAsuraEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib3.model.AnimatedGeoModel;

/**
 * GeckoLib model of ZoroAsuraEntity: geometry and animations named after the entity, texture chosen
 * by the entity's synced texture name.
 */
public class ZoroAsuraModel extends AnimatedGeoModel<ZoroAsuraEntity> {
	@Override
	public ResourceLocation getAnimationResource(ZoroAsuraEntity entity) {
		return new ResourceLocation("animeassembly", "animations/zoro_asura.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(ZoroAsuraEntity entity) {
		return new ResourceLocation("animeassembly", "geo/zoro_asura.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(ZoroAsuraEntity entity) {
		return new ResourceLocation("animeassembly", "textures/entities/" + entity.getTexture() + ".png");
	}
}
