package net.mcreator.animeassembly.entity.model;

import net.mcreator.animeassembly.entity.Jgentity1Entity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib3.model.AnimatedGeoModel;

/**
 * GeckoLib model of Jgentity1Entity: geometry and animations named after the entity, texture chosen
 * by the entity's synced texture name.
 */
public class Jgentity1Model extends AnimatedGeoModel<Jgentity1Entity> {
	@Override
	public ResourceLocation getAnimationResource(Jgentity1Entity entity) {
		return new ResourceLocation("animeassembly", "animations/jgentity_1.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(Jgentity1Entity entity) {
		return new ResourceLocation("animeassembly", "geo/jgentity_1.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(Jgentity1Entity entity) {
		return new ResourceLocation("animeassembly", "textures/entities/" + entity.getTexture() + ".png");
	}
}
