package net.mcreator.animeassembly.entity.model;

import net.mcreator.animeassembly.entity.DeadSupermanEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib3.model.AnimatedGeoModel;

/**
 * GeckoLib model of DeadSupermanEntity: geometry and animations named after the entity, texture
 * chosen by the entity's synced texture name.
 */
public class DeadSupermanModel extends AnimatedGeoModel<DeadSupermanEntity> {
	@Override
	public ResourceLocation getAnimationResource(DeadSupermanEntity entity) {
		return new ResourceLocation("animeassembly", "animations/dead_superman.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(DeadSupermanEntity entity) {
		return new ResourceLocation("animeassembly", "geo/dead_superman.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(DeadSupermanEntity entity) {
		return new ResourceLocation("animeassembly", "textures/entities/" + entity.getTexture() + ".png");
	}
}
