package net.mcreator.animeassembly.entity.model;

import net.mcreator.animeassembly.entity.DeadMeguminEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib3.model.AnimatedGeoModel;

/**
 * GeckoLib model of DeadMeguminEntity: geometry and animations named after the entity, texture
 * chosen by the entity's synced texture name.
 */
public class DeadMeguminModel extends AnimatedGeoModel<DeadMeguminEntity> {
	@Override
	public ResourceLocation getAnimationResource(DeadMeguminEntity entity) {
		return new ResourceLocation("animeassembly", "animations/dead_megumin.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(DeadMeguminEntity entity) {
		return new ResourceLocation("animeassembly", "geo/dead_megumin.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(DeadMeguminEntity entity) {
		return new ResourceLocation("animeassembly", "textures/entities/" + entity.getTexture() + ".png");
	}
}
