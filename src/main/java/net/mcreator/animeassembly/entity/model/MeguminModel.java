package net.mcreator.animeassembly.entity.model;

import net.mcreator.animeassembly.entity.MeguminEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib3.model.AnimatedGeoModel;

/**
 * GeckoLib model of MeguminEntity: geometry and animations named after the entity, texture chosen
 * by the entity's synced texture name.
 */
public class MeguminModel extends AnimatedGeoModel<MeguminEntity> {
	@Override
	public ResourceLocation getAnimationResource(MeguminEntity entity) {
		return new ResourceLocation("animeassembly", "animations/megumin.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(MeguminEntity entity) {
		return new ResourceLocation("animeassembly", "geo/megumin.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(MeguminEntity entity) {
		return new ResourceLocation("animeassembly", "textures/entities/" + entity.getTexture() + ".png");
	}
}
