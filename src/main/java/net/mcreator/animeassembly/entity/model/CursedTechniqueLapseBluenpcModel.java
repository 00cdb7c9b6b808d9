/*
 * Points GeckoLib at the animation, geometry and texture of CursedTechniqueLapseBluenpcEntity. It
 * uses its own bluenpc-named asset files, separate from those of the Lapse Blue model, with only
 * the texture varying per instance.
 */
package net.mcreator.animeassembly.entity.model;

import net.mcreator.animeassembly.entity.CursedTechniqueLapseBluenpcEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib3.model.AnimatedGeoModel;

/**
 * GeckoLib model of CursedTechniqueLapseBluenpcEntity: geometry and animations named after the
 * entity, texture chosen by the entity's synced texture name.
 */
public class CursedTechniqueLapseBluenpcModel extends AnimatedGeoModel<CursedTechniqueLapseBluenpcEntity> {
	@Override
	public ResourceLocation getAnimationResource(CursedTechniqueLapseBluenpcEntity entity) {
		return new ResourceLocation("animeassembly", "animations/cursed_technique_lapse_bluenpc.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(CursedTechniqueLapseBluenpcEntity entity) {
		// Nothing derives this path from the entity, so renaming the geo or animation file means
		// editing this string and the one above by hand.
		return new ResourceLocation("animeassembly", "geo/cursed_technique_lapse_bluenpc.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(CursedTechniqueLapseBluenpcEntity entity) {
		return new ResourceLocation("animeassembly", "textures/entities/" + entity.getTexture() + ".png");
	}
}
