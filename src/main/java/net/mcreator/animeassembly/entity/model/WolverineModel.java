package net.mcreator.animeassembly.entity.model;

import net.mcreator.animeassembly.entity.WolverineEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib3.model.AnimatedGeoModel;

/**
 * GeckoLib model of WolverineEntity: geometry and animations named after the entity, texture chosen
 * by the entity's synced texture name.
 */
public class WolverineModel extends AnimatedGeoModel<WolverineEntity> {
	@Override
	public ResourceLocation getAnimationResource(WolverineEntity entity) {
		return new ResourceLocation("animeassembly", "animations/wolverine.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(WolverineEntity entity) {
		return new ResourceLocation("animeassembly", "geo/wolverine.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(WolverineEntity entity) {
		return new ResourceLocation("animeassembly", "textures/entities/" + entity.getTexture() + ".png");
	}
}
