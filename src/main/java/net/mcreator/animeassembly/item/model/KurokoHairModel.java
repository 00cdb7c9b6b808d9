/*
 * Gives GeckoLib the animation, geometry and texture locations for KurokoHairItem, all inside the
 * animeassembly namespace.
 */
package net.mcreator.animeassembly.item.model;

import net.mcreator.animeassembly.item.KurokoHairItem;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib3.model.AnimatedGeoModel;

/**
 * Geometry, animation and texture of the KurokoHairItem armour, the same three assets for every stack.
 */
public class KurokoHairModel extends AnimatedGeoModel<KurokoHairItem> {
	@Override
	public ResourceLocation getAnimationResource(KurokoHairItem object) {
		// Each call builds a new location from constant strings, so the argument plays no part in
		// the result.
		return new ResourceLocation("animeassembly", "animations/kurokohair.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(KurokoHairItem object) {
		return new ResourceLocation("animeassembly", "geo/kurokohair.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(KurokoHairItem object) {
		return new ResourceLocation("animeassembly", "textures/items/kurokohair.png");
	}
}
