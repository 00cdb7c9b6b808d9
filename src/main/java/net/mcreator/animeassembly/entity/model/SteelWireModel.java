package net.mcreator.animeassembly.entity.model;

import net.mcreator.animeassembly.entity.SteelWireEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib3.model.AnimatedGeoModel;

/**
 * GeckoLib model of SteelWireEntity: geometry and animations named after the entity, texture chosen
 * by the entity's synced texture name.
 */
public class SteelWireModel extends AnimatedGeoModel<SteelWireEntity> {
	@Override
	public ResourceLocation getAnimationResource(SteelWireEntity entity) {
		return new ResourceLocation("animeassembly", "animations/steel_wire.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(SteelWireEntity entity) {
		return new ResourceLocation("animeassembly", "geo/steel_wire.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(SteelWireEntity entity) {
		return new ResourceLocation("animeassembly", "textures/entities/" + entity.getTexture() + ".png");
	}
}
