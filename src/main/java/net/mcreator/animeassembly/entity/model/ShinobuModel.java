package net.mcreator.animeassembly.entity.model;

import net.mcreator.animeassembly.entity.ShinobuEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib3.model.AnimatedGeoModel;

/**
 * GeckoLib model of ShinobuEntity: geometry and animations named after the entity, texture chosen
 * by the entity's synced texture name.
 */
public class ShinobuModel extends AnimatedGeoModel<ShinobuEntity> {
	@Override
	public ResourceLocation getAnimationResource(ShinobuEntity entity) {
		return new ResourceLocation("animeassembly", "animations/shinobu.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(ShinobuEntity entity) {
		return new ResourceLocation("animeassembly", "geo/shinobu.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(ShinobuEntity entity) {
		return new ResourceLocation("animeassembly", "textures/entities/" + entity.getTexture() + ".png");
	}
}
