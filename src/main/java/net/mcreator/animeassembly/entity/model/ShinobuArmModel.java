package net.mcreator.animeassembly.entity.model;

import net.mcreator.animeassembly.entity.ShinobuArmEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib3.model.AnimatedGeoModel;

/**
 * GeckoLib model of ShinobuArmEntity: geometry and animations named after the entity, texture
 * chosen by the entity's synced texture name.
 */
public class ShinobuArmModel extends AnimatedGeoModel<ShinobuArmEntity> {
	@Override
	public ResourceLocation getAnimationResource(ShinobuArmEntity entity) {
		return new ResourceLocation("animeassembly", "animations/shinobu_arm.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(ShinobuArmEntity entity) {
		return new ResourceLocation("animeassembly", "geo/shinobu_arm.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(ShinobuArmEntity entity) {
		return new ResourceLocation("animeassembly", "textures/entities/" + entity.getTexture() + ".png");
	}
}
