package net.mcreator.animeassembly.entity.model;

import net.mcreator.animeassembly.entity.YonduEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib3.model.AnimatedGeoModel;

/**
 * GeckoLib model of YonduEntity: geometry and animations named after the entity, texture chosen by
 * the entity's synced texture name.
 */
public class YonduModel extends AnimatedGeoModel<YonduEntity> {
	@Override
	public ResourceLocation getAnimationResource(YonduEntity entity) {
		return new ResourceLocation("animeassembly", "animations/yondu.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(YonduEntity entity) {
		return new ResourceLocation("animeassembly", "geo/yondu.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(YonduEntity entity) {
		return new ResourceLocation("animeassembly", "textures/entities/" + entity.getTexture() + ".png");
	}
}
