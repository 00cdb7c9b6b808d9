package net.mcreator.animeassembly.entity.model;

import net.mcreator.animeassembly.entity.RasenShurikenEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib3.model.AnimatedGeoModel;

/**
 * GeckoLib model of RasenShurikenEntity: geometry and animations named after the entity, texture
 * chosen by the entity's synced texture name.
 */
public class RasenShurikenModel extends AnimatedGeoModel<RasenShurikenEntity> {
	@Override
	public ResourceLocation getAnimationResource(RasenShurikenEntity entity) {
		return new ResourceLocation("animeassembly", "animations/rasen_shuriken.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(RasenShurikenEntity entity) {
		return new ResourceLocation("animeassembly", "geo/rasen_shuriken.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(RasenShurikenEntity entity) {
		return new ResourceLocation("animeassembly", "textures/entities/" + entity.getTexture() + ".png");
	}
}
