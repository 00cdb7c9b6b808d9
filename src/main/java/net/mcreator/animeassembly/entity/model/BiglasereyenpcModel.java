package net.mcreator.animeassembly.entity.model;

import net.mcreator.animeassembly.entity.BiglasereyenpcEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib3.model.AnimatedGeoModel;

/**
 * GeckoLib model of BiglasereyenpcEntity: geometry and animations named after the entity, texture
 * chosen by the entity's synced texture name.
 */
public class BiglasereyenpcModel extends AnimatedGeoModel<BiglasereyenpcEntity> {
	@Override
	public ResourceLocation getAnimationResource(BiglasereyenpcEntity entity) {
		return new ResourceLocation("animeassembly", "animations/biglasereyenpc.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(BiglasereyenpcEntity entity) {
		return new ResourceLocation("animeassembly", "geo/biglasereyenpc.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(BiglasereyenpcEntity entity) {
		return new ResourceLocation("animeassembly", "textures/entities/" + entity.getTexture() + ".png");
	}
}
