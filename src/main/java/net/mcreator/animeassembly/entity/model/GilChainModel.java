package net.mcreator.animeassembly.entity.model;

import net.mcreator.animeassembly.entity.GilChainEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib3.model.AnimatedGeoModel;

/**
 * GeckoLib model of GilChainEntity: geometry and animations named after the entity, texture chosen
 * by the entity's synced texture name.
 */
public class GilChainModel extends AnimatedGeoModel<GilChainEntity> {
	@Override
	public ResourceLocation getAnimationResource(GilChainEntity entity) {
		return new ResourceLocation("animeassembly", "animations/gil_chain.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(GilChainEntity entity) {
		return new ResourceLocation("animeassembly", "geo/gil_chain.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(GilChainEntity entity) {
		return new ResourceLocation("animeassembly", "textures/entities/" + entity.getTexture() + ".png");
	}
}
