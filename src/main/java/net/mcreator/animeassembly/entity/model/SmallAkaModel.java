package net.mcreator.animeassembly.entity.model;

import net.mcreator.animeassembly.entity.SmallAkaEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib3.model.AnimatedGeoModel;

/**
 * GeckoLib model of SmallAkaEntity: geometry and animations named after the entity, texture chosen
 * by the entity's synced texture name.
 */
public class SmallAkaModel extends AnimatedGeoModel<SmallAkaEntity> {
	@Override
	public ResourceLocation getAnimationResource(SmallAkaEntity entity) {
		return new ResourceLocation("animeassembly", "animations/small_aka.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(SmallAkaEntity entity) {
		return new ResourceLocation("animeassembly", "geo/small_aka.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(SmallAkaEntity entity) {
		return new ResourceLocation("animeassembly", "textures/entities/" + entity.getTexture() + ".png");
	}
}
