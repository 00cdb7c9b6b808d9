package net.mcreator.animeassembly.entity.model;

import net.mcreator.animeassembly.entity.GilWeapon3Entity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib3.model.AnimatedGeoModel;

/**
 * GeckoLib model of GilWeapon3Entity: geometry and animations named after the entity, texture
 * chosen by the entity's synced texture name.
 */
public class GilWeapon3Model extends AnimatedGeoModel<GilWeapon3Entity> {
	@Override
	public ResourceLocation getAnimationResource(GilWeapon3Entity entity) {
		return new ResourceLocation("animeassembly", "animations/gil_weapon_3.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(GilWeapon3Entity entity) {
		return new ResourceLocation("animeassembly", "geo/gil_weapon_3.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(GilWeapon3Entity entity) {
		return new ResourceLocation("animeassembly", "textures/entities/" + entity.getTexture() + ".png");
	}
}
