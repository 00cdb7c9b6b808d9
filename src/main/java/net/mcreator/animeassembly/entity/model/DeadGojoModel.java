package net.mcreator.animeassembly.entity.model;

import net.mcreator.animeassembly.entity.DeadGojoEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib3.model.AnimatedGeoModel;

/**
 * GeckoLib model of DeadGojoEntity: geometry and animations named after the entity, texture chosen
 * by the entity's synced texture name.
 */
public class DeadGojoModel extends AnimatedGeoModel<DeadGojoEntity> {
	@Override
	public ResourceLocation getAnimationResource(DeadGojoEntity entity) {
		return new ResourceLocation("animeassembly", "animations/dead_gojo.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(DeadGojoEntity entity) {
		return new ResourceLocation("animeassembly", "geo/dead_gojo.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(DeadGojoEntity entity) {
		return new ResourceLocation("animeassembly", "textures/entities/" + entity.getTexture() + ".png");
	}
}
