package net.mcreator.animeassembly.entity.model;

import net.mcreator.animeassembly.entity.DeadFlashEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib3.model.AnimatedGeoModel;

/**
 * GeckoLib model of DeadFlashEntity: geometry and animations named after the entity, texture chosen
 * by the entity's synced texture name.
 */
public class DeadFlashModel extends AnimatedGeoModel<DeadFlashEntity> {
	@Override
	public ResourceLocation getAnimationResource(DeadFlashEntity entity) {
		return new ResourceLocation("animeassembly", "animations/dead_flash.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(DeadFlashEntity entity) {
		return new ResourceLocation("animeassembly", "geo/dead_flash.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(DeadFlashEntity entity) {
		return new ResourceLocation("animeassembly", "textures/entities/" + entity.getTexture() + ".png");
	}
}
