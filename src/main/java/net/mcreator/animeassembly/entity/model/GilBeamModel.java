package net.mcreator.animeassembly.entity.model;

import net.mcreator.animeassembly.entity.GilBeamEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib3.model.AnimatedGeoModel;

/**
 * GeckoLib model of GilBeamEntity: geometry and animations named after the entity, texture chosen
 * by the entity's synced texture name.
 */
public class GilBeamModel extends AnimatedGeoModel<GilBeamEntity> {
	@Override
	public ResourceLocation getAnimationResource(GilBeamEntity entity) {
		return new ResourceLocation("animeassembly", "animations/gil_beam.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(GilBeamEntity entity) {
		return new ResourceLocation("animeassembly", "geo/gil_beam.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(GilBeamEntity entity) {
		return new ResourceLocation("animeassembly", "textures/entities/" + entity.getTexture() + ".png");
	}
}
