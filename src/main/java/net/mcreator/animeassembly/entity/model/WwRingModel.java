package net.mcreator.animeassembly.entity.model;

import net.mcreator.animeassembly.entity.WwRingEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib3.model.AnimatedGeoModel;

/**
 * GeckoLib model of WwRingEntity: geometry and animations named after the entity, texture chosen by
 * the entity's synced texture name.
 */
public class WwRingModel extends AnimatedGeoModel<WwRingEntity> {
	@Override
	public ResourceLocation getAnimationResource(WwRingEntity entity) {
		return new ResourceLocation("animeassembly", "animations/ww_ring.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(WwRingEntity entity) {
		return new ResourceLocation("animeassembly", "geo/ww_ring.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(WwRingEntity entity) {
		return new ResourceLocation("animeassembly", "textures/entities/" + entity.getTexture() + ".png");
	}
}
