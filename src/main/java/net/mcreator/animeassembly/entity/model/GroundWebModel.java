package net.mcreator.animeassembly.entity.model;

import net.mcreator.animeassembly.entity.GroundWebEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib3.model.AnimatedGeoModel;

/**
 * GeckoLib model of GroundWebEntity: geometry and animations named after the entity, texture chosen
 * by the entity's synced texture name.
 */
public class GroundWebModel extends AnimatedGeoModel<GroundWebEntity> {
	@Override
	public ResourceLocation getAnimationResource(GroundWebEntity entity) {
		return new ResourceLocation("animeassembly", "animations/ground_web.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(GroundWebEntity entity) {
		return new ResourceLocation("animeassembly", "geo/ground_web.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(GroundWebEntity entity) {
		return new ResourceLocation("animeassembly", "textures/entities/" + entity.getTexture() + ".png");
	}
}
