/*
 * Gives GeckoLib the animation, geometry and texture locations for ShinobuArmorItem in the
 * animeassembly namespace.
 */
package net.mcreator.animeassembly.item.model;

import net.mcreator.animeassembly.item.ShinobuArmorItem;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib3.model.AnimatedGeoModel;

/**
 * Geometry, animation and texture of the ShinobuArmorItem armour, the same three assets for every stack.
 */
public class ShinobuArmorModel extends AnimatedGeoModel<ShinobuArmorItem> {
	@Override
	public ResourceLocation getAnimationResource(ShinobuArmorItem object) {
		return new ResourceLocation("animeassembly", "animations/shinobuarmor.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(ShinobuArmorItem object) {
		// Nothing else maps the item to its assets, so these strings must match the asset file
		// paths exactly, including the lower-case file names.
		return new ResourceLocation("animeassembly", "geo/shinobuarmor.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(ShinobuArmorItem object) {
		return new ResourceLocation("animeassembly", "textures/items/shinobuarmor.png");
	}
}
