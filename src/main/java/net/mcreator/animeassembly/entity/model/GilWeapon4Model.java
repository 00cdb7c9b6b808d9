package net.mcreator.animeassembly.entity.model;

import net.mcreator.animeassembly.entity.GilWeapon4Entity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib3.model.AnimatedGeoModel;

/**
 * GeckoLib model of GilWeapon4Entity: geometry and animations named after the entity, texture
 * chosen by the entity's synced texture name.
 */
public class GilWeapon4Model extends AnimatedGeoModel<GilWeapon4Entity> {
	@Override
	public ResourceLocation getAnimationResource(GilWeapon4Entity entity) {
		return new ResourceLocation("animeassembly", "animations/gil_weapon_4.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(GilWeapon4Entity entity) {
		return new ResourceLocation("animeassembly", "geo/gil_weapon_4.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(GilWeapon4Entity entity) {
		return new ResourceLocation("animeassembly", "textures/entities/" + entity.getTexture() + ".png");
	}
}
