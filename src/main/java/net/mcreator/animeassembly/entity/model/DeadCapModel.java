package net.mcreator.animeassembly.entity.model;

import net.mcreator.animeassembly.entity.DeadCapEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib3.model.AnimatedGeoModel;

/**
 * GeckoLib model of DeadCapEntity: geometry and animations named after the entity, texture chosen
 * by the entity's synced texture name.
 */
public class DeadCapModel extends AnimatedGeoModel<DeadCapEntity> {
	@Override
	public ResourceLocation getAnimationResource(DeadCapEntity entity) {
		return new ResourceLocation("animeassembly", "animations/dead_cap.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(DeadCapEntity entity) {
		return new ResourceLocation("animeassembly", "geo/dead_cap.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(DeadCapEntity entity) {
		return new ResourceLocation("animeassembly", "textures/entities/" + entity.getTexture() + ".png");
	}
}
