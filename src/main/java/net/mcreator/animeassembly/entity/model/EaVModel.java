package net.mcreator.animeassembly.entity.model;

import net.mcreator.animeassembly.entity.EaVEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib3.model.AnimatedGeoModel;

/**
 * GeckoLib model of EaVEntity: geometry and animations named after the entity, texture chosen by
 * the entity's synced texture name.
 */
public class EaVModel extends AnimatedGeoModel<EaVEntity> {
	@Override
	public ResourceLocation getAnimationResource(EaVEntity entity) {
		return new ResourceLocation("animeassembly", "animations/ea_v.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(EaVEntity entity) {
		return new ResourceLocation("animeassembly", "geo/ea_v.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(EaVEntity entity) {
		return new ResourceLocation("animeassembly", "textures/entities/" + entity.getTexture() + ".png");
	}
}
