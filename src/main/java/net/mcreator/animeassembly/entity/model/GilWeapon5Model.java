package net.mcreator.animeassembly.entity.model;

import net.mcreator.animeassembly.entity.GilWeapon5Entity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib3.model.AnimatedGeoModel;

/**
 * GeckoLib model of GilWeapon5Entity: geometry and animations named after the entity, texture
 * chosen by the entity's synced texture name.
 */
public class GilWeapon5Model extends AnimatedGeoModel<GilWeapon5Entity> {
	@Override
	public ResourceLocation getAnimationResource(GilWeapon5Entity entity) {
		return new ResourceLocation("animeassembly", "animations/gil_weapon_5.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(GilWeapon5Entity entity) {
		return new ResourceLocation("animeassembly", "geo/gil_weapon_5.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(GilWeapon5Entity entity) {
		return new ResourceLocation("animeassembly", "textures/entities/" + entity.getTexture() + ".png");
	}
}
