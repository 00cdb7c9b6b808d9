package net.mcreator.animeassembly.entity.model;

import net.mcreator.animeassembly.entity.GilgateEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib3.model.AnimatedGeoModel;

/**
 * GeckoLib model of GilgateEntity: geometry and animations named after the entity, texture chosen
 * by the entity's synced texture name.
 */
public class GilgateModel extends AnimatedGeoModel<GilgateEntity> {
	@Override
	public ResourceLocation getAnimationResource(GilgateEntity entity) {
		return new ResourceLocation("animeassembly", "animations/gilgate.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(GilgateEntity entity) {
		return new ResourceLocation("animeassembly", "geo/gilgate.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(GilgateEntity entity) {
		return new ResourceLocation("animeassembly", "textures/entities/" + entity.getTexture() + ".png");
	}
}
