package net.mcreator.animeassembly.entity.model;

import net.mcreator.animeassembly.entity.DeadKotoriEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib3.model.AnimatedGeoModel;

/**
 * GeckoLib model of DeadKotoriEntity: geometry and animations named after the entity, texture
 * chosen by the entity's synced texture name.
 */
public class DeadKotoriModel extends AnimatedGeoModel<DeadKotoriEntity> {
	@Override
	public ResourceLocation getAnimationResource(DeadKotoriEntity entity) {
		return new ResourceLocation("animeassembly", "animations/dead_kotori.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(DeadKotoriEntity entity) {
		return new ResourceLocation("animeassembly", "geo/dead_kotori.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(DeadKotoriEntity entity) {
		return new ResourceLocation("animeassembly", "textures/entities/" + entity.getTexture() + ".png");
	}
}
