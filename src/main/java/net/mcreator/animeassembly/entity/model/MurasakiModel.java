package net.mcreator.animeassembly.entity.model;

import net.mcreator.animeassembly.entity.MurasakiEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib3.model.AnimatedGeoModel;

/**
 * GeckoLib model of MurasakiEntity: geometry and animations named after the entity, texture chosen
 * by the entity's synced texture name.
 */
public class MurasakiModel extends AnimatedGeoModel<MurasakiEntity> {
	@Override
	public ResourceLocation getAnimationResource(MurasakiEntity entity) {
		return new ResourceLocation("animeassembly", "animations/murasaki.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(MurasakiEntity entity) {
		return new ResourceLocation("animeassembly", "geo/murasaki.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(MurasakiEntity entity) {
		return new ResourceLocation("animeassembly", "textures/entities/" + entity.getTexture() + ".png");
	}
}
