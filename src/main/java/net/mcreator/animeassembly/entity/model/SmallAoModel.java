package net.mcreator.animeassembly.entity.model;

import net.mcreator.animeassembly.entity.SmallAoEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib3.model.AnimatedGeoModel;

/**
 * GeckoLib model of SmallAoEntity: geometry and animations named after the entity, texture chosen
 * by the entity's synced texture name.
 */
public class SmallAoModel extends AnimatedGeoModel<SmallAoEntity> {
	@Override
	public ResourceLocation getAnimationResource(SmallAoEntity entity) {
		return new ResourceLocation("animeassembly", "animations/small_ao.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(SmallAoEntity entity) {
		return new ResourceLocation("animeassembly", "geo/small_ao.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(SmallAoEntity entity) {
		return new ResourceLocation("animeassembly", "textures/entities/" + entity.getTexture() + ".png");
	}
}
