package net.mcreator.animeassembly.entity.model;

import net.mcreator.animeassembly.entity.Flashlight2Entity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib3.model.AnimatedGeoModel;

/**
 * GeckoLib model of Flashlight2Entity: geometry and animations named after the entity, texture
 * chosen by the entity's synced texture name.
 */
public class Flashlight2Model extends AnimatedGeoModel<Flashlight2Entity> {
	@Override
	public ResourceLocation getAnimationResource(Flashlight2Entity entity) {
		return new ResourceLocation("animeassembly", "animations/flashlight_2.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(Flashlight2Entity entity) {
		return new ResourceLocation("animeassembly", "geo/flashlight_2.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(Flashlight2Entity entity) {
		return new ResourceLocation("animeassembly", "textures/entities/" + entity.getTexture() + ".png");
	}
}
