package net.mcreator.animeassembly.entity.model;

import net.mcreator.animeassembly.entity.MurasakiNoLimitEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib3.model.AnimatedGeoModel;

/**
 * GeckoLib model of MurasakiNoLimitEntity: geometry and animations named after the entity, texture
 * chosen by the entity's synced texture name.
 */
public class MurasakiNoLimitModel extends AnimatedGeoModel<MurasakiNoLimitEntity> {
	@Override
	public ResourceLocation getAnimationResource(MurasakiNoLimitEntity entity) {
		return new ResourceLocation("animeassembly", "animations/murasaki_no_limit.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(MurasakiNoLimitEntity entity) {
		return new ResourceLocation("animeassembly", "geo/murasaki_no_limit.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(MurasakiNoLimitEntity entity) {
		return new ResourceLocation("animeassembly", "textures/entities/" + entity.getTexture() + ".png");
	}
}
