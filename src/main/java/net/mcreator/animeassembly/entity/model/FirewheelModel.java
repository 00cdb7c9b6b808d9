package net.mcreator.animeassembly.entity.model;

import net.mcreator.animeassembly.entity.FirewheelEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib3.model.AnimatedGeoModel;

/**
 * GeckoLib model of FirewheelEntity: geometry and animations named after the entity, texture chosen
 * by the entity's synced texture name.
 */
public class FirewheelModel extends AnimatedGeoModel<FirewheelEntity> {
	@Override
	public ResourceLocation getAnimationResource(FirewheelEntity entity) {
		return new ResourceLocation("animeassembly", "animations/firewheel.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(FirewheelEntity entity) {
		return new ResourceLocation("animeassembly", "geo/firewheel.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(FirewheelEntity entity) {
		return new ResourceLocation("animeassembly", "textures/entities/" + entity.getTexture() + ".png");
	}
}
