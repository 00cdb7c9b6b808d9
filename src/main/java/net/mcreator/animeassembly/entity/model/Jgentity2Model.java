package net.mcreator.animeassembly.entity.model;

import net.mcreator.animeassembly.entity.Jgentity2Entity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib3.model.AnimatedGeoModel;

/**
 * GeckoLib model of Jgentity2Entity: geometry and animations named after the entity, texture chosen
 * by the entity's synced texture name.
 */
public class Jgentity2Model extends AnimatedGeoModel<Jgentity2Entity> {
	@Override
	public ResourceLocation getAnimationResource(Jgentity2Entity entity) {
		return new ResourceLocation("animeassembly", "animations/jgentity_2.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(Jgentity2Entity entity) {
		return new ResourceLocation("animeassembly", "geo/jgentity_2.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(Jgentity2Entity entity) {
		return new ResourceLocation("animeassembly", "textures/entities/" + entity.getTexture() + ".png");
	}
}
