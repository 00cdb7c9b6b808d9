package net.mcreator.animeassembly.entity.model;

import net.mcreator.animeassembly.entity.CaptainAmericaEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib3.model.AnimatedGeoModel;

/**
 * GeckoLib model of CaptainAmericaEntity: geometry and animations named after the entity, texture
 * chosen by the entity's synced texture name.
 */
public class CaptainAmericaModel extends AnimatedGeoModel<CaptainAmericaEntity> {
	@Override
	public ResourceLocation getAnimationResource(CaptainAmericaEntity entity) {
		return new ResourceLocation("animeassembly", "animations/captain_america.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(CaptainAmericaEntity entity) {
		return new ResourceLocation("animeassembly", "geo/captain_america.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(CaptainAmericaEntity entity) {
		return new ResourceLocation("animeassembly", "textures/entities/" + entity.getTexture() + ".png");
	}
}
