package net.mcreator.animeassembly.entity.model;

import net.mcreator.animeassembly.entity.Flashlight1Entity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib3.model.AnimatedGeoModel;

/**
 * GeckoLib model of Flashlight1Entity: geometry and animations named after the entity, texture
 * chosen by the entity's synced texture name.
 */
public class Flashlight1Model extends AnimatedGeoModel<Flashlight1Entity> {
	@Override
	public ResourceLocation getAnimationResource(Flashlight1Entity entity) {
		return new ResourceLocation("animeassembly", "animations/flashlight_1.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(Flashlight1Entity entity) {
		return new ResourceLocation("animeassembly", "geo/flashlight_1.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(Flashlight1Entity entity) {
		return new ResourceLocation("animeassembly", "textures/entities/" + entity.getTexture() + ".png");
	}
}
