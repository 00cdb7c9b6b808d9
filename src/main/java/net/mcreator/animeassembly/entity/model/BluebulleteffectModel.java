package net.mcreator.animeassembly.entity.model;

import net.mcreator.animeassembly.entity.BluebulleteffectEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib3.model.AnimatedGeoModel;

/**
 * GeckoLib model of BluebulleteffectEntity: geometry and animations named after the entity, texture
 * chosen by the entity's synced texture name.
 */
public class BluebulleteffectModel extends AnimatedGeoModel<BluebulleteffectEntity> {
	@Override
	public ResourceLocation getAnimationResource(BluebulleteffectEntity entity) {
		return new ResourceLocation("animeassembly", "animations/bluebulleteffect.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(BluebulleteffectEntity entity) {
		return new ResourceLocation("animeassembly", "geo/bluebulleteffect.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(BluebulleteffectEntity entity) {
		return new ResourceLocation("animeassembly", "textures/entities/" + entity.getTexture() + ".png");
	}
}
