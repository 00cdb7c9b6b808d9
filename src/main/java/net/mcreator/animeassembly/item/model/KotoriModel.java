/*
 * Gives GeckoLib the three resource locations it needs to draw KotoriItem: animation, geometry and
 * texture, all in the animeassembly namespace.
 */
package net.mcreator.animeassembly.item.model;

import net.mcreator.animeassembly.item.KotoriItem;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib3.model.AnimatedGeoModel;

/**
 * Geometry, animation and texture of the KotoriItem armour, the same three assets for every stack.
 */
public class KotoriModel extends AnimatedGeoModel<KotoriItem> {
	@Override
	public ResourceLocation getAnimationResource(KotoriItem object) {
		return new ResourceLocation("animeassembly", "animations/kotori.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(KotoriItem object) {
		return new ResourceLocation("animeassembly", "geo/kotori.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(KotoriItem object) {
		// The texture sits under textures/items, not under textures/models/armor, where the plain
		// armour items keep theirs.
		return new ResourceLocation("animeassembly", "textures/items/kotori.png");
	}
}
