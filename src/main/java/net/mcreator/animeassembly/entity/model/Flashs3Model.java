package net.mcreator.animeassembly.entity.model;

import net.mcreator.animeassembly.entity.Flashs3Entity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib3.model.AnimatedGeoModel;

/**
 * GeckoLib model of Flashs3Entity: geometry and animations named after the entity, texture chosen
 * by the entity's synced texture name.
 */
public class Flashs3Model extends AnimatedGeoModel<Flashs3Entity> {
	@Override
	public ResourceLocation getAnimationResource(Flashs3Entity entity) {
		return new ResourceLocation("animeassembly", "animations/flashs_3.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(Flashs3Entity entity) {
		return new ResourceLocation("animeassembly", "geo/flashs_3.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(Flashs3Entity entity) {
		return new ResourceLocation("animeassembly", "textures/entities/" + entity.getTexture() + ".png");
	}
}
