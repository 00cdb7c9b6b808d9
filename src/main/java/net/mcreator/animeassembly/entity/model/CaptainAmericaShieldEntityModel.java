/*
 * Supplies GeckoLib with the animation, geometry and texture locations for the shield entity, all
 * in the animeassembly namespace. Only the texture path depends on the entity instance; the other
 * two are constants for the class.
 */
package net.mcreator.animeassembly.entity.model;

import net.mcreator.animeassembly.entity.CaptainAmericaShieldEntityEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib3.model.AnimatedGeoModel;

/**
 * GeckoLib model of CaptainAmericaShieldEntityEntity: geometry and animations named after the
 * entity, texture chosen by the entity's synced texture name.
 */
public class CaptainAmericaShieldEntityModel extends AnimatedGeoModel<CaptainAmericaShieldEntityEntity> {
	@Override
	public ResourceLocation getAnimationResource(CaptainAmericaShieldEntityEntity entity) {
		return new ResourceLocation("animeassembly", "animations/captain_america_shield_entity.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(CaptainAmericaShieldEntityEntity entity) {
		return new ResourceLocation("animeassembly", "geo/captain_america_shield_entity.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(CaptainAmericaShieldEntityEntity entity) {
		// A new location is built on every call from getTexture(), so a returned name n resolves
		// to textures/entities/n.png. A name containing characters that ResourceLocation rejects,
		// such as uppercase letters, makes construction throw.
		return new ResourceLocation("animeassembly", "textures/entities/" + entity.getTexture() + ".png");
	}
}
