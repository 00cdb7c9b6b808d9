package net.mcreator.animeassembly.entity.model;

import net.mcreator.animeassembly.entity.DeadWolverineEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib3.model.AnimatedGeoModel;

/**
 * GeckoLib model of DeadWolverineEntity: geometry and animations named after the entity, texture
 * chosen by the entity's synced texture name.
 */
public class DeadWolverineModel extends AnimatedGeoModel<DeadWolverineEntity> {
	@Override
	public ResourceLocation getAnimationResource(DeadWolverineEntity entity) {
		return new ResourceLocation("animeassembly", "animations/dead_wolverine.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(DeadWolverineEntity entity) {
		return new ResourceLocation("animeassembly", "geo/dead_wolverine.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(DeadWolverineEntity entity) {
		return new ResourceLocation("animeassembly", "textures/entities/" + entity.getTexture() + ".png");
	}
}
