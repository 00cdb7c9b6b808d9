package net.mcreator.animeassembly.entity.model;

import net.mcreator.animeassembly.entity.DeadZoroEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib3.model.AnimatedGeoModel;

/**
 * GeckoLib model of DeadZoroEntity: geometry and animations named after the entity, texture chosen
 * by the entity's synced texture name.
 */
public class DeadZoroModel extends AnimatedGeoModel<DeadZoroEntity> {
	@Override
	public ResourceLocation getAnimationResource(DeadZoroEntity entity) {
		return new ResourceLocation("animeassembly", "animations/dead_zoro.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(DeadZoroEntity entity) {
		return new ResourceLocation("animeassembly", "geo/dead_zoro.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(DeadZoroEntity entity) {
		return new ResourceLocation("animeassembly", "textures/entities/" + entity.getTexture() + ".png");
	}
}
