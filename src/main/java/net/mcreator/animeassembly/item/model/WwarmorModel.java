/*
 * Gives GeckoLib the animation, geometry and texture locations that the WwarmorItem armour is
 * drawn with, all in the animeassembly namespace.
 */
package net.mcreator.animeassembly.item.model;

import net.mcreator.animeassembly.item.WwarmorItem;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib3.model.AnimatedGeoModel;

/**
 * Geometry, animation and texture of the WwarmorItem armour, the same three assets for every stack.
 */
public class WwarmorModel extends AnimatedGeoModel<WwarmorItem> {
	@Override
	public ResourceLocation getAnimationResource(WwarmorItem object) {
		// WwarmorItem's controller plays an animation named idle, so this file must contain one
		// under that name.
		return new ResourceLocation("animeassembly", "animations/wwarmor.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(WwarmorItem object) {
		return new ResourceLocation("animeassembly", "geo/wwarmor.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(WwarmorItem object) {
		return new ResourceLocation("animeassembly", "textures/items/wwarmor.png");
	}
}
