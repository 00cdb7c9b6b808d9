package net.mcreator.animeassembly.entity.model;

import net.mcreator.animeassembly.entity.DeadShinobuEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib3.model.AnimatedGeoModel;

/**
 * GeckoLib model of DeadShinobuEntity: geometry and animations named after the entity, texture
 * chosen by the entity's synced texture name.
 */
public class DeadShinobuModel extends AnimatedGeoModel<DeadShinobuEntity> {
	@Override
	public ResourceLocation getAnimationResource(DeadShinobuEntity entity) {
		return new ResourceLocation("animeassembly", "animations/dead_shinobu.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(DeadShinobuEntity entity) {
		return new ResourceLocation("animeassembly", "geo/dead_shinobu.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(DeadShinobuEntity entity) {
		return new ResourceLocation("animeassembly", "textures/entities/" + entity.getTexture() + ".png");
	}
}
