package net.mcreator.animeassembly.entity.model;

import net.mcreator.animeassembly.entity.Flashs4Entity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib3.model.AnimatedGeoModel;

/**
 * GeckoLib model of Flashs4Entity: geometry and animations named after the entity, texture chosen
 * by the entity's synced texture name.
 */
public class Flashs4Model extends AnimatedGeoModel<Flashs4Entity> {
	@Override
	public ResourceLocation getAnimationResource(Flashs4Entity entity) {
		return new ResourceLocation("animeassembly", "animations/flashs_4.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(Flashs4Entity entity) {
		return new ResourceLocation("animeassembly", "geo/flashs_4.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(Flashs4Entity entity) {
		return new ResourceLocation("animeassembly", "textures/entities/" + entity.getTexture() + ".png");
	}
}
