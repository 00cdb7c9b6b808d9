package net.mcreator.animeassembly.entity.model;

import net.mcreator.animeassembly.entity.Rpg17withstandEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib3.model.AnimatedGeoModel;

/**
 * GeckoLib model of Rpg17withstandEntity: geometry and animations named after the entity, texture
 * chosen by the entity's synced texture name.
 */
public class Rpg17withstandModel extends AnimatedGeoModel<Rpg17withstandEntity> {
	@Override
	public ResourceLocation getAnimationResource(Rpg17withstandEntity entity) {
		return new ResourceLocation("animeassembly", "animations/rpg_17withstand.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(Rpg17withstandEntity entity) {
		return new ResourceLocation("animeassembly", "geo/rpg_17withstand.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(Rpg17withstandEntity entity) {
		return new ResourceLocation("animeassembly", "textures/entities/" + entity.getTexture() + ".png");
	}
}
