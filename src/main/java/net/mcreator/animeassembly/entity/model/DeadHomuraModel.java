package net.mcreator.animeassembly.entity.model;

import net.mcreator.animeassembly.entity.DeadHomuraEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib3.model.AnimatedGeoModel;

/**
 * GeckoLib model of DeadHomuraEntity: geometry and animations named after the entity, texture
 * chosen by the entity's synced texture name.
 */
public class DeadHomuraModel extends AnimatedGeoModel<DeadHomuraEntity> {
	@Override
	public ResourceLocation getAnimationResource(DeadHomuraEntity entity) {
		return new ResourceLocation("animeassembly", "animations/dead_homura.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(DeadHomuraEntity entity) {
		return new ResourceLocation("animeassembly", "geo/dead_homura.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(DeadHomuraEntity entity) {
		return new ResourceLocation("animeassembly", "textures/entities/" + entity.getTexture() + ".png");
	}
}
