package net.mcreator.animeassembly.entity.model;

import net.mcreator.animeassembly.entity.BakugoEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib3.model.AnimatedGeoModel;

/**
 * GeckoLib model of BakugoEntity: geometry and animations named after the entity, texture chosen by
 * the entity's synced texture name.
 */
public class BakugoModel extends AnimatedGeoModel<BakugoEntity> {
	@Override
	public ResourceLocation getAnimationResource(BakugoEntity entity) {
		return new ResourceLocation("animeassembly", "animations/bakugo.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(BakugoEntity entity) {
		return new ResourceLocation("animeassembly", "geo/bakugo.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(BakugoEntity entity) {
		return new ResourceLocation("animeassembly", "textures/entities/" + entity.getTexture() + ".png");
	}
}
