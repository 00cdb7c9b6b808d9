package net.mcreator.animeassembly.entity.model;

import net.mcreator.animeassembly.entity.GilWeapon2Entity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib3.model.AnimatedGeoModel;

/**
 * GeckoLib model of GilWeapon2Entity: geometry and animations named after the entity, texture
 * chosen by the entity's synced texture name.
 */
public class GilWeapon2Model extends AnimatedGeoModel<GilWeapon2Entity> {
	@Override
	public ResourceLocation getAnimationResource(GilWeapon2Entity entity) {
		return new ResourceLocation("animeassembly", "animations/gil_weapon_2.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(GilWeapon2Entity entity) {
		return new ResourceLocation("animeassembly", "geo/gil_weapon_2.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(GilWeapon2Entity entity) {
		return new ResourceLocation("animeassembly", "textures/entities/" + entity.getTexture() + ".png");
	}
}
