/*
 * Supplies GeckoLib with the animation, geometry and texture locations for
 * CaliculusDaggerBloomEntity. The first two are fixed paths, while the texture follows the
 * entity's getTexture() value on each call.
 */
package net.mcreator.animeassembly.entity.model;

import net.mcreator.animeassembly.entity.CaliculusDaggerBloomEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib3.model.AnimatedGeoModel;

/**
 * GeckoLib model of CaliculusDaggerBloomEntity: geometry and animations named after the entity,
 * texture chosen by the entity's synced texture name.
 */
public class CaliculusDaggerBloomModel extends AnimatedGeoModel<CaliculusDaggerBloomEntity> {
	@Override
	public ResourceLocation getAnimationResource(CaliculusDaggerBloomEntity entity) {
		return new ResourceLocation("animeassembly", "animations/caliculus_dagger_bloom.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(CaliculusDaggerBloomEntity entity) {
		return new ResourceLocation("animeassembly", "geo/caliculus_dagger_bloom.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(CaliculusDaggerBloomEntity entity) {
		// Puts the name between textures/entities/ and .png. For example, a value of
		// caliculus_dagger_bloom yields
		// animeassembly:textures/entities/caliculus_dagger_bloom.png.
		return new ResourceLocation("animeassembly", "textures/entities/" + entity.getTexture() + ".png");
	}
}
