package net.mcreator.animeassembly.entity.model;

import net.mcreator.animeassembly.entity.ByakuyaEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib3.model.AnimatedGeoModel;

/**
 * GeckoLib model of ByakuyaEntity: geometry and animations named after the entity, texture chosen
 * by the entity's synced texture name.
 */
public class ByakuyaModel extends AnimatedGeoModel<ByakuyaEntity> {
	@Override
	public ResourceLocation getAnimationResource(ByakuyaEntity entity) {
		return new ResourceLocation("animeassembly", "animations/byakuya.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(ByakuyaEntity entity) {
		return new ResourceLocation("animeassembly", "geo/byakuya.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(ByakuyaEntity entity) {
		return new ResourceLocation("animeassembly", "textures/entities/" + entity.getTexture() + ".png");
	}
}
