package net.mcreator.animeassembly.entity.model;

import net.mcreator.animeassembly.entity.GilWeapon1Entity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib3.model.AnimatedGeoModel;

/**
 * GeckoLib model of GilWeapon1Entity: geometry and animations named after the entity, texture
 * chosen by the entity's synced texture name.
 */
public class GilWeapon1Model extends AnimatedGeoModel<GilWeapon1Entity> {
	@Override
	public ResourceLocation getAnimationResource(GilWeapon1Entity entity) {
		return new ResourceLocation("animeassembly", "animations/gil_weapon_1.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(GilWeapon1Entity entity) {
		return new ResourceLocation("animeassembly", "geo/gil_weapon_1.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(GilWeapon1Entity entity) {
		return new ResourceLocation("animeassembly", "textures/entities/" + entity.getTexture() + ".png");
	}
}
