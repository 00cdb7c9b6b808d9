package net.mcreator.animeassembly.entity.model;

import net.mcreator.animeassembly.entity.DeadSpidermanEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib3.model.AnimatedGeoModel;

/**
 * GeckoLib model of DeadSpidermanEntity: geometry and animations named after the entity, texture
 * chosen by the entity's synced texture name.
 */
public class DeadSpidermanModel extends AnimatedGeoModel<DeadSpidermanEntity> {
	@Override
	public ResourceLocation getAnimationResource(DeadSpidermanEntity entity) {
		return new ResourceLocation("animeassembly", "animations/dead_spiderman.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(DeadSpidermanEntity entity) {
		return new ResourceLocation("animeassembly", "geo/dead_spiderman.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(DeadSpidermanEntity entity) {
		return new ResourceLocation("animeassembly", "textures/entities/" + entity.getTexture() + ".png");
	}
}
